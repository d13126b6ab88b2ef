/*
 * Carries out one action of the pause-and-pick screen, chosen by id, against the activity's state
 * and views. Play (3) shows the pause controls and posts hideRunnable to start the frame loop.
 * ImageLoadListener keeps that loop going and records the frame actually displayed in shownFrame,
 * while pause (4) and PauseUiRunnable ids 2 and up stop it by removing the callback. While llPause
 * is visible, which serves as the playing flag for 5, 6 and 9, skip (5) and take (6) move to the
 * next body part and open the done page after the last one. Id 7 then sends the sorted picks on.
 */
package pause

import android.content.Intent
import android.util.Log
import android.view.View

import app.dispatch.ActionRunner

import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import com.cat.language.keyboard.wallpaper.utils.InternetConnectionManager
import com.cat.language.keyboard.wallpaper.utils.showInter

import databinding.ActivityPauseOcBinding

import java.util.ArrayList

/**
 * The id is fixed per instance, so one PauseTask is made for each action, and only id 1 returns a
 * value other than Unit.
 */
class PauseTask(val activity: PauseOcActivity, val id: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> activity.finish()
            1 -> return InternetConnectionManager(activity)
            // PauseUiRunnable with id 3 falls to its last branch, which stops the loop, shows the
            // play controls and warns about the network.
            2 -> activity.runOnUiThread(PauseUiRunnable(activity, 3))
            3 -> {
                // In online mode play starts only after isInternetAvailable passes, and the
                // offline branch below runs the same steps without that check.
                if (activity.onlineMode) {
                    if (activity.isInternetAvailable(activity)) {
                        binding.llPause.show()
                        binding.btnSkip.show()
                        binding.llPlay.gone()
                        binding.imvBack.hide()
                        binding.btnSave.gone()

                        // The flag is cleared on the first pass, so the touch GIF hint shows and
                        // is hidden 2000 ms later by PauseUiRunnable, and plays skip it while the
                        // flag stays cleared.
                        if (activity.isPlaying) {
                            activity.isPlaying = false
                            Glide.with(activity).asGif().load(R.drawable.touch)
                                .into(binding.imvTouch)

                            binding.imvTouch.show()
                            binding.root.postDelayed(
                                PauseUiRunnable(activity, 0),
                                2000
                            )
                        }

                        // Posting hideRunnable at once starts the loop, and ImageLoadListener then
                        // reposts it after delayMillis for each frame that loads.
                        activity.handler.post(activity.hideRunnable)
                    } else {
                        activity.showToast(activity, R.string.please_check_your_network_connection)
                    }
                } else {
                    binding.llPause.show()
                    binding.btnSkip.show()
                    binding.llPlay.gone()
                    binding.imvBack.hide()
                    binding.btnSave.gone()

                    if (activity.isPlaying) {
                        activity.isPlaying = false
                        Glide.with(activity).asGif().load(R.drawable.touch)
                            .into(binding.imvTouch)

                        binding.imvTouch.show()
                        binding.root.postDelayed(
                            PauseUiRunnable(activity, 1),
                            2000
                        )
                    }

                    activity.handler.post(activity.hideRunnable)
                }
            }

            4 -> {
                // Save is offered only once at least one pick has been taken by id 6.
                if (activity.savedIcons.isNotEmpty()) {
                    binding.btnSave.show()
                }
                binding.llPause.gone()
                binding.btnSkip.gone()
                binding.llPlay.show()
                binding.imvBack.show()
                // Removing the pending hideRunnable freezes the loop on the current frame until
                // play posts it again.
                activity.handler.removeCallbacks(activity.hideRunnable)
            }

            5 -> {
                val delayTask = activity.hideRunnable
                val icon = activity.bodyParts
                if (binding.llPause.visibility == View.VISIBLE) {
                    // With three body parts, index 2 becomes 3 and opens the done page, and a
                    // later skip finds 3 not below 3 and does nothing.
                    if (activity.bodyPartIndex < icon.size) {
                        // The queued frame is cancelled before the indices change, so it does not
                        // run with the old ones, and it is posted again for the new part.
                        activity.handler.removeCallbacks(delayTask)
                        activity.pathIndex = 0
                        activity.itemIndex = 0

                        // Update the bodyPartIndex
                        activity.bodyPartIndex++
                        // Check if the bodyPartIndex exceeds the array size
                        if (activity.bodyPartIndex >= icon.size) {
                            // Open done page
                            activity.openDonePage()
                        } else {
                            // Post delay task if there are more body parts to process
                            activity.handler.post(delayTask)
                        }

                    }
                }
            }

            6 -> {
                val delayTask = activity.hideRunnable
                val savedIcons = activity.savedIcons
                val icon = activity.bodyParts
                if (binding.llPause.visibility == View.VISIBLE) {
                    if (activity.bodyPartIndex < icon.size) {
                        // The stop takes the frame on screen, not the one the loop has moved on to.
                        activity.shownFrame?.takeIf { it.first == activity.bodyPartIndex }?.let {
                            // ImageLoadListener moves the indices on right after a frame appears,
                            // so without this the pick would be the frame after the one seen. A
                            // shownFrame from an earlier body part is ignored.
                            activity.pathIndex = it.second
                            activity.itemIndex = it.third
                        }
                        // Step through the items of the current colour until one is accepted
                        while (true) {
                            // A colour with nothing to take: the frame loop goes on from its first item.
                            if (activity.itemIndex >= icon[activity.bodyPartIndex].listPath[activity.pathIndex].listPath.size) {
                                activity.itemIndex = 0
                                // Nothing is saved and hideRunnable stays scheduled, so the call
                                // ends with the loop still running.
                                break
                            }
                            // Items that contain "none" or "dice" are passed over
                            // by advancing itemIndex, and the first other item is saved.
                            if (!icon[activity.bodyPartIndex].listPath[activity.pathIndex].listPath[activity.itemIndex].contains("none")
                                && !icon[activity.bodyPartIndex].listPath[activity.pathIndex].listPath[activity.itemIndex].contains("dice")
                            ) {
                                activity.handler.removeCallbacks(delayTask)
                                savedIcons.add(
                                    icon[activity.bodyPartIndex].listPath[activity.pathIndex].listPath[activity.itemIndex]
                                )
                                Log.d(activity.TAG, "initAction______________: ${savedIcons.last()}")
                                val requestBuilder = Glide.with(activity.application)
                                    .load(savedIcons.last())
                                val imageViews = activity.listImageShow
                                val url = savedIcons.last()
                                // The number between "/" and "-" in the url selects the target image view
                                val imageNumber = "/(\\d+)-".toRegex().find(url)
                                    ?.groupValues?.get(1)
                                    ?.toIntOrNull() ?: 0
                                // For a url such as .../3-x.png the regex captures 3, and the
                                // image goes into listImageShow[2], since the numbers in urls
                                // start at 1.
                                requestBuilder.into(imageViews[imageNumber - 1])

                                // Reset path and item indices
                                activity.pathIndex = 0
                                activity.itemIndex = 0

                                // Update the bodyPartIndex
                                activity.bodyPartIndex++

                                // Check if the bodyPartIndex exceeds the array size
                                if (activity.bodyPartIndex >= icon.size) {
                                    // Open done page
                                    activity.openDonePage()
                                    Log.d(activity.TAG, "initAction_______1: ${activity.bodyPartIndex}")
                                } else {
                                    // Post delay task if there are more body parts to process
                                    activity.handler.post(delayTask)
                                    Log.d(activity.TAG, "initAction_______2: ${activity.bodyPartIndex}")
                                }
                                // Returning here skips the itemIndex++ below, so exactly one item
                                // is saved per call.
                                return Unit
                            }
                            activity.itemIndex++
                        }
                    }
                }
            }

            7 -> {
                // The intent is handed to showInter inside ActionRunner with id 10 rather than
                // started here, and the loading view stays shown meanwhile.
                binding.llLoading.show()
                // Sorted as strings, so the picks stack in their folders' layer order; the sorted list is copied because
                // putStringArrayListExtra needs an ArrayList.
                val sortedIcons = activity.savedIcons.sortedBy { it }
                val intent = Intent(activity, DonePauseOCActivity::class.java).apply {
                    putStringArrayListExtra("arr", ArrayList(sortedIcons))
                }
                showInter(activity, ActionRunner(10, activity, intent))
            }

            8 -> activity.showToast(activity, R.string.please_wait_a_moment)

            9 -> {
                // The loop is rescheduled only while playing, so calling this when paused cannot
                // undo a pause.
                if (binding.llPause.visibility == View.VISIBLE) {
                    activity.handler.postDelayed(activity.hideRunnable, activity.delayMillis)
                }
            }

            else -> activity.runOnUiThread(PauseUiRunnable(activity, 2))
        }
        return Unit
    }

    /**
     * The binding is cast from activity.binding on every access rather than cached, and any other
     * binding type makes the cast throw.
     */
    private val binding: ActivityPauseOcBinding
        get() = activity.binding as ActivityPauseOcBinding
}
