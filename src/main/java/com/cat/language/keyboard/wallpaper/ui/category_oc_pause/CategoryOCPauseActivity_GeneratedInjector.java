package com.cat.language.keyboard.wallpaper.ui.category_oc_pause;

/**
 * Implemented by the component returned from generatedComponent to fill CategoryOCPauseActivity, called at most
 * once per instance.
 */
public interface CategoryOCPauseActivity_GeneratedInjector {
    void injectCategoryOCPauseActivity(CategoryOCPauseActivity categoryOCPauseActivity);
}
