package com.cat.language.keyboard.wallpaper.ui;

/**
 * Implemented by the component returned from generatedComponent to fill MainActivity, called at most
 * once per instance.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
