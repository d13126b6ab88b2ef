package com.cat.language.keyboard.wallpaper.ui.preview;

/**
 * Implemented by the component returned from generatedComponent to fill PreviewActivity, called at most
 * once per instance.
 */
public interface PreviewActivity_GeneratedInjector {
    void injectPreviewActivity(PreviewActivity previewActivity);
}
