/*
 * Supplies an ApiHelper by fetching a Context from the injected provider and passing it to the
 * module's providerApi, with a null check on the result.
 */
package com.cat.language.keyboard.wallpaper.di;

import android.content.Context;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderApiFactory implements Provider {
    private final RepositoryModule module;
    /**
     * Raw Provider; get() casts its value to Context, so anything else fails with
     * ClassCastException.
     */
    private final Provider contextProvider;

    private RepositoryModule_ProviderApiFactory(RepositoryModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApiHelper get() {
        return providerApi(module, (Context) contextProvider.get());
    }

    public static RepositoryModule_ProviderApiFactory create(RepositoryModule module, Provider contextProvider) {
        return new RepositoryModule_ProviderApiFactory(module, contextProvider);
    }

    public static ApiHelper providerApi(RepositoryModule instance, Context context) {
        ApiHelper apiHelper = instance.providerApi(context);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(apiHelper);
        return apiHelper;
    }
}
