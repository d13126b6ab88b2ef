/*
 * A function object that builds a new BaseRoomDBHelper from the given Context on each invoke.
 */
package com.cat.language.keyboard.wallpaper.data.local.room

import android.content.Context

object RoomHelperFactory : (Context) -> BaseRoomDBHelper {
    override fun invoke(context: Context): BaseRoomDBHelper {
        return BaseRoomDBHelper(context)
    }
}
