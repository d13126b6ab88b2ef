/*
 * Declares the two injection modules for LocalViewModel. BindsModule exposes it under the
 * ViewModel type. KeyModule.provide supplies the constant true that the key provide factory
 * returns.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LocalViewModel_HiltModules {
  private LocalViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LocalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
