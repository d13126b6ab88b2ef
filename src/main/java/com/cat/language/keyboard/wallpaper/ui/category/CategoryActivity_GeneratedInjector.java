package com.cat.language.keyboard.wallpaper.ui.category;

/**
 * Implemented by the component returned from generatedComponent to fill CategoryActivity, called at most
 * once per instance.
 */
public interface CategoryActivity_GeneratedInjector {
    void injectCategoryActivity(CategoryActivity categoryActivity);
}
