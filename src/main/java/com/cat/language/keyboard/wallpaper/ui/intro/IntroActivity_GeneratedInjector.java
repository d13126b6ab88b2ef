package com.cat.language.keyboard.wallpaper.ui.intro;

/**
 * Implemented by the component returned from generatedComponent to fill IntroActivity, called at most
 * once per instance.
 */
public interface IntroActivity_GeneratedInjector {
    void injectIntroActivity(IntroActivity introActivity);
}
