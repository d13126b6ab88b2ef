package com.cat.language.keyboard.wallpaper.ui.valtevel;

/**
 * Implemented by the component returned from generatedComponent to fill CatStudioActivity, called at most
 * once per instance.
 */
public interface CatStudioActivity_GeneratedInjector {
    void injectCatStudioActivity(CatStudioActivity catStudioActivity);
}
