package com.cat.language.keyboard.wallpaper.ui.pause_oc;

/**
 * Implemented by the component returned from generatedComponent to fill PauseOcActivity, called at most
 * once per instance.
 */
public interface PauseOcActivity_GeneratedInjector {
    void injectPauseOcActivity(PauseOcActivity pauseOcActivity);
}
