/*
 * Supplies a RoomRepository by taking a Context from the injected provider and passing it to the
 * module's providerRepository. The static helper does the same for callers that already hold a
 * Context.
 */
package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.local.RoomRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderRepositoryFactory implements Provider {
    private final RepositoryModule module;
    /**
     * Untyped; get() casts its value to Context and throws ClassCastException on anything else.
     */
    private final Provider contextProvider;

    private RepositoryModule_ProviderRepositoryFactory(RepositoryModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RoomRepository get() {
        return providerRepository(module, (Context) contextProvider.get());
    }

    public static RepositoryModule_ProviderRepositoryFactory create(RepositoryModule module, Provider contextProvider) {
        return new RepositoryModule_ProviderRepositoryFactory(module, contextProvider);
    }

    public static RoomRepository providerRepository(RepositoryModule instance, Context context) {
        RoomRepository roomRepository = instance.providerRepository(context);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(roomRepository);
        return roomRepository;
    }
}
