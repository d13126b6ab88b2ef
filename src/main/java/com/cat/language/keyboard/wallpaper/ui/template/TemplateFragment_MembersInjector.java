package com.cat.language.keyboard.wallpaper.ui.template;

import ci.c_2;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;

/**
 * Sets TemplateFragment.sharedPref from its provider; the Object overload throws for any other
 * type.
 */
public final class TemplateFragment_MembersInjector implements uh.a_2 {
    private final c_2 sharedPrefProvider;

    private TemplateFragment_MembersInjector(c_2 sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static uh.a_2 create(c_2 sharedPrefProvider) {
        return new TemplateFragment_MembersInjector(sharedPrefProvider);
    }

    public static void injectSharedPref(TemplateFragment templateFragment, SharedPreferencesManager sharedPreferencesManager) {
        templateFragment.sharedPref = sharedPreferencesManager;
    }

    public void injectMembers(Object obj) {
        injectMembers((TemplateFragment) obj);
    }

    public void injectMembers(TemplateFragment templateFragment) {
        injectSharedPref(templateFragment, (SharedPreferencesManager) this.sharedPrefProvider.get());
    }
}
