package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase;

import ee.t1_2;

public final class RoomModule_ProvideDatabaseFactory implements c_2 {
    private final RoomModule module;
    private final c_2 contextProvider;

    /**
     * The context is not fetched here; contextProvider is only read on get().
     */
    private RoomModule_ProvideDatabaseFactory(RoomModule module, c_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataLocalDatabase get() {
        // Every get() calls the module again, so repeated calls may return separate database
        // objects unless the module reuses one.
        return provideDatabase(module, (Context) contextProvider.get());
    }

    public static RoomModule_ProvideDatabaseFactory create(RoomModule module, c_2 contextProvider) {
        return new RoomModule_ProvideDatabaseFactory(module, contextProvider);
    }

    /**
     * The cast in get() assumes a Context; the database passes through t1_2.a before it is
     * returned.
     */
    public static DataLocalDatabase provideDatabase(RoomModule instance, Context context) {
        DataLocalDatabase database = instance.provideDatabase(context);
        t1_2.a(database);
        return database;
    }
}
