package com.cat.language.keyboard.wallpaper.ui.no_internet;

/**
 * Implemented by the component returned from generatedComponent to fill NoInternetActivity, called at most
 * once per instance.
 */
public interface NoInternetActivity_GeneratedInjector {
    void injectNoInternetActivity(NoInternetActivity noInternetActivity);
}
