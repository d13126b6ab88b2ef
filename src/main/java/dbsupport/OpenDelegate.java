/*
 * Creates, drops and opens the schema of one of two Room databases, chosen by kind; any kind other
 * than 0 is treated as AppDB. Room calls createAllTables on a fresh file and onOpen each time the
 * database opens.
 */
package dbsupport;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase_Impl;
import com.cat.language.keyboard.wallpaper.data.local.room.AppDB_Impl;

/**
 * Room's open delegate for both databases: kind 0 is DataLocalDatabase ("Local", table
 * data_local), kind 1 is AppDB ("Avatar", table AvatarModel). The schema follows the entities
 * DataLocalEntity and AvatarModel and the SQL of their DAOs.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public OpenDelegate(RoomDatabase database, int kind) {
        // Schema version 1 for both databases.
        super(1);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                // The AUTOINCREMENT id is why AvatarInsertAdapter binds null for a new row,
                // leaving SQLite to assign it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `data_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Uri` TEXT NOT NULL, `TimeCreated` INTEGER NOT NULL)");
                break;
            default:
                // path is the key, so INSERT OR REPLACE overwrites the row with the same path.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarModel` (`path` TEXT NOT NULL, `pathAvatar` TEXT NOT NULL, `arr` TEXT NOT NULL, PRIMARY KEY(`path`))");
                break;
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS `data_local`");
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS `AvatarModel`");
                break;
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The cast must match the kind given at construction, or it throws ClassCastException.
        switch (kind) {
            case 0:
                ((DataLocalDatabase_Impl) database).internalOnOpen(db);
                break;
            default:
                ((AppDB_Impl) database).internalOnOpen(db);
                break;
        }
    }
}
