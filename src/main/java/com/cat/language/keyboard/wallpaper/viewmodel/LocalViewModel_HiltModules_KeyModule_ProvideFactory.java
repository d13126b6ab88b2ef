/*
 * Supplies KeyModule's constant true as a boxed Boolean. get and provide both delegate to
 * LocalViewModel_HiltModules.KeyModule.provide.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public final class LocalViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single holder instance rather than allocating a new factory.
   */
  public static LocalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LocalProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalViewModel_HiltModules.KeyModule.provide();
  }
}
