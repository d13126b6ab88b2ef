/*
 * Room database whose only DAO is Dao; AppDB_Impl is its concrete subclass.
 */
package com.cat.language.keyboard.wallpaper.data.local.room;

import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {
    public abstract Dao dbDao();
}
