package com.cat.language.keyboard.wallpaper.ui.library;

/**
 * Implemented by the component returned from generatedComponent to fill LibraryActivity, called at most
 * once per instance.
 */
public interface LibraryActivity_GeneratedInjector {
    void injectLibraryActivity(LibraryActivity libraryActivity);
}
