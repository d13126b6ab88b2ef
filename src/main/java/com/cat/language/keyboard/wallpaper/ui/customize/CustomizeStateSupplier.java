/*
 * Supplies a no-argument callback bound to an EditorBinding2. Selector 0 returns
 * CustomizeActivity.onBindingAction0 for that binding, and any other selector returns
 * onBindingAction1's result.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import app.databinding.EditorBinding2;

import functions.Function0;

public final class CustomizeStateSupplier implements Function0 {
    public final int selector;
    public final EditorBinding2 holder;

    public CustomizeStateSupplier(EditorBinding2 editorBinding2, int i) {
        this.selector = i;
        this.holder = editorBinding2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomizeActivity.onBindingAction0(this.holder);
            default:
                return CustomizeActivity.onBindingAction1(this.holder);
        }
    }

}
