/*
 * Declares the injection modules for RemoteViewModel. BindsModule exposes it as a ViewModel.
 * KeyModule.provide returns the constant true used by the key provide factory.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RemoteViewModel_HiltModules {
  private RemoteViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RemoteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
