/*
 * Concrete Room database over the single AvatarModel table, built the same way as the data_local
 * database. The open helper gets an OpenDelegate that reports back through internalOnOpen. That
 * method sets the handle, the invalidation tracker and the callbacks in that order. dbDao hands
 * every caller one lazily created Dao_Impl, and clearAllTables wipes the table and reclaims file
 * space.
 */
package com.cat.language.keyboard.wallpaper.data.local.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbsupport.OpenDelegate;

import java.util.HashMap;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
    /**
     * The field is volatile because dbDao reads it without a lock before falling back to the
     * synchronized block.
     */
    private volatile Dao _dao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the wipe and the later VACUUM are long
        // blocking disk operations.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `AvatarModel`");
            setTransactionSuccessful();
        } finally {
            // The transaction is closed before the checkpoint, so a failed delete still ends it
            // and the log flush still runs.
            endTransaction();
            SupportSQLiteDatabase database = writableDatabase;
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // The VACUUM is skipped while the caller holds an outer transaction, because SQLite
            // refuses to run it inside one.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The two maps are empty because nothing needs to be mapped; change notifications cover
        // only AvatarModel.
        return new InvalidationTracker(this, hashMap, hashMap2, "AvatarModel");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate receives create and open events from this helper, and on open it calls
        // internalOnOpen below.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenDelegate(this, 1), "faf90ec4f81209b98a23f1a5a46669a7", "a734e5bac035d55a09ddb8f0f638f058");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
    }

    @Override
    public final Dao dbDao() {
        Dao dao;
        // Double-checked creation: once the DAO is set, no lock is taken, and the locked re-check
        // keeps a single Dao_Impl.
        if (this._dao != null) {
            return this._dao;
        }
        synchronized (this) {
            if (this._dao == null) {
                this._dao = new Dao_Impl(this);
            }
            dao = this._dao;
        }
        return dao;
    }

    /**
     * OpenDelegate.onOpen hands the opened database back here, because RoomDatabase keeps these
     * members protected.
     */
    public void internalOnOpen(SupportSQLiteDatabase db) {
        // The handle must be set before tracker initialisation and callbacks, since both work on
        // the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
