/*
 * Supplies a RemoteRepository from the module's provideRemoteRepository, which takes no
 * dependencies, so the factory holds only the module. create wraps a module, and get delegates to
 * the static helper.
 */
package com.cat.language.keyboard.wallpaper.di;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.repository.RemoteRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Provider {
    /**
     * Set once at construction; the same module instance serves every get().
     */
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
     * Each get() builds through the module again; the result passes through checkNotNullFromProvides before it is
     * returned.
     */
    public static RemoteRepository provideRemoteRepository(RepositoryModule instance) {
        RemoteRepository remoteRepository = instance.provideRemoteRepository();
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(remoteRepository);
        return remoteRepository;
    }
}
