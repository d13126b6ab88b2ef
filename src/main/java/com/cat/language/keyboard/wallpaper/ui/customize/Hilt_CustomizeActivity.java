/*
 * Gives CustomizeActivity the same lazily built, once-per-instance ActivityComponentManager as the
 * other activity bases, but builds it through an overridable createComponentManager hook and adds
 * a guarded inject step. generatedComponent, onCreate and inject all reach the manager through
 * componentManagerInternal, which does the locked first-time creation. Unlike the other bases, its
 * fields are private and onCreate, onDestroy and the view-model factory are not final.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextListener;

/**
 * Same lazy, once-per-instance ActivityComponentManager as the other activity bases, plus a one-time inject through
 * CustomizeActivity_GeneratedInjector.
 */
public abstract class Hilt_CustomizeActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    /**
     * Assigned before _initHiltInternal runs, so the lock exists before the listener is
     * registered.
     */
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CustomizeActivity() {
        Object obj = new Object();
        this.componentManagerLock = obj;
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextListener(this, 2));
    }

    /**
     * Goes through componentManagerInternal, so it creates the manager on first use; an invalid
     * holder receives the default view-model creation extras.
     */
    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    /**
     * componentManagerInternal calls this at most once per instance, inside its locked re-check;
     * overriding it changes which manager is built.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so a repeated or re-entrant call returns at once,
     * and if injection throws a later call does not retry; casting this to CustomizeActivity
     * throws ClassCastException for any other subclass.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CustomizeActivity_GeneratedInjector) generatedComponent()).injectCustomizeActivity((CustomizeActivity) this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate never ran initSavedStateHandleHolder, in which case the clear is
        // skipped.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Double-checked locking on the volatile field: the unlocked read is the fast path, and the
     * re-check under the lock keeps two threads from each building a manager.
     */
    public final ActivityComponentManager componentManagerInternal() {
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
