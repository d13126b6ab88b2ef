/*
 * Binds a CustomizeActivity to a selector and exposes it as a no-argument function: invoke passes
 * the activity to one static CustomizeActivity click handler chosen by the selector and returns
 * that handler's result. Because the selector is final and set only in the constructor, each
 * instance calls the same handler on every invocation.
 */
package com.cat.language.keyboard.wallpaper.ui.customize;

import functions.ZeroArgFunction;

public final class CustomizeActivityProvider implements ZeroArgFunction {
    /**
     * The only argument each handler receives; invoke reads no other state besides the selector.
     */
    public final CustomizeActivity activity;
    /**
     * 0 to 28 map one-to-one to named handlers; any other value reaches onDismissClick.
     */
    public final int selector;

    public CustomizeActivityProvider(CustomizeActivity customizeActivity, int i) {
        this.selector = i;
        this.activity = customizeActivity;
    }

    // Each selector value stands for one argument-free lambda body bound to the activity.
    @Override
    public final Object invoke() {
        // Dispatch is a switch on the final selector, so for example an instance built with 3
        // calls onUndoClick with the bound activity every time it is invoked.
        switch (this.selector) {
            case 0:
                return CustomizeActivity.onBackClick(this.activity);
            case 1:
                return CustomizeActivity.onSaveClick(this.activity);
            case 2:
                return CustomizeActivity.onApplyClick(this.activity);
            case 3:
                return CustomizeActivity.onUndoClick(this.activity);
            case 4:
                return CustomizeActivity.onRedoClick(this.activity);
            case 5:
                return CustomizeActivity.onAddTextClick(this.activity);
            case 6:
                return CustomizeActivity.onAddStickerClick(this.activity);
            case 7:
                return CustomizeActivity.onBackgroundTabClick(this.activity);
            case 8:
                return CustomizeActivity.onFontTabClick(this.activity);
            case 9:
                return CustomizeActivity.onColorTabClick(this.activity);
            case 10:
                return CustomizeActivity.onStickerTabClick(this.activity);
            case 11:
                return CustomizeActivity.onFrameTabClick(this.activity);
            case 12:
                return CustomizeActivity.onEffectTabClick(this.activity);
            case 13:
                return CustomizeActivity.onPatternTabClick(this.activity);
            case 14:
                return CustomizeActivity.onKeyboardItem23Click(this.activity);
            case 15:
                return CustomizeActivity.onPreviewClick(this.activity);
            case 16:
                return CustomizeActivity.onResetClick(this.activity);
            case 17:
                return CustomizeActivity.onDeleteClick(this.activity);
            case 18:
                return CustomizeActivity.onCloseClick(this.activity);
            case 19:
                return CustomizeActivity.onDoneClick(this.activity);
            case 20:
                return CustomizeActivity.onShareClick(this.activity);
            case 21:
                return CustomizeActivity.onDownloadClick(this.activity);
            case 22:
                return CustomizeActivity.onGalleryClick(this.activity);
            case 23:
                return CustomizeActivity.onCameraClick(this.activity);
            case 24:
                return CustomizeActivity.onCropClick(this.activity);
            case 25:
                return CustomizeActivity.onRotateClick(this.activity);
            case 26:
                return CustomizeActivity.onFlipClick(this.activity);
            case 27:
                return CustomizeActivity.onOpacityClick(this.activity);
            case 28:
                return CustomizeActivity.onRetryClick(this.activity);
            default:
                // Covers selector 29 and every value outside 0 to 28, including negatives, so an
                // unexpected selector still calls a handler instead of throwing.
                return CustomizeActivity.onDismissClick(this.activity);
        }
    }
}
