package com.cat.language.keyboard.wallpaper.di;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper;
import com.cat.language.keyboard.wallpaper.repository.ApiRepository;

import ee.t1_2;

public final class RepositoryModule_ProviderApiRepositoryFactory implements c_2 {
    private final RepositoryModule module;
    private final c_2 apiHelperProvider;

    /**
     * Holding the ApiHelper provider rather than an ApiHelper defers building the helper until
     * get() runs.
     */
    private RepositoryModule_ProviderApiRepositoryFactory(RepositoryModule module, c_2 apiHelperProvider) {
        this.module = module;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public ApiRepository get() {
        // Each get() reads the helper provider again, so a provider that creates new helpers gives
        // each repository its own.
        return providerApiRepository(module, (ApiHelper) apiHelperProvider.get());
    }

    public static RepositoryModule_ProviderApiRepositoryFactory create(RepositoryModule module, c_2 apiHelperProvider) {
        return new RepositoryModule_ProviderApiRepositoryFactory(module, apiHelperProvider);
    }

    /**
     * The repository comes from the module, not the ApiRepository constructor, and passes through
     * t1_2.a before it is returned.
     */
    public static ApiRepository providerApiRepository(RepositoryModule instance, ApiHelper apiHelper) {
        ApiRepository apiRepository = instance.providerApiRepository(apiHelper);
        t1_2.a(apiRepository);
        return apiRepository;
    }
}
