/*
 * Wires the cat success activity into Hilt. A listener added in the constructor fires once a
 * context exists and injects the activity through SuccessActivityCat_GeneratedInjector, taking the
 * component from an ActivityComponentManager that is created on first use. onCreate pulls a
 * SavedStateHandleHolder from that manager and onDestroy clears it. Every overridden method here
 * is final, so subclasses cannot replace them.
 */
package com.cat.language.keyboard.wallpaper.ui.successcat;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.cat.language.keyboard.wallpaper.base.MediaManageActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SuccessActivityCat<VB extends ViewDataBinding> extends MediaManageActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Public and volatile, because componentManager() reads it without holding
     * componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures that the injector runs no more than once for this instance.
     */
    public boolean injected = false;
    /**
     * Null before onCreate reaches its assignment, so onDestroy tests it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SuccessActivityCat() {
        // Injects members once, as soon as a context is available.
        addOnContextAvailableListener(context -> {
            if (this.injected) {
                return;
            }
            // Marked done before injecting, so any later callback returns early. The cast needs
            // the runtime class to be a SuccessActivityCat.
            this.injected = true;
            ((SuccessActivityCat_GeneratedInjector) generatedComponent()).injectSuccessActivityCat((SuccessActivityCat) this);
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock keeps two racing threads from building
                    // separate managers.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Takes the holder from the manager that supplied the component. If the holder is invalid,
        // its extras are filled from the default creation extras.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate did not get that far, so there is nothing to clear.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
