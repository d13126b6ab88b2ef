/*
 * Builds LocalRepository through its constructor, fetching a DataLocalDao from the injected
 * provider on each get(). newInstance takes an existing DAO.
 */
package com.cat.language.keyboard.wallpaper.repository;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao;

public final class LocalRepository_Factory implements Provider {
    /**
     * Untyped; get() casts its value to DataLocalDao, so another type throws ClassCastException.
     */
    private final Provider daoProvider;

    private LocalRepository_Factory(Provider daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public LocalRepository get() {
        return newInstance((DataLocalDao) daoProvider.get());
    }

    public static LocalRepository_Factory create(Provider daoProvider) {
        return new LocalRepository_Factory(daoProvider);
    }

    public static LocalRepository newInstance(DataLocalDao dao) {
        return new LocalRepository(dao);
    }
}
