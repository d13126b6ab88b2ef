package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper;

import ee.t1_2;

public final class RepositoryModule_ProviderApiFactory implements c_2 {
    private final RepositoryModule module;
    private final c_2 contextProvider;

    /**
     * The context is not fetched here; contextProvider is read on every get().
     */
    private RepositoryModule_ProviderApiFactory(RepositoryModule module, c_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApiHelper get() {
        // The cast assumes contextProvider yields a Context; any other type throws
        // ClassCastException.
        return providerApi(module, (Context) contextProvider.get());
    }

    public static RepositoryModule_ProviderApiFactory create(RepositoryModule module, c_2 contextProvider) {
        return new RepositoryModule_ProviderApiFactory(module, contextProvider);
    }

    /**
     * No instance is kept, so every call returns whatever the module creates for that context.
     */
    public static ApiHelper providerApi(RepositoryModule instance, Context context) {
        ApiHelper apiHelper = instance.providerApi(context);
        t1_2.a(apiHelper);
        return apiHelper;
    }
}
