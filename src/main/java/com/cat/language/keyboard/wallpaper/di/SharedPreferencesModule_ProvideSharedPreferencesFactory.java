package com.cat.language.keyboard.wallpaper.di;

import android.app.Application;
import android.content.SharedPreferences;

import ci.c_2;

import ee.t1_2;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements c_2 {
    private final SharedPreferencesModule module;
    private final c_2 applicationProvider;

    /**
     * The Application is not fetched at construction time; applicationProvider is read on each
     * get().
     */
    private SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
            c_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The cast needs an Application, not just any Context; any other type throws
        // ClassCastException.
        return provideSharedPreferences(module, (Application) applicationProvider.get());
    }

    public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(SharedPreferencesModule module,
            c_2 applicationProvider) {
        return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * The module chooses which preferences file to open; this factory only passes the Application
     * through and then hands the result to t1_2.a.
     */
    public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance, Application application) {
        SharedPreferences sharedPreferences = instance.provideSharedPreferences(application);
        t1_2.a(sharedPreferences);
        return sharedPreferences;
    }
}
