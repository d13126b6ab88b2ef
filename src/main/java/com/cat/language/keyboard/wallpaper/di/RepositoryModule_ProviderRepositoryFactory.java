package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.local.RoomRepository;

import ee.t1_2;

public final class RepositoryModule_ProviderRepositoryFactory implements c_2 {
    private final RepositoryModule module;
    private final c_2 contextProvider;

    /**
     * Only the providers are stored; no context is read and no repository is built until get().
     */
    private RepositoryModule_ProviderRepositoryFactory(RepositoryModule module, c_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RoomRepository get() {
        // The cast assumes contextProvider yields a Context; any other type throws
        // ClassCastException.
        return providerRepository(module, (Context) contextProvider.get());
    }

    public static RepositoryModule_ProviderRepositoryFactory create(RepositoryModule module, c_2 contextProvider) {
        return new RepositoryModule_ProviderRepositoryFactory(module, contextProvider);
    }

    /**
     * No instance is kept here, so every call creates a new RoomRepository through the module.
     */
    public static RoomRepository providerRepository(RepositoryModule instance, Context context) {
        RoomRepository roomRepository = instance.providerRepository(context);
        t1_2.a(roomRepository);
        return roomRepository;
    }
}
