package com.cat.language.keyboard.wallpaper.ui.zenlevel;

/**
 * Implemented by the component returned from generatedComponent to fill ZenleVelActivity, called at most
 * once per instance.
 */
public interface ZenleVelActivity_GeneratedInjector {
    void injectZenleVelActivity(ZenleVelActivity zenleVelActivity);
}
