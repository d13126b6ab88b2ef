/*
 * Inserts and deletes on the data_local table run synchronously, each inside its own transaction
 * on the shared RoomDatabase, while select returns a Flow that Room re-queries when the table
 * changes. The insert adapter and the delete statement are built once in the constructor and
 * reused on every call. QueryCallable reaches the database through getDatabase to run the select.
 */
package com.cat.language.keyboard.wallpaper.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.QueryCallable;
import app.data.WorkSqlStatement;

import dbsupport.AvatarInsertAdapter;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class DataLocalDao_Impl implements DataLocalDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDataLocalEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DataLocalDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDataLocalEntity = new AvatarInsertAdapter(database, 0);
        this.__preparedStmtOfDelete = new WorkSqlStatement(database, 0);
    }

    /**
     * QueryCallable reads the rows through the database this DAO was built on.
     */
    public static RoomDatabase getDatabase(DataLocalDao_Impl dao) {
        return dao.__db;
    }

    @Override
    public void insert(DataLocalEntity dataLocalEntity) {
        // Room throws here if a suspending transaction is open, since this blocking call must not
        // run inside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDataLocalEntity.insert(dataLocalEntity);
            // Without this mark, endTransaction rolls back, so an exception from the adapter
            // leaves the table unchanged.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(String themePath) {
        this.__db.assertNotSuspendingTransaction();
        // acquire returns the shared statement, or a new one if that is in use, and it must be
        // released in the finally below.
        SupportSQLiteStatement statement = this.__preparedStmtOfDelete.acquire();
        // bindString does not accept null, so a null path is bound with bindNull.
        if (themePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, themePath);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release follows endTransaction in the finally, so the statement is returned for
            // reuse even when the update throws.
            this.__preparedStmtOfDelete.release(statement);
        }
    }

    /**
     * Emits the rows now and again after each change to data_local.
     */
    @Override
    public Flow<List<DataLocalEntity>> select() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_local", 0);
        // false runs the query outside a transaction, and the table array is what Room's
        // invalidation tracker watches to trigger a new emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"data_local"}, new QueryCallable(0, this, query));
    }
}
