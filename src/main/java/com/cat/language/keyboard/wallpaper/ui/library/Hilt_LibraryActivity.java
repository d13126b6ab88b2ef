/*
 * Adds Hilt injection plumbing to an abstract activity that extends WhatsappSharingActivity rather
 * than BaseActivity. A listener registered in the constructor fires once the context is ready; one
 * activity component manager, created lazily under a lock, backs both generatedComponent and the
 * saved-state holder. onCreate fetches that holder after the superclass has run and onDestroy
 * clears it, so the holder lives between those two calls.
 */
package com.cat.language.keyboard.wallpaper.ui.library;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextAvailableCallback;

import com.cat.language.keyboard.wallpaper.utils.whatsapp.WhatsappSharingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LibraryActivity<DB extends ViewDataBinding> extends WhatsappSharingActivity<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile makes the double-checked creation in componentManager publish a fully constructed
   * object to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LibraryActivity() {
    addOnContextAvailableListener(new ContextAvailableCallback(this, 11));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null test inside the lock stops two racing callers from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read from the same manager that generatedComponent uses, so both share one
    // component.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null check covers a destroy with no completed onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
