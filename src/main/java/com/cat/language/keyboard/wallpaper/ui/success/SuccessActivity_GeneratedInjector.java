package com.cat.language.keyboard.wallpaper.ui.success;

/**
 * Implemented by the component returned from generatedComponent to fill SuccessActivity, called at most
 * once per instance.
 */
public interface SuccessActivity_GeneratedInjector {
    void injectSuccessActivity(SuccessActivity successActivity);
}
