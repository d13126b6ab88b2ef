package com.cat.language.keyboard.wallpaper.data.local.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import dbsupport.AvatarInsertAdapter;
import app.data.WorkSqlStatement;

import com.cat.language.keyboard.wallpaper.model.AvatarModel;

import sqlite.SqlStatement;

import sqliteframework.FrameworkProgram;
import sqliteframework.FrameworkStatement;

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
        // Must not run inside a suspending transaction on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.__insertionAdapterOfAvatarModel;
            SqlStatement statement = adapter.a();
            try {
                adapter.d(statement, avatarModel);
                // The row id is returned only after the transaction is marked successful.
                long executeInsert = ((FrameworkStatement) statement).delegate.executeInsert();
                adapter.c(statement);
                this.__db.setTransactionSuccessful();
                return executeInsert;
            } catch (Throwable th) {
                // The statement is passed to c() on the failure path too before rethrowing.
                adapter.c(statement);
                throw th;
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteTheme(String path) {
        this.__db.assertNotSuspendingTransaction();
        SqlStatement statement = this.__preparedStmtOfDeleteTheme.a();
        // The same path is bound to both placeholders 1 and 2, and a null path binds NULL to each.
        if (path == null) {
            ((FrameworkProgram) statement).bindNull(1);
        } else {
            ((FrameworkProgram) statement).bindString(1, path);
        }
        if (path == null) {
            ((FrameworkProgram) statement).bindNull(2);
        } else {
            ((FrameworkProgram) statement).bindString(2, path);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = ((FrameworkStatement) statement).delegate.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Runs in finally, so the statement is handed back after both commit and failure.
            this.__preparedStmtOfDeleteTheme.c(statement);
        }
    }

    @Override
    public AvatarModel getTheme(String path) {
        // In SQL, `path = NULL` never matches, so a null path always yields null.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.a(1, "SELECT * FROM AvatarModel WHERE path = ?");
        if (path == null) {
            sqlQuery.h(1);
        } else {
            sqlQuery.j(1, path);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(sqlQuery, null);
        try {
            int pathIndex = android.support.v4.media.session.a_2.r(query, "path");
            int pathAvatarIndex = android.support.v4.media.session.a_2.r(query, "pathAvatar");
            int arrIndex = android.support.v4.media.session.a_2.r(query, "arr");
            AvatarModel avatarModel = null;
            // Only the first matching row is read; an empty result returns null.
            if (query.moveToFirst()) {
                avatarModel = new AvatarModel(query.getString(pathIndex), query.getString(pathAvatarIndex), query.getString(arrIndex));
            }
            return avatarModel;
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            query.close();
            sqlQuery.k();
        }
    }
}
