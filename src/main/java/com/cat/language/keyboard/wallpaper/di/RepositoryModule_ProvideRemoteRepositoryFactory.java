package com.cat.language.keyboard.wallpaper.di;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.repository.RemoteRepository;

import ee.t1_2;

/**
 * The module is the only input, so nothing is resolved before the module method itself runs.
 */
public final class RepositoryModule_ProvideRemoteRepositoryFactory implements c_2 {
    private final RepositoryModule module;

    private RepositoryModule_ProvideRemoteRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public RemoteRepository get() {
        return provideRemoteRepository(module);
    }

    public static RepositoryModule_ProvideRemoteRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideRemoteRepositoryFactory(module);
    }

    /**
     * Each get() builds through the module again; the result passes through t1_2.a before it is
     * returned.
     */
    public static RemoteRepository provideRemoteRepository(RepositoryModule instance) {
        RemoteRepository remoteRepository = instance.provideRemoteRepository();
        t1_2.a(remoteRepository);
        return remoteRepository;
    }
}
