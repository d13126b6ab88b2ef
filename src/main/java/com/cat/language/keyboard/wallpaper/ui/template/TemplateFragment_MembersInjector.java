/*
 * Fills the sharedPref field of a TemplateFragment from a single provider. injectMembers calls get
 * on the provider every time and writes the result through the static injectSharedPref, which can
 * also be called directly with a ready value.
 */
package com.cat.language.keyboard.wallpaper.ui.template;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

public final class TemplateFragment_MembersInjector implements MembersInjector {
    private final Provider sharedPrefProvider;

    private TemplateFragment_MembersInjector(Provider sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static MembersInjector create(Provider sharedPrefProvider) {
        return new TemplateFragment_MembersInjector(sharedPrefProvider);
    }

    public static void injectSharedPref(TemplateFragment templateFragment, SharedPreferencesManager sharedPreferencesManager) {
        templateFragment.sharedPref = sharedPreferencesManager;
    }

    /**
     * Untyped entry point: any argument that is not a TemplateFragment throws ClassCastException
     * at the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((TemplateFragment) obj);
    }

    public void injectMembers(TemplateFragment templateFragment) {
        // Nothing is cached here, so each call stores whatever the provider returns at that
        // moment.
        injectSharedPref(templateFragment, (SharedPreferencesManager) this.sharedPrefProvider.get());
    }
}
