/*
 * Supplies a SharedPreferencesManager in two steps: get() takes a SharedPreferences from the
 * injected provider, then the module's provideSharePreferencesManager builds the manager around
 * it. The static helper skips the provider step for callers that already hold the preferences, and
 * both routes end in the same null check.
 */
package com.cat.language.keyboard.wallpaper.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

import dagger.internal.Preconditions;

public final class SharedPreferencesModule_ProvideSharePreferencesManagerFactory implements Provider {
    private final SharedPreferencesModule module;
    /**
     * Untyped Provider; get() casts its value to SharedPreferences, so any other type throws
     * ClassCastException.
     */
    private final Provider sharedPreferencesProvider;

    private SharedPreferencesModule_ProvideSharePreferencesManagerFactory(SharedPreferencesModule module,
            Provider sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesManager get() {
        return provideSharePreferencesManager(module, (SharedPreferences) sharedPreferencesProvider.get());
    }

    public static SharedPreferencesModule_ProvideSharePreferencesManagerFactory create(SharedPreferencesModule module,
            Provider sharedPreferencesProvider) {
        return new SharedPreferencesModule_ProvideSharePreferencesManagerFactory(module, sharedPreferencesProvider);
    }

    public static SharedPreferencesManager provideSharePreferencesManager(SharedPreferencesModule instance,
            SharedPreferences sharedPreferences) {
        SharedPreferencesManager sharedPreferencesManager = instance.provideSharePreferencesManager(sharedPreferences);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(sharedPreferencesManager);
        return sharedPreferencesManager;
    }
}
