/*
 * Contract that the activity's component implements, so inject can hand it the SplashActivity.
 */
package com.cat.language.keyboard.wallpaper.ui.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
