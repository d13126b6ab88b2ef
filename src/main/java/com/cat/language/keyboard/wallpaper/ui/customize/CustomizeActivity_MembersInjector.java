/*
 * Fills CustomizeActivity's sharedPref field: each injectMembers call pulls a value from the
 * stored Provider and writes it through injectSharedPref.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeActivity_MembersInjector implements MembersInjector {
    /**
     * Queried once per injectMembers call; nothing is cached here.
     */
    private final Provider sharedPrefProvider;

    private CustomizeActivity_MembersInjector(Provider sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector create(Provider sharedPrefProvider) {
        return new CustomizeActivity_MembersInjector(sharedPrefProvider);
    }

    public static void injectSharedPref(CustomizeActivity customizeActivity, SharedPreferencesManager sharedPreferencesManager) {
        customizeActivity.sharedPref = sharedPreferencesManager;
    }

    public void injectMembers(Object instance) {
        // Casts and forwards to the typed overload; an argument that is not a CustomizeActivity
        // throws ClassCastException.
        injectMembers((CustomizeActivity) instance);
    }

    public void injectMembers(CustomizeActivity customizeActivity) {
        // The provider's result is cast to SharedPreferencesManager before being assigned.
        injectSharedPref(customizeActivity, (SharedPreferencesManager) this.sharedPrefProvider.get());
    }
}
