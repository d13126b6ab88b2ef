/*
 * Contract that the fragment's component implements, so inject can hand it the TemplateFragment.
 */
package com.cat.language.keyboard.wallpaper.ui.template;

public interface TemplateFragment_GeneratedInjector {
    void injectTemplateFragment(TemplateFragment templateFragment);
}
