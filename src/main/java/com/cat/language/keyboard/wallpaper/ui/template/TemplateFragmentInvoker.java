/*
 * Routes a no-argument callback to one of four TemplateFragment actions, chosen by the index fixed
 * at construction.
 */
package com.cat.language.keyboard.wallpaper.ui.template;

import gi.n_2;

import ti.a_2;

public final class TemplateFragmentInvoker implements a_2 {
    public final int index;
    public final TemplateFragment fragment;

    public TemplateFragmentInvoker(TemplateFragment templateFragment, int i) {
        this.index = i;
        this.fragment = templateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TemplateFragment.createLoadingDialog(this.fragment);
            case 1:
                return TemplateFragment.setWallpaperAction(this.fragment);
            case 2:
                return TemplateFragment.applySystemUiFlags(this.fragment);
            default:
                // Any index other than 0, 1 or 2 lands here. It sets the activity window's decor
                // view system UI visibility to the fixed value shown and returns n_2.a.
                // requireActivity throws if the fragment is not attached.
                this.fragment.requireActivity().getWindow().getDecorView().setSystemUiVisibility(12290);
                return n_2.a;
        }
    }
}
