/*
 * Hooks the splash activity into Hilt. The constructor registers a listener that calls inject once
 * a context exists, and inject asks the lazily built ActivityComponentManager for its component,
 * then passes this activity to SplashActivity_GeneratedInjector. onCreate takes a
 * SavedStateHandleHolder from the same manager and onDestroy clears it. View models get a factory
 * wrapped around the default one.
 */
package com.cat.language.keyboard.wallpaper.ui.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SplashActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager_2 and read outside the lock, so it is volatile for
     * the double-checked pattern.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so that the injector runs at most once per instance.
     */
    private boolean injected = false;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects members as soon as a context is available.
        addOnContextAvailableListener(context -> inject());
    }

    private void initSavedStateHandleHolder() {
        // The holder comes from the same manager that produced the injected component.
        SavedStateHandleHolder holder = componentManager_2().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Extras are filled from the default creation extras only while the holder reports itself
        // invalid.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public ActivityComponentManager componentManager() {
        return componentManager_2();
    }

    /**
     * This overridable factory is called only by componentManager_2, and whatever it returns is
     * cached there.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager_2, so the manager is created on the first call
        // if needed.
        return componentManager_2().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models are built by the Hilt factory around it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so if injection throws, a later call does
            // not retry. The cast needs this instance to be a SplashActivity.
            this.injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate never reached initSavedStateHandleHolder, hence the
        // check before clearing it.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * The unlocked null check keeps the usual path lock-free. The second check under
     * componentManagerLock stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
