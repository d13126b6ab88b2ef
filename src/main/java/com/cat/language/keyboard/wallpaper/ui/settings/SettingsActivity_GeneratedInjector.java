package com.cat.language.keyboard.wallpaper.ui.settings;

/**
 * Implemented by the component returned from generatedComponent to fill SettingsActivity, called at most
 * once per instance.
 */
public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
