/*
 * Wraps a CustomizeActivity and a selector so that one Function0 class can stand for five
 * different no-argument calls into the activity's static helpers. invoke picks the helper by the
 * selector and hands back whatever that helper returns.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import functions.Function0;

public final class CustomizeActionSupplier implements Function0 {
    public final int selector;
    public final CustomizeActivity activity;

    public CustomizeActionSupplier(CustomizeActivity customizeActivity, int i) {
        this.selector = i;
        this.activity = customizeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomizeActivity.provideValue0(this.activity);
            case 1:
                return CustomizeActivity.provideValue1(this.activity);
            case 2:
                return CustomizeActivity.provideValue2(this.activity);
            case 3:
                return CustomizeActivity.createDialogLoading(this.activity);
            // Any selector outside 0 to 3, negative ones included, falls through to provideValue4.
            default:
                return CustomizeActivity.provideValue4(this.activity);
        }
    }

}
