/*
 * Forwards single-argument picker callbacks to CustomizeActivity together with the EditorBinding2
 * the handler was built with. Selector 0 unboxes an Integer for onValueSelected, and every other
 * selector passes a FontModel to onFontSelected.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import app.databinding.EditorBinding2;

import com.cat.language.keyboard.wallpaper.model.FontModel;

import functions.Function1;

public final class CustomizeFontHandler implements Function1 {
    public final int selector;
    public final EditorBinding2 holder;
    public final CustomizeActivity activity;

    public CustomizeFontHandler(EditorBinding2 editorBinding2, CustomizeActivity customizeActivity, int i) {
        this.selector = i;
        this.holder = editorBinding2;
        this.activity = customizeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Unboxing means a null argument throws NullPointerException here, before
                // onValueSelected is reached.
                int intValue = ((Integer) obj).intValue();
                return CustomizeActivity.onValueSelected(this.holder, this.activity, intValue);
            default:
                FontModel fontModel = (FontModel) obj;
                return CustomizeActivity.onFontSelected(this.holder, this.activity, fontModel);
        }
    }

}
