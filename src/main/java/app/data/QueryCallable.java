package app.data;

import android.database.Cursor;
import android.support.v4.media.session.a_2;

import androidx.room.RoomSQLiteQuery;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao_Impl;
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity;

import eb.z_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import analytics.AnalyticsService;
import analytics.AsyncResult;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.DatabaseHolder;
import analytics.InstanceIdRequest;
import analytics.SupportDatabase;

/**
 * kind chooses what call() runs: 0 reads data_local rows, 1 loads from the analytics database, 2
 * fetches app data, and any other value looks up an app instance id.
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
                // The finally block closes the cursor even when a column lookup or a row read
                // throws.
                Cursor cursor = DataLocalDao_Impl.getDatabase((DataLocalDao_Impl) owner).query((RoomSQLiteQuery) argument, null);
                try {
                    final int columnIndexOrThrow = a_2.r(cursor, "id");
                    final int columnIndexOrThrow2 = a_2.r(cursor, "Uri");
                    final int columnIndexOrThrow3 = a_2.r(cursor, "TimeCreated");
                    // Sized from the row count, so it is not resized while the rows are added.
                    final java.util.ArrayList arrayList = new java.util.ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id may be NULL, so it is read as a boxed Integer. Uri and TimeCreated
                        // are read without a null check.
                        final Integer ttid = cursor.isNull(columnIndexOrThrow) ? null : cursor.getInt(columnIndexOrThrow);
                        final String string = cursor.getString(columnIndexOrThrow2);
                        final long long1 = cursor.getLong(columnIndexOrThrow3);
                        arrayList.add(new DataLocalEntity(ttid, string, long1));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                DatabaseHolder holder = (DatabaseHolder) owner;
                // The service is readied first, and only then is its database field read.
                holder.service.ensureReady();
                SupportDatabase database = holder.service.database;
                AnalyticsService.checkInitialized(database);
                return database.load((String) argument);
            case 2:
                DatabaseHolder appHolder = (DatabaseHolder) owner;
                appHolder.service.ensureReady();
                InstanceIdRequest request = (InstanceIdRequest) argument;
                return new AsyncResult(appHolder.service.getAppData(request.appId));
            default:
                InstanceIdRequest instanceRequest = (InstanceIdRequest) argument;
                String appId = instanceRequest.appId;
                z_2.h(appId);
                AnalyticsService service = (AnalyticsService) owner;
                ConsentSettings settings = service.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String instanceId;
                // Both the stored settings and the consent sent with the request must grant
                // analytics storage. If either one denies it, the result is null.
                if (settings.isGranted(consentType) && ConsentSettings.create(100, instanceRequest.consent).isGranted(consentType)) {
                    instanceId = service.getApp(instanceRequest).getAppInstanceId();
                } else {
                    service.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
        }
    }

    /**
     * Always builds kind 3, so call() takes the instance-id branch. A null service fails here
     * instead of inside call().
     */
    public QueryCallable(AnalyticsService analyticsService, InstanceIdRequest instanceIdRequest) {
        this.kind = 3;
        this.argument = instanceIdRequest;
        Objects.requireNonNull(analyticsService);
        this.owner = analyticsService;
    }
}
