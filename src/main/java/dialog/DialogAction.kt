package dialog

import app.databinding.VideoControlBinding
import com.cat.language.keyboard.wallpaper.extensions.gone

class DialogAction(private val dialog: VideoInstructionDialog, type: Int) : () -> Unit {
    private val type = type
    override fun invoke() {
        // Type 0 dismisses, then runs the callback. Type 1 pauses only while playing. Any other
        // type prepares and plays, and hides the play button (imvPlay), even without a player.
        when(type){
            0->{
                dialog.dismiss()
                dialog.callback?.invoke()
            }
            1->{
                val value = dialog.player
                if (value != null) {
                    if (value.isPlaying) dialog.pausePlayback()
                }
            }
            else->{
                val value = dialog.player
                if (value != null) {
                    value.prepare()
                    value.play()
                }
                dialog.binding<VideoControlBinding>().run {
                    imvPlay.gone()
                }
            }
        }
    }

}
