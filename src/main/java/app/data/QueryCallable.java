/*
 * Runs a Room read of the data_local table as a Callable. call() queries the owner DAO's database
 * with the prepared RoomSQLiteQuery and maps each row into a DataLocalEntity list. finalize()
 * releases that query once the object is collected. The cursor is closed on every path, including
 * when a column lookup throws.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao_Impl;
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity;

import java.util.concurrent.Callable;

/**
 * kind chooses what call() runs: 0 reads data_local rows. The analytics-library cases (1, 2 and
 * the instance-id lookup) left the switch with the library classes they need.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public QueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Kind 0 owns its query and releases it once the callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // The query is not released after this read; it is released only in finalize.
                Cursor cursor = DataLocalDao_Impl.getDatabase((DataLocalDao_Impl) owner).query((RoomSQLiteQuery) argument, null);
                try {
                    // Column indexes are looked up by name once, before iterating; a missing
                    // column throws before any row is read.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "Uri");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "TimeCreated");
                    final java.util.ArrayList arrayList = new java.util.ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is nullable, so a NULL column becomes a null Integer rather than 0;
                        // Uri and TimeCreated are read without a null check.
                        final Integer ttid = cursor.isNull(columnIndexOrThrow) ? null : cursor.getInt(columnIndexOrThrow);
                        final String string = cursor.getString(columnIndexOrThrow2);
                        final long long1 = cursor.getLong(columnIndexOrThrow3);
                        arrayList.add(new DataLocalEntity(ttid, string, long1));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                // Every kind other than 0 is rejected.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
