package com.cat.language.keyboard.wallpaper.ui.background;

/**
 * Implemented by the component returned from generatedComponent to fill BackGroundActivity, called at most
 * once per instance.
 */
public interface BackGroundActivity_GeneratedInjector {
    void injectBackGroundActivity(BackGroundActivity backGroundActivity);
}
