/*
 * Builds the Room database named Local and takes its DAO from it. provideDao needs a database from
 * provideDatabase, and each provideDatabase call builds a new instance.
 */
package com.cat.language.keyboard.wallpaper.di

import android.content.Context

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase

import androidx.room.Room

class RoomModule {
    fun provideDatabase(context: Context): DataLocalDatabase {
        return Room.databaseBuilder(
            context.applicationContext,
            DataLocalDatabase::class.java,
            "Local"
        ).build()
    }

    fun provideDao(database: DataLocalDatabase): DataLocalDao {
        return database.dataLocalDao()
    }
}
