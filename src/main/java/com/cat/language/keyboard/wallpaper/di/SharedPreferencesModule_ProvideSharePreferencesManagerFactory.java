package com.cat.language.keyboard.wallpaper.di;

import android.content.SharedPreferences;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

import ee.t1_2;

public final class SharedPreferencesModule_ProvideSharePreferencesManagerFactory implements c_2 {
    private final SharedPreferencesModule module;
    private final c_2 sharedPreferencesProvider;

    /**
     * Only the providers are stored here, so the preferences are not read until get() runs.
     */
    private SharedPreferencesModule_ProvideSharePreferencesManagerFactory(SharedPreferencesModule module,
            c_2 sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesManager get() {
        // The provider's value must be a SharedPreferences; any other type throws
        // ClassCastException here, before the module is called.
        return provideSharePreferencesManager(module, (SharedPreferences) sharedPreferencesProvider.get());
    }

    public static SharedPreferencesModule_ProvideSharePreferencesManagerFactory create(SharedPreferencesModule module,
            c_2 sharedPreferencesProvider) {
        return new SharedPreferencesModule_ProvideSharePreferencesManagerFactory(module, sharedPreferencesProvider);
    }

    /**
     * Each call asks the module for a new manager, and nothing here keeps one between calls.
     */
    public static SharedPreferencesManager provideSharePreferencesManager(SharedPreferencesModule instance,
            SharedPreferences sharedPreferences) {
        SharedPreferencesManager sharedPreferencesManager = instance.provideSharePreferencesManager(sharedPreferences);
        t1_2.a(sharedPreferencesManager);
        return sharedPreferencesManager;
    }
}
