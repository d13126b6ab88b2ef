package dialog

import app.databinding.VideoControlBinding
import com.cat.language.keyboard.wallpaper.extensions.gone

class DialogAction(private val dialog: VideoInstructionDialog, type: Int) : () -> Unit {
    private val type = type
    override fun invoke() {
        // Type 0 dismisses, then runs the callback. Type 1 pauses only when u() is true. Any other
        // type calls p0 and m0 and hides btnPlayPause, even without a player.
        when(type){
            0->{
                dialog.dismiss()
                dialog.callback.invoke()
            }
            1->{
                val value = dialog.player
                if (value != null) {
                    if (value.u()) dialog.pausePlayback()
                }
            }
            else->{
                val value = dialog.player
                if (value != null) {
                    value.p0()
                    value.m0(1, true)
                }
                dialog.binding<VideoControlBinding>().run {
                    btnPlayPause.gone()
                }
            }
        }
    }

}
