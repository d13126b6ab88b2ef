package com.cat.language.keyboard.wallpaper.ui.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.f_2;
import androidx.lifecycle.v0_2;

import bi.b_2;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for the splash screen that injects its members once and builds its component manager
 * lazily, on first use.
 */
public abstract class Hilt_SplashActivity<VB extends f_2> extends BaseActivity<VB> implements b_2 {
    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private k_2 savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects members as soon as a context is available.
        addOnContextAvailableListener(context -> inject());
    }

    private void initSavedStateHandleHolder() {
        k_2 holder = componentManager_2().b();
        this.savedStateHandleHolder = holder;
        if (holder.a()) {
            this.savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    public dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public v0_2 getDefaultViewModelProviderFactory() {
        return od.b_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeat calls do nothing, so a second context callback cannot inject
     * twice.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // super.onCreate runs first, and the context listener calls inject() during it, so
        // injection is done before the holder is read.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate never reached initSavedStateHandleHolder, hence the
        // check before clearing its a field.
        k_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager_2() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is ever
        // created, even across threads.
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
