/*
 * Supplies a LocalRepository by pulling a DataLocalDao from the injected provider and handing it
 * to the module's provideLocalRepository. The static helper lets callers skip the factory object.
 */
package com.cat.language.keyboard.wallpaper.di;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao;
import com.cat.language.keyboard.wallpaper.repository.LocalRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLocalRepositoryFactory implements Provider {
    private final RepositoryModule module;
    /**
     * Raw Provider: get() casts its result to DataLocalDao, so a provider of another type throws
     * ClassCastException there.
     */
    private final Provider localDaoProvider;

    private RepositoryModule_ProvideLocalRepositoryFactory(RepositoryModule module, Provider localDaoProvider) {
        this.module = module;
        this.localDaoProvider = localDaoProvider;
    }

    @Override
    public LocalRepository get() {
        return provideLocalRepository(module, (DataLocalDao) localDaoProvider.get());
    }

    public static RepositoryModule_ProvideLocalRepositoryFactory create(RepositoryModule module, Provider localDaoProvider) {
        return new RepositoryModule_ProvideLocalRepositoryFactory(module, localDaoProvider);
    }

    public static LocalRepository provideLocalRepository(RepositoryModule instance, DataLocalDao localDao) {
        LocalRepository localRepository = instance.provideLocalRepository(localDao);
        // Throws NullPointerException if the module returned null, so a null repository never
        // reaches the caller.
        Preconditions.checkNotNullFromProvides(localRepository);
        return localRepository;
    }
}
