package com.cat.language.keyboard.wallpaper.ui.language;

/**
 * Implemented by the component returned from generatedComponent to fill LanguageActivity, called at most
 * once per instance.
 */
public interface LanguageActivity_GeneratedInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
