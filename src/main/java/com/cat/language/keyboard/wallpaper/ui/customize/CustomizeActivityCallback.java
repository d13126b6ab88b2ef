/*
 * Adapts one CustomizeActivity and a selector into a single-argument callback: invoke casts its
 * argument to the type the selected handler takes and forwards the activity and that argument to a
 * static CustomizeActivity method, returning its result. The selector is final, so one instance
 * always calls the same handler.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import com.cat.language.keyboard.wallpaper.model.DataRemote;
import com.cat.language.keyboard.wallpaper.model.TextModel;
import com.cat.language.keyboard.wallpaper.utils.UIState;

import functions.ColorChangeCallback;

import app.sticker.Sticker;

public final class CustomizeActivityCallback implements ColorChangeCallback {
    /**
     * Passed as the first argument to every handler.
     */
    public final CustomizeActivity activity;
    /**
     * Values 0 to 13 pick a named handler; any other value, including negatives, reaches the emoji
     * handler in the default branch.
     */
    public final int selector;

    public CustomizeActivityCallback(CustomizeActivity customizeActivity, int i) {
        this.selector = i;
        this.activity = customizeActivity;
    }

    // Each selector value stands for one single-argument lambda body.
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    // Unboxing here means a null argument throws NullPointerException and a
                    // non-Integer throws ClassCastException.
                    int intValue = (Integer) obj;
                    return CustomizeActivity.onColorSelected(this.activity, intValue);
                }
            case 1:
                return CustomizeActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 2:
                // The UIState cases 2 to 6 differ only in the handler called; a wrong argument
                // type throws ClassCastException at the cast.
                return CustomizeActivity.handleBackgroundState(this.activity, (UIState) obj);
            case 3:
                return CustomizeActivity.handleStickerState(this.activity, (UIState) obj);
            case 4:
                return CustomizeActivity.handleFontState(this.activity, (UIState) obj);
            case 5:
                return CustomizeActivity.handleFrameState(this.activity, (UIState) obj);
            case 6:
                return CustomizeActivity.handleTemplateState(this.activity, (UIState) obj);
            case 7:
                return CustomizeActivity.onStickerSelected(this.activity, (Sticker) obj);
            case 8:
                return CustomizeActivity.onTextAdded(this.activity, (TextModel) obj);
            case 9:
                return CustomizeActivity.onBackgroundSelected(this.activity, (DataRemote) obj);
            case 10:
                return CustomizeActivity.onFrameSelected(this.activity, (DataRemote) obj);
            case 11:
                return CustomizeActivity.onEffectSelected(this.activity, (DataRemote) obj);
            case 12:
                return CustomizeActivity.onTextEdited(this.activity, (TextModel) obj);
            case 13:
                return CustomizeActivity.onPatternSelected(this.activity, (DataRemote) obj);
            default:
                // Reached for selector 14 and every value outside 0 to 13, for example 99 or -1.
                return CustomizeActivity.onEmojiSelected(this.activity, (DataRemote) obj);
        }
    }
}
