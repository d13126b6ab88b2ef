/*
 * Plays a bundled instruction video in a looping ExoPlayer inside a dialog, with tap-to-pause, a
 * play overlay and a seek bar that follows playback. initData builds the player and registers a
 * lifecycle observer on the host activity, so the activity's pause and resume drive playback.
 * bindEvents reaches the player through player?, so its listeners attach only if initData has
 * already built it. A self-reposting runnable on the main handler moves the seek bar while the
 * video plays. dismiss removes the observer, drops pending posts and releases the player.
 */
package dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.show
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.datasource.RawResourceDataSource

import app.databinding.VideoControlBinding

class VideoInstructionDialog(
    private val hostActivity: AppCompatActivity,
    val callback: (() -> Unit)?
) : BaseDialog(hostActivity) {

    /**
     * Main-thread handler for the once-a-second progress loop; dismiss clears every pending post
     * on it.
     */
    val handler = Handler(Looper.getMainLooper())
    var player: ExoPlayer? = null
    /**
     * One shared instance, so removeCallbacks in the playing listener cancels exactly the posts
     * made with it.
     */
    val progressUpdater = Runnable { updateProgress() }
    /**
     * Pauses the video when the host activity pauses and resumes it when the activity resumes; it
     * is added in initData and removed in dismiss.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            pausePlayback()
        }

        override fun onResume(owner: LifecycleOwner) {
            resumePlayback()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.dialog_instruction

    override fun initData() {
        hostActivity.lifecycle.addObserver(lifecycleObserver)
        // Attaches the new player to the view, loads the raw-resource video and starts it once it
        // is prepared; REPEAT_MODE_ONE makes that one item loop.
        player = ExoPlayer.Builder(hostActivity).build().apply {
            val bi = binding as VideoControlBinding
            bi.playerView.player = this
            val uri = RawResourceDataSource.buildRawResourceUri(R.raw.video_instruction)

            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    override fun bindEvents() {
        with(binding as VideoControlBinding) {
            // Skip (tvTime) closes the dialog and hands on to the callback.
            tvTime.onSingleClick(DialogAction(this@VideoInstructionDialog, 0))

            // Tapping the video toggles playback: it pauses if playing and resumes otherwise.
            playerView.onSingleClick {
                if (player?.isPlaying == true) {
                    pausePlayback()
                } else {
                    resumePlayback()
                }
            }

            imvPlay.onSingleClick {
                resumePlayback()
            }

            // Sets the bar's range to the video's duration once the player is ready.
            player?.addListener(ProgressStateListener(this, this@VideoInstructionDialog))

            // Starts the progress loop when playback begins and cancels the pending post when it
            // stops, so the seek bar moves only while the video plays.
            player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        handler.post(progressUpdater)
                    } else {
                        handler.removeCallbacks(progressUpdater)
                    }
                }
            })

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    VolumeSeekListener(this@VideoInstructionDialog).onProgressChanged(seekBar!!, progress, fromUser)
                    // Picks the label from the position in ms. 0 shows skip, the last 1000 ms up
                    // to max shows done, and any other value shows whole seconds. For example,
                    // progress 4500 with max 10000 is not in 9000..10000, so it shows 4.
                    when (progress) {
                        0 -> {
                            tvTime.setText(R.string.skip)
                            tvTime.setTextColor(Color.WHITE)
                        }

                        in seekBar.max - 1000..seekBar.max -> {
                            tvTime.setText(R.string.done)
                            tvTime.setTextColor(Color.WHITE)
                        }

                        else -> {
                            tvTime.text = (progress / 1000).toString()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

        }
    }

    private fun resumePlayback() {
        with(binding as VideoControlBinding) {
            // takeUnless skips the call when the video is already playing, so the overlay is
            // hidden only on an actual start.
            player?.takeUnless { it.isPlaying }?.apply {
                player!!.play()
                imvPlay.isVisible = false
            }
        }
    }

    fun pausePlayback() {
        // takeIf acts only when the video is playing, so the overlay appears only on an actual
        // pause.
        player?.takeIf { it.isPlaying }?.apply {
            pause()
            (binding as VideoControlBinding).imvPlay.show()
        }
    }

    private fun updateProgress() {
        // Returns without reposting once player is null, which ends the loop after dismiss.
        val position = player?.currentPosition ?: return
        (binding as VideoControlBinding).seekBar.progress = position.toInt()
        // Reposts itself every 1000 ms; progress is set in milliseconds, which matches the
        // ms-based labels in the seek bar listener.
        handler.postDelayed(progressUpdater, 1000)
    }

    /**
     * The observer and queued updates are removed before the player is released, so no callback
     * reaches a released or null player; super.dismiss runs last.
     */
    override fun dismiss() {
        hostActivity.lifecycle.removeObserver(lifecycleObserver)
        handler.removeCallbacksAndMessages(null)
        player?.stop()
        player?.release()
        player = null
        super.dismiss()
    }
}
