/*
 * Builds the Room database for AppDB, stored under the name Avatar, on construction; the companion
 * extends SingletonHolder and passes it RoomHelperFactory as the way to create instances.
 */
package com.cat.language.keyboard.wallpaper.data.local.room

import android.content.Context

import com.cat.language.keyboard.wallpaper.utils.SingletonHolder

import androidx.room.Room

class BaseRoomDBHelper(context: Context) {
    val db: AppDB = Room.databaseBuilder(context, AppDB::class.java, "Avatar")
        .build()

    companion object : SingletonHolder<BaseRoomDBHelper, Context>(RoomHelperFactory)
}
