/*
 * Gives InteractActivity its Hilt injection through BaseActivity. A listener set in the
 * constructor fetches generatedComponent, casts it to InteractActivity_GeneratedInjector and fills
 * the subclass. generatedComponent, onCreate and onDestroy all go through one lazily built
 * ActivityComponentManager. onCreate stores the SavedStateHandleHolder that onDestroy later
 * clears.
 */
package com.cat.language.keyboard.wallpaper.ui.interact;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Written in the style of the success screen base: injects members once when a context is
 * available, and keeps one component manager per instance.
 */
public abstract class Hilt_InteractActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later context callback returns early instead of filling the
     * members twice.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_InteractActivity() {
        // Injects members once, as soon as a context is available.
        addOnContextAvailableListener(context -> {
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((InteractActivity_GeneratedInjector) generatedComponent()).injectInteractActivity((InteractActivity) this);
        });
    }

    /**
     * Double-checked locking: the second null check, under the lock, stops two threads that both
     * passed the first check from building two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so injected view models get
        // their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate. Building the manager here works even if injection has not
        // yet run.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate never stored a holder, hence the check.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
