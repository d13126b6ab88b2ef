package com.cat.language.keyboard.wallpaper.di;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao;
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase;

import ee.t1_2;

public final class RoomModule_ProvideDaoFactory implements c_2 {
    private final RoomModule module;
    private final c_2 databaseProvider;

    /**
     * The database is not opened or read here; databaseProvider is only queried inside get().
     */
    private RoomModule_ProvideDaoFactory(RoomModule module, c_2 databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataLocalDao get() {
        // Each get() reads databaseProvider again, so the DAOs share one database only if that
        // provider returns one.
        return provideDao(module, (DataLocalDatabase) databaseProvider.get());
    }

    public static RoomModule_ProvideDaoFactory create(RoomModule module, c_2 databaseProvider) {
        return new RoomModule_ProvideDaoFactory(module, databaseProvider);
    }

    /**
     * The DAO comes from the module and passes through t1_2.a before it is returned.
     */
    public static DataLocalDao provideDao(RoomModule instance, DataLocalDatabase database) {
        DataLocalDao dao = instance.provideDao(database);
        t1_2.a(dao);
        return dao;
    }
}
