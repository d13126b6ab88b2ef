/*
 * Fills the apiRepository and sharedPref fields of a SplashActivity from two providers.
 * injectMembers calls get on each provider on every call and writes the results through the two
 * static setters, which can also be called directly with ready values.
 */
package com.cat.language.keyboard.wallpaper.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.repository.ApiRepository;
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

public final class SplashActivity_MembersInjector implements MembersInjector {
    private final Provider apiRepositoryProvider;
    private final Provider sharedPrefProvider;

    private SplashActivity_MembersInjector(Provider apiRepositoryProvider, Provider sharedPrefProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector create(Provider apiRepositoryProvider, Provider sharedPrefProvider) {
        return new SplashActivity_MembersInjector(apiRepositoryProvider, sharedPrefProvider);
    }

    public static void injectApiRepository(SplashActivity splashActivity, ApiRepository apiRepository) {
        splashActivity.apiRepository = apiRepository;
    }

    public static void injectSharedPref(SplashActivity splashActivity, SharedPreferencesManager sharedPreferencesManager) {
        splashActivity.sharedPref = sharedPreferencesManager;
    }

    /**
     * Untyped entry point: any argument that is not a SplashActivity throws ClassCastException at
     * the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((SplashActivity) obj);
    }

    public void injectMembers(SplashActivity splashActivity) {
        // The repository is written before shared preferences. No value is cached here, so what
        // each call receives depends entirely on the provider.
        injectApiRepository(splashActivity, (ApiRepository) this.apiRepositoryProvider.get());
        injectSharedPref(splashActivity, (SharedPreferencesManager) this.sharedPrefProvider.get());
    }
}
