/*
 * Chains two providers: get() asks apiHelperProvider for an ApiHelper, then the module's
 * providerApiRepository wraps it into an ApiRepository. Each get() calls apiHelperProvider.get()
 * anew, so whether the ApiHelper is shared depends on that provider.
 */
package com.cat.language.keyboard.wallpaper.di;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper;
import com.cat.language.keyboard.wallpaper.repository.ApiRepository;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProviderApiRepositoryFactory implements Provider {
    private final RepositoryModule module;
    /**
     * Untyped Provider; its value is cast to ApiHelper in get(), so a wrong type throws
     * ClassCastException.
     */
    private final Provider apiHelperProvider;

    private RepositoryModule_ProviderApiRepositoryFactory(RepositoryModule module, Provider apiHelperProvider) {
        this.module = module;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public ApiRepository get() {
        return providerApiRepository(module, (ApiHelper) apiHelperProvider.get());
    }

    public static RepositoryModule_ProviderApiRepositoryFactory create(RepositoryModule module, Provider apiHelperProvider) {
        return new RepositoryModule_ProviderApiRepositoryFactory(module, apiHelperProvider);
    }

    /**
     * The repository comes from the module, not the ApiRepository constructor, and passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static ApiRepository providerApiRepository(RepositoryModule instance, ApiHelper apiHelper) {
        ApiRepository apiRepository = instance.providerApiRepository(apiHelper);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(apiRepository);
        return apiRepository;
    }
}
