/*
 * Player listener for the instruction video. Once playback reaches the ready state, it sets the
 * seek bar's maximum to the player's duration and starts the dialog's progress updater on the
 * dialog's handler.
 */
package dialog;

import android.widget.ProgressBar;

import app.databinding.VideoControlBinding;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ProgressStateListener implements Player.Listener {
   public final VideoControlBinding binding;
   public final VideoInstructionDialog task;

   public ProgressStateListener(VideoControlBinding binding, VideoInstructionDialog task) {
      this.binding = binding;
      this.task = task;
   }

   @Override
   public final void onPlaybackStateChanged(int i) {
      // 3 is Player.STATE_READY, the first point at which the duration is known.
      if (i == 3) {
         VideoControlBinding binding = this.binding;
         ProgressBar exoProgress = binding.seekBar;
         
         VideoInstructionDialog videoInstructionDialog = task;
         ExoPlayer player = videoInstructionDialog.getPlayer();
         int state = 0;
         if (player != null) {
            // getDuration returns milliseconds as a long and is narrowed to int. With no player
            // the maximum stays 0.
            state = (int) player.getDuration();
         }
         exoProgress.setMax(state);
         // Runs on every entry into the ready state, so the updater is posted again after each
         // rebuffer.
         videoInstructionDialog.getHandler().post(videoInstructionDialog.getProgressUpdater());
      }
   }
}
