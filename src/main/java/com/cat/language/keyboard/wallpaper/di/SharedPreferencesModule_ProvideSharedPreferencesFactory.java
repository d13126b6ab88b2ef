/*
 * Supplies SharedPreferences from an Application. create stores the module and an application
 * provider, and each get() casts that provider's value to Application and delegates to the static
 * helper.
 */
package com.cat.language.keyboard.wallpaper.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Provider {
    private final SharedPreferencesModule module;
    /**
     * Untyped Provider; the cast in get() requires an Application, not just any Context, or it
     * throws ClassCastException.
     */
    private final Provider applicationProvider;

    private SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
            Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Nothing is cached here, so each call asks the module again for the preferences object.
        return provideSharedPreferences(module, (Application) applicationProvider.get());
    }

    public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(SharedPreferencesModule module,
            Provider applicationProvider) {
        return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * The module chooses which preferences file to open; this factory only passes the Application
     * through and then hands the result to Preconditions.checkNotNullFromProvides.
     */
    public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance, Application application) {
        SharedPreferences sharedPreferences = instance.provideSharedPreferences(application);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
