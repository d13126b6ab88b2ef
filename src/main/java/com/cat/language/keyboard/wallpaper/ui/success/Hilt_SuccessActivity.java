package com.cat.language.keyboard.wallpaper.ui.success;

import android.os.Bundle;

import androidx.databinding.f_2;
import androidx.lifecycle.v0_2;

import bi.b_2;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Same injection setup as the splash base, but the lifecycle methods are final, so subclasses
 * cannot skip these steps.
 */
public abstract class Hilt_SuccessActivity<VB extends f_2> extends BaseActivity<VB> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public k_2 savedStateHandleHolder;

    public Hilt_SuccessActivity() {
        // Injects members once, as soon as a context is available.
        addOnContextAvailableListener(context -> {
            // Guard keeps the listener from injecting twice if a context becomes available again.
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((SuccessActivity_GeneratedInjector) generatedComponent()).injectSuccessActivity((SuccessActivity) this);
        });
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Double-checked lock; the volatile field makes the built manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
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
    public final v0_2 getDefaultViewModelProviderFactory() {
        return od.b_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must come first; it fires the context listener, so injection precedes
        // reading the holder.
        super.onCreate(bundle);
        k_2 holder = componentManager().b();
        this.savedStateHandleHolder = holder;
        if (holder.a()) {
            this.savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not get past super.onCreate.
        k_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
