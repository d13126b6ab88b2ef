/*
 * Supplies a DataLocalDao: get() asks databaseProvider for a DataLocalDatabase, and the module's
 * provideDao derives the DAO from it. The database must therefore be obtainable before any DAO is.
 */
package com.cat.language.keyboard.wallpaper.di;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao;
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideDaoFactory implements Provider {
    private final RoomModule module;
    /**
     * Untyped Provider; get() casts its value to DataLocalDatabase, so another type throws
     * ClassCastException.
     */
    private final Provider databaseProvider;

    private RoomModule_ProvideDaoFactory(RoomModule module, Provider databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataLocalDao get() {
        // The database provider is queried on every call, so whether one database is reused
        // depends on how that provider caches.
        return provideDao(module, (DataLocalDatabase) databaseProvider.get());
    }

    public static RoomModule_ProvideDaoFactory create(RoomModule module, Provider databaseProvider) {
        return new RoomModule_ProvideDaoFactory(module, databaseProvider);
    }

    /**
     * The DAO comes from the module and passes through checkNotNullFromProvides before it is returned.
     */
    public static DataLocalDao provideDao(RoomModule instance, DataLocalDatabase database) {
        DataLocalDao dao = instance.provideDao(database);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
