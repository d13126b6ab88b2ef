/*
 * Routes a one-argument callback to one of four static TemplateFragment handlers, chosen by the
 * index fixed at construction, and casts the argument to the type that handler expects.
 */
package com.cat.language.keyboard.wallpaper.ui.template;

import com.cat.language.keyboard.wallpaper.model.DataRemote;
import com.cat.language.keyboard.wallpaper.model.TextModel;
import com.cat.language.keyboard.wallpaper.utils.UIState;

import ti.l_2;

public final class TemplateFragmentConsumer implements l_2 {
    public final TemplateFragment fragment;
    public final int index;

    public TemplateFragmentConsumer(TemplateFragment templateFragment, int i) {
        this.index = i;
        this.fragment = templateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: index 1 casts the argument to UIState and calls handleUiState. Any index other
        // than 0, 1 or 2 takes the default, which passes the DataRemote before the fragment. An
        // argument of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                return TemplateFragment.handleConnectivity(this.fragment, (Boolean) obj);
            case 1:
                return TemplateFragment.handleUiState(this.fragment, (UIState) obj);
            case 2:
                return TemplateFragment.onTypeSelected(this.fragment, (TextModel) obj);
            default:
                return TemplateFragment.onRemoteDataLoaded((DataRemote) obj, this.fragment);
        }
    }
}
