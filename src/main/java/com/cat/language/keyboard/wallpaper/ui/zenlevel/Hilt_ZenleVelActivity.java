/*
 * Creates one ActivityComponentManager per activity instance on first request and routes
 * generatedComponent, onCreate and onDestroy through it. The constructor registers a
 * context-available listener. onCreate obtains the manager's SavedStateHandleHolder, gives it the
 * default view-model creation extras when it is invalid, and stores it for onDestroy to clear. By
 * default, view models come from the factory that DefaultViewModelFactories builds around the
 * inherited one.
 */
package com.cat.language.keyboard.wallpaper.ui.zenlevel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextListener;

/**
 * Base for activities whose ActivityComponentManager is created lazily, once per instance, and whose component is
 * exposed for injection.
 */
public abstract class Hilt_ZenleVelActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; volatile, so a reader that sees it set also sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Left null when onCreate never reached the assignment, hence the check in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ZenleVelActivity() {
        // Registered in the constructor so the listener is present before the context becomes
        // available.
        addOnContextAvailableListener(new ContextListener(this, 5));
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            Object componentManagerLock;
            // Double-checked locking: the volatile read is the lock-free fast path, and the
            // re-check under the lock keeps two threads from each creating a ActivityComponentManager.
            synchronized (componentManagerLock = this.componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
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
        // Returns the factory DefaultViewModelFactories builds from this activity and the
        // inherited default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Final, so subclasses cannot override onCreate; super.onCreate runs before the holder is
     * fetched.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fetching the holder creates the component manager if nothing has requested it yet.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Only a stored holder is cleared; a null one means onCreate never assigned it.
        if (holder != null) {
            holder.clear();
        }
    }
}
