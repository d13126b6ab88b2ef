package com.cat.language.keyboard.wallpaper.ui.done_pause_oc;

/**
 * Implemented by the component returned from generatedComponent to fill DonePauseOCActivity, called at most
 * once per instance.
 */
public interface DonePauseOCActivity_GeneratedInjector {
    void injectDonePauseOCActivity(DonePauseOCActivity donePauseOCActivity);
}
