/*
 * Declares the single method that injects dependencies into a CustomizeActivity.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

public interface CustomizeActivity_GeneratedInjector {
    void injectCustomizeActivity(CustomizeActivity customizeActivity);
}
