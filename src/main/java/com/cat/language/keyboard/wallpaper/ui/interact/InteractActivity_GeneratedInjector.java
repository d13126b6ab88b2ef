package com.cat.language.keyboard.wallpaper.ui.interact;

/**
 * Implemented by the component returned from generatedComponent to fill InteractActivity, called at most
 * once per instance.
 */
public interface InteractActivity_GeneratedInjector {
    void injectInteractActivity(InteractActivity interactActivity);
}
