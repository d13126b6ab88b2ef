/*
 * Room database that exposes only DataLocalDao; DataLocalDatabase_Impl is its concrete subclass.
 */
package com.cat.language.keyboard.wallpaper.data.local;

import androidx.room.RoomDatabase;

public abstract class DataLocalDatabase extends RoomDatabase {
    public abstract DataLocalDao dataLocalDao();
}
