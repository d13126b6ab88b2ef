package com.cat.language.keyboard.wallpaper.repository;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao;

public final class LocalRepository_Factory implements c_2 {
    private final c_2 daoProvider;

    /**
     * Only the provider is held; no DAO is fetched until get() runs.
     */
    private LocalRepository_Factory(c_2 daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public LocalRepository get() {
        return newInstance((DataLocalDao) daoProvider.get());
    }

    public static LocalRepository_Factory create(c_2 daoProvider) {
        return new LocalRepository_Factory(daoProvider);
    }

    /**
     * Builds a new LocalRepository on every call, with no caching here.
     */
    public static LocalRepository newInstance(DataLocalDao dao) {
        return new LocalRepository(dao);
    }
}
