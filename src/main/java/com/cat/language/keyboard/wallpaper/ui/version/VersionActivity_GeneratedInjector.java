package com.cat.language.keyboard.wallpaper.ui.version;

/**
 * Implemented by the component returned from generatedComponent to fill VersionActivity, called at most
 * once per instance.
 */
public interface VersionActivity_GeneratedInjector {
    void injectVersionActivity(VersionActivity versionActivity);
}
