package com.cat.language.keyboard.wallpaper.ui.category;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import component.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.k_2;

import listeners.ContextListener;

import viewmodel.ViewModelFactories;

/**
 * Base for activities whose b_2 is created lazily, once per instance, and whose component is
 * exposed for injection.
 */
public abstract class Hilt_CategoryActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements GeneratedComponentHolder {
    public volatile b_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public k_2 savedStateHandleHolder;

    public Hilt_CategoryActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available; 1 is the selector handed to ContextListener.
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    public final b_2 componentManager() {
        if (cachedComponentManager == null) {
            Object componentManagerLock;
            // Double-checked locking: the volatile read is the lock-free fast path, and the
            // re-check under the lock keeps two threads from each creating a b_2.
            synchronized (componentManagerLock = this.componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new b_2(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate; the holder is kept so onDestroy can clear it.
        k_2 holder = componentManager().b();
        this.savedStateHandleHolder = holder;
        if (holder.a()) {
            this.savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        k_2 holder = this.savedStateHandleHolder;
        // Still null if onCreate never reached the assignment, so destroy has to allow for that.
        if (holder != null) {
            holder.a = null;
        }
    }
}
