/*
 * Supplies a DataLocalDatabase by fetching a Context from contextProvider and passing it to the
 * module's provideDatabase, which decides how the database is opened.
 */
package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideDatabaseFactory implements Provider {
    private final RoomModule module;
    private final Provider contextProvider;

    private RoomModule_ProvideDatabaseFactory(RoomModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataLocalDatabase get() {
        // Nothing is cached here, so each call asks the module again. Keeping one database for the
        // whole app is up to the module or a scoped provider that wraps this factory.
        return provideDatabase(module, (Context) contextProvider.get());
    }

    public static RoomModule_ProvideDatabaseFactory create(RoomModule module, Provider contextProvider) {
        return new RoomModule_ProvideDatabaseFactory(module, contextProvider);
    }

    /**
     * The cast in get() assumes a Context; the database passes through checkNotNullFromProvides before it is
     * returned.
     */
    public static DataLocalDatabase provideDatabase(RoomModule instance, Context context) {
        DataLocalDatabase database = instance.provideDatabase(context);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
