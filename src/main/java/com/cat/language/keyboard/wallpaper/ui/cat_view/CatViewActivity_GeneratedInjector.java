package com.cat.language.keyboard.wallpaper.ui.cat_view;

/**
 * Implemented by the component returned from generatedComponent to fill CatViewActivity, called at most
 * once per instance.
 */
public interface CatViewActivity_GeneratedInjector {
    void injectCatViewActivity(CatViewActivity catViewActivity);
}
