/*
 * Pauses a VideoInstructionDialog's playback whenever the observed lifecycle pauses. It acts only
 * after it has been added as an observer to a Lifecycle.
 */
package com.cat.language.keyboard.wallpaper.dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dialog.VideoInstructionDialog;

public final class InstructionDialog$lifecycleObserver$1 implements DefaultLifecycleObserver {
    /**
     * Fixed at construction; onPause always targets this dialog.
     */
    public final VideoInstructionDialog dialog;

    public InstructionDialog$lifecycleObserver$1(VideoInstructionDialog videoInstructionDialog) {
        this.dialog = videoInstructionDialog;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        this.dialog.pausePlayback();
    }
}
