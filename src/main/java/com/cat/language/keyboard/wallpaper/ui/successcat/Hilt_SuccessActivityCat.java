package com.cat.language.keyboard.wallpaper.ui.successcat;

import android.os.Bundle;

import androidx.databinding.f_2;
import androidx.lifecycle.v0_2;

import bi.b_2;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Same setup as the success activity base; lifecycle methods are final so subclasses keep this
 * order.
 */
public abstract class Hilt_SuccessActivityCat<VB extends f_2> extends BaseActivity<VB> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public k_2 savedStateHandleHolder;

    public Hilt_SuccessActivityCat() {
        // Injects members once, as soon as a context is available.
        addOnContextAvailableListener(context -> {
            // Repeated context callbacks return early, so members are injected once per instance.
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((SuccessActivityCat_GeneratedInjector) generatedComponent()).injectSuccessActivityCat((SuccessActivityCat) this);
        });
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Only one manager per activity: checked again under the lock before creating it.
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
        // The holder is read only after super.onCreate, where the context listener has already
        // injected.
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
        // Skip clearing when onCreate ended before the holder was assigned.
        k_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
