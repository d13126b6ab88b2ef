/*
 * Wraps KeyModule's constant true as a boxed Boolean. get and provide delegate to
 * RemoteViewModel_HiltModules.KeyModule.provide.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public final class RemoteViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared holder instance instead of creating a new factory.
   */
  public static RemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RemoteProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteViewModel_HiltModules.KeyModule.provide();
  }
}
