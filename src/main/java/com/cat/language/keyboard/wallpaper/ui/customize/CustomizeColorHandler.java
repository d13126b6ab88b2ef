/*
 * Adapts two-argument list callbacks to CustomizeActivity. Selector 0 forwards a remote data item
 * and its position to onDataRemoteSelected, and any other selector forwards a color and its
 * position to onColorSelected.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import com.cat.language.keyboard.wallpaper.model.ColorModel;
import com.cat.language.keyboard.wallpaper.model.DataRemote;

import functions.Function2;

public final class CustomizeColorHandler implements Function2 {
    public final int selector;
    public final CustomizeActivity activity;

    public CustomizeColorHandler(CustomizeActivity customizeActivity, int i) {
        this.selector = i;
        this.activity = customizeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The casts assume the caller passes the matching item type and a boxed Integer. A
                // wrong type throws ClassCastException, and a null second argument throws
                // NullPointerException on unboxing.
                DataRemote dataRemote = (DataRemote) obj;
                int intValue = ((Integer) obj2).intValue();
                return CustomizeActivity.onDataRemoteSelected(this.activity, dataRemote, intValue);
            default:
                ColorModel colorModel = (ColorModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CustomizeActivity.onColorSelected(this.activity, colorModel, intValue2);
        }
    }

}
