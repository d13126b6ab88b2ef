/*
 * Dismiss listener that, when its dialog closes, sets the given window's system UI flags and then
 * calls release on the owning BaseDialog.
 */
package com.cat.language.keyboard.wallpaper.base;

import android.content.DialogInterface;
import android.view.Window;

public final class WindowDismissListener implements DialogInterface.OnDismissListener {
    public final Window window;

    public final BaseDialog callback;

    public WindowDismissListener(Window window, BaseDialog baseDialog) {
        this.window = window;
        this.callback = baseDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Light status bar, immersive sticky, hidden navigation bar
        window.getDecorView().setSystemUiVisibility(12290);
        // release runs only on dismissal, and only after the window flags have already been
        // applied.
        callback.release();
    }
}
