package com.cat.language.keyboard.wallpaper.ui.successcat;

/**
 * Implemented by the component returned from generatedComponent to fill SuccessActivityCat, called at most
 * once per instance.
 */
public interface SuccessActivityCat_GeneratedInjector {
    void injectSuccessActivityCat(SuccessActivityCat successActivityCat);
}
