/*
 * Implements Dao against the AvatarModel table. Inserts go through an insertion adapter and
 * deletes through a shared prepared statement; both are built once in the constructor and reused.
 * Each write runs in its own transaction, which is ended in finally. getTheme runs a pooled query
 * bound to the path and maps the first matching row into an AvatarModel, or returns null when no
 * row matches.
 */
package com.cat.language.keyboard.wallpaper.data.local.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbsupport.AvatarInsertAdapter;
import app.data.WorkSqlStatement;

import com.cat.language.keyboard.wallpaper.model.AvatarModel;

public final class Dao_Impl implements Dao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfAvatarModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTheme;

    public Dao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAvatarModel = new AvatarInsertAdapter(database, 1);
        this.__preparedStmtOfDeleteTheme = new WorkSqlStatement(database, 1);
    }

    @Override
    public long addAvatar(AvatarModel avatarModel) {
        // Guards against this blocking write being called from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.__insertionAdapterOfAvatarModel;
            // The id is captured before the commit; if the insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the work back.
            long executeInsert = adapter.insertAndReturnId(avatarModel);
            this.__db.setTransactionSuccessful();
            return executeInsert;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteTheme(String path) {
        this.__db.assertNotSuspendingTransaction();
        // acquire reuses the shared compiled statement when it is free, and the release in finally
        // hands it back for the next call.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteTheme.acquire();
        // The statement takes two parameters, and both receive the same path; a null path is bound
        // as SQL NULL instead of being passed to bindString.
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted, which is 0 when no row matches.
            int executeUpdateDelete = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTheme.release(statement);
        }
    }

    @Override
    public AvatarModel getTheme(String path) {
        // The query object comes from Room's pool with one argument slot, and it is released in
        // finally.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM AvatarModel WHERE path = ?", 1);
        if (path == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, path);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(sqlQuery, null);
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int pathIndex = CursorUtil.getColumnIndexOrThrow(query, "path");
            int pathAvatarIndex = CursorUtil.getColumnIndexOrThrow(query, "pathAvatar");
            int arrIndex = CursorUtil.getColumnIndexOrThrow(query, "arr");
            AvatarModel avatarModel = null;
            // Only the first row is read, so extra rows for the same path are ignored; with no
            // rows the method returns null.
            if (query.moveToFirst()) {
                avatarModel = new AvatarModel(query.getString(pathIndex), query.getString(pathAvatarIndex), query.getString(arrIndex));
            }
            return avatarModel;
        } finally {
            // The cursor is closed before the query returns to the pool, on every exit from the
            // try.
            query.close();
            sqlQuery.release();
        }
    }
}
