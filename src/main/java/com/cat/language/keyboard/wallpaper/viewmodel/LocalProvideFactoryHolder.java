/*
 * Builds one shared LocalViewModel key provide factory when the class is initialised. The
 * factory's create returns this same object to every caller.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public abstract class LocalProvideFactoryHolder {
    public static final LocalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        INSTANCE = new LocalViewModel_HiltModules_KeyModule_ProvideFactory();
    }

}
