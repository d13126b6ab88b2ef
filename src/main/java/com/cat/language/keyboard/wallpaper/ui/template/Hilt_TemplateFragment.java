package com.cat.language.keyboard.wallpaper.ui.template;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.f_2;
import androidx.lifecycle.v0_2;

import com.bumptech.glide.c_2;
import com.cat.language.keyboard.wallpaper.base.BaseFragment;
import com.google.android.gms.internal.measurement.i5_2;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l_2;

import java.util.Objects;

import factory.h_2;

import xb.d1_2;

/**
 * Fragment base that injects on attach and supplies a context and inflater wrapped with this
 * fragment.
 */
public abstract class Hilt_TemplateFragment<VB extends f_2> extends BaseFragment<VB> implements bi.b_2 {
    private ContextWrapper componentContext;
    private volatile j componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built once; reattaching to a different activity is caught in
        // onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.disableGetContextFix = c_2.e(super.getContext());
        }
    }

    public bi.b_2 componentManager() {
        return componentManager_2();
    }

    public j createComponentManager() {
        return new j(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null; returns null then instead of a stale
        // wrapper, unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public v0_2 getDefaultViewModelProviderFactory() {
        v0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // View models use a factory built from an entry point on this fragment around the default
        // one; requireNonNull throws if the default is null.
        d1_2 entryPoint = ((h_2) i5_2.c(zh.b_2.class, this)).b.a();
        return new zh.e_2((ci.b_2) entryPoint.a, Objects.requireNonNull(defaultViewModelProviderFactory), (cf.c_2) entryPoint.b);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TemplateFragment_GeneratedInjector) generatedComponent()).injectTemplateFragment((TemplateFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call inject(); the injected flag keeps it to once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the fragment-aware wrapper so inflated views get that
        // context.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    public final j componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameContext = true;
        if (context != null) {
            // Unwrap to the underlying activity, if any.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        // Fails when this fragment is attached again to a different activity than its wrapper was
        // built on.
        qk.a_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
