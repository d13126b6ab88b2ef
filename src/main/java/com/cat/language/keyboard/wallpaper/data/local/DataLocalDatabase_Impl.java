/*
 * Concrete Room database over the single data_local table. createOpenHelper wires an OpenDelegate
 * into the SQLite open helper. Once the file opens, that delegate calls internalOnOpen, which
 * stores the handle, starts change tracking and runs the registered callbacks. dataLocalDao lazily
 * builds one DataLocalDao_Impl shared by all callers, and clearAllTables empties the table and
 * then compacts the file.
 */
package com.cat.language.keyboard.wallpaper.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbsupport.OpenDelegate;

import java.util.HashMap;
import java.util.Set;

public final class DataLocalDatabase_Impl extends DataLocalDatabase {
    /**
     * volatile so the unlocked read in dataLocalDao sees a fully constructed instance published by
     * another thread.
     */
    private volatile DataLocalDao _dataLocalDao;

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the delete, checkpoint and VACUUM below all
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `data_local`");
            setTransactionSuccessful();
        } finally {
            // Because this runs in finally, the transaction ends even if the delete throws, and
            // the write-ahead log is then checkpointed into the main file.
            endTransaction();
            SupportSQLiteDatabase database = writableDatabase;
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
            // transaction is still open on this connection.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // There are no shadow tables or views to map, so both maps are empty and only data_local
        // is watched for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "data_local");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives creation, migration and opening through the delegate, which later
        // hands the database back through internalOnOpen.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenDelegate(this, 0), "4cf5c06389083314cc2570db56fa0e62", "91f8ea6e909f9965c0e62bbc569b44f6");
        Context context = configuration.context;
        String name = configuration.name;
        // name may be null, which the support helper treats as an in-memory database; only the
        // context is required.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
    }

    @Override
    public final DataLocalDao dataLocalDao() {
        DataLocalDao dataLocalDao;
        // This fast path takes no lock once the DAO exists; the second null check under the lock
        // stops two threads from each creating one.
        if (this._dataLocalDao != null) {
            return this._dataLocalDao;
        }
        synchronized (this) {
            if (this._dataLocalDao == null) {
                this._dataLocalDao = new DataLocalDao_Impl(this);
            }
            dataLocalDao = this._dataLocalDao;
        }
        return dataLocalDao;
    }

    /**
     * OpenDelegate.onOpen hands the opened database back here, because RoomDatabase keeps these
     * members protected.
     */
    public void internalOnOpen(SupportSQLiteDatabase db) {
        // The order matters: store the handle in the inherited field, set up table tracking on it,
        // then notify each registered callback with the same database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
