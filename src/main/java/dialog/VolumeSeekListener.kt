/*
 * Moves the dialog's player to the seek bar's progress as a Long position, only for user changes
 * and only while a player exists.
 */
package dialog

import android.widget.SeekBar

class VolumeSeekListener(private val player: VideoInstructionDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code has fromUser false, so it causes no seek.
        if (fromUser && player.player != null) {
            player.player?.seekTo(progress.toLong())
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
