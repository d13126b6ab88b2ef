package com.cat.language.keyboard.wallpaper.ui.view;

/**
 * Implemented by the component returned from generatedComponent to fill ViewActivity, called at most
 * once per instance.
 */
public interface ViewActivity_GeneratedInjector {
    void injectViewActivity(ViewActivity viewActivity);
}
