/*
 * Applies one UI change of the pause screen, chosen by id. Ids 0 and 1 both hide the touch GIF
 * hint that PauseTask schedules 2000 ms after play. Id 2 and any other id stop the frame loop, put
 * the controls back in the paused layout and warn about the network.
 */
package pause

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity

import databinding.ActivityPauseOcBinding

class PauseUiRunnable(val activity: PauseOcActivity, val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                binding.imvTouch.gone()
            }

            1 -> {
                binding.imvTouch.gone()
            }

            2 -> {
                binding.apply {
                    // The callback is removed before the layout changes, and save is hidden even
                    // when picks exist, unlike PauseTask id 4.
                    activity.handler.removeCallbacks(activity.hideRunnable)
                    btnSave.gone()
                    llPlay.show()
                    llPause.gone()
                    btnSkip.gone()
                    imvBack.show()
                    activity.showToast(
                        activity,
                        R.string.please_check_your_network_connection
                    )
                }
            }


            else -> {
                binding.apply {
                    activity.handler.removeCallbacks(activity.hideRunnable)
                    btnSave.gone()
                    llPlay.show()
                    llPause.gone()
                    btnSkip.gone()
                    imvBack.show()
                    activity.showToast(activity, R.string.please_check_your_network_connection)
                }
            }

        }
    }

    private val binding: ActivityPauseOcBinding
        get() = activity.binding as ActivityPauseOcBinding
}
