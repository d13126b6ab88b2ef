/*
 * Builds one shared RemoteViewModel key provide factory at class initialisation. The factory's
 * create hands back this object.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public abstract class RemoteProvideFactoryHolder {
    public static final RemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

    static {
        INSTANCE = new RemoteViewModel_HiltModules_KeyModule_ProvideFactory();
    }

}
