/*
 * Supplies Hilt dependency-injection plumbing for an activity subclass. It lazily builds one
 * ActivityComponentManager per instance, exposes that manager's generated component, and wraps the
 * default view-model factory with Hilt's. It also ties the retained SavedStateHandleHolder to
 * onCreate and onDestroy, and its constructor registers a context-available listener before any
 * lifecycle callback runs.
 */
package com.cat.language.keyboard.wallpaper.ui.done_pause_oc;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import callbacks.OnContextReadyListener;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DonePauseOCActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder activityRetainedManager;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock;
    public boolean injected;

    public Hilt_DonePauseOCActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextReadyListener(this, 6));
    }

    /**
     * Double-checked locking on the volatile field. The unlocked null test skips the lock once a
     * manager exists, and the second test inside the lock stops two threads that both saw null
     * from building two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManagerCache == null) {
                        this.componentManagerCache = new ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManagerCache;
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
        // super.onCreate runs first. The holder is then taken from the component manager, and when
        // isInvalid reports true it receives the activity's default view-model creation extras.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.activityRetainedManager = holder;
        if (holder.isInvalid()) {
            this.activityRetainedManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.activityRetainedManager;
        // The null check covers a destroy that happens before onCreate stored the holder.
        // Otherwise clear releases the holder as the activity goes away.
        if (holder != null) {
            holder.clear();
        }
    }
}
