/*
 * Handles taps on the editor toolbar, with one instance per button chosen by an integer mode.
 * Modes 2 to 5, and any other unlisted value, switch to one of five editing panels: the background
 * is reset, the chosen tab icon gets its "true" drawable and the others their "false" one, and
 * only the matching layout is shown. Modes 3 and 4 make this switch only when the network is
 * available. Mode 1 asks for confirmation before resetting the drawing, and mode 0 toggles the
 * tool area.
 */
package app.background

import androidx.lifecycle.lifecycleScope
import app.databinding.EditorBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import dialog.ExitDialog
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit, so an instance can be passed as a plain no-argument callback. It keeps no
 * state of its own and reads and writes the activity's flags and views on each call.
 */
class BackGroundClickAction(
    private val activity: BackGroundActivity,
    private val binding: EditorBinding,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Add-cat panel, which opens without a network check, unlike the background and
            // sticker panels.
            2 -> {
                activity.resetBackground()
                (binding.imvAddCat).setImageResource(R.drawable.imv_add_cat_true)
                (binding.imvBg).setImageResource(R.drawable.imv_bg_false)
                (binding.imvSticker).setImageResource(R.drawable.imv_stiker_false)
                (binding.imvBgText).setImageResource(R.drawable.imv_bg_text_false)
                (binding.imvAddText).setImageResource(R.drawable.imv_add_text_false)
                // After any tab switch exactly one of the five panel layouts is visible, so adding
                // a panel means updating the hide calls in every branch.
                binding.layoutAddCat.root.show()
                binding.layoutBg.root.hide()
                binding.layoutSticker.root.hide()
                binding.layoutTextBg.root.hide()
                binding.layoutText.root.hide()
            }

            3 -> {
                // The check uses the application context. When offline, the panel, the icons and
                // the background are all left as they were.
                if (activity.isInternetAvailable(activity.applicationContext)) {
                    activity.resetBackground()
                    (binding.imvAddCat).setImageResource(R.drawable.imv_add_cat_false)
                    (binding.imvBg).setImageResource(R.drawable.imv_bg_true)
                    (binding.imvSticker).setImageResource(R.drawable.imv_stiker_false)
                    (binding.imvBgText).setImageResource(R.drawable.imv_bg_text_false)
                    (binding.imvAddText).setImageResource(R.drawable.imv_add_text_false)
                    binding.layoutAddCat.root.hide()
                    binding.layoutBg.root.show()
                    binding.layoutSticker.root.hide()
                    binding.layoutTextBg.root.hide()
                    binding.layoutText.root.hide()
                } else {
                    // The locale is applied from the saved preferences right before the toast's
                    // string resource is resolved.
                    LanguageUtils(activity.sharedPref).setLocale(activity.applicationContext)
                    activity.showToast(
                        activity.applicationContext,
                        R.string.please_check_your_network_connection
                    )
                }
            }

            // Sticker panel, with the same network rule as mode 3.
            4 -> {
                if (activity.isInternetAvailable(activity.applicationContext)) {
                    activity.resetBackground()
                    (binding.imvAddCat).setImageResource(R.drawable.imv_add_cat_false)
                    (binding.imvBg).setImageResource(R.drawable.imv_bg_false)
                    (binding.imvSticker).setImageResource(R.drawable.imv_stiker_true)
                    (binding.imvBgText).setImageResource(R.drawable.imv_bg_text_false)
                    (binding.imvAddText).setImageResource(R.drawable.imv_add_text_false)
                    binding.layoutAddCat.root.hide()
                    binding.layoutBg.root.hide()
                    binding.layoutSticker.root.show()
                    binding.layoutTextBg.root.hide()
                    binding.layoutText.root.hide()
                } else {
                    LanguageUtils(activity.sharedPref).setLocale(activity.applicationContext)
                    activity.showToast(
                        activity.applicationContext,
                        R.string.please_check_your_network_connection
                    )
                }
            }

            // Text-background panel, reachable offline.
            5 -> {
                activity.resetBackground()
                (binding.imvAddCat).setImageResource(R.drawable.imv_add_cat_false)
                (binding.imvBg).setImageResource(R.drawable.imv_bg_false)
                (binding.imvSticker).setImageResource(R.drawable.imv_stiker_false)
                (binding.imvBgText).setImageResource(R.drawable.imv_bg_text_true)
                (binding.imvAddText).setImageResource(R.drawable.imv_add_text_false)
                binding.layoutAddCat.root.hide()
                binding.layoutBg.root.hide()
                binding.layoutSticker.root.hide()
                binding.layoutTextBg.root.show()
                binding.layoutText.root.hide()
            }

            // Reset: nothing in the drawing changes until the user confirms in the dialog.
            1 -> {
                // Edit-text focus is cleared through the view model before the dialog opens.
                activity.viewModel.setIsFocusEditText(false)
                var dialog =
                    ExitDialog(activity, "reset")
                // Confirming the dialog resets the drawing to its defaults
                dialog.onConfirm = {
                    dialog.dismiss()
                    activity.lifecycleScope.launch {
                        // Launched in the activity's lifecycleScope, so the reset coroutine is
                        // cancelled if the activity is destroyed. It shows the loading dialog and
                        // rebuilds the drawing.
                        activity.showLoadingAndReset(binding)
                    }
                }
                dialog.show()
            }

            // Toggles llTools and cv, with isFirstLoad as the visibility flag. The flag is flipped
            // before it is read: if it was true, the first tap sets it to false and hides both
            // views with the imv_see_hide icon, and the next tap shows them again.
            0 -> {
                activity.isFirstLoad = !activity.isFirstLoad
                if (activity.isFirstLoad) {
                    binding.llTools.show()
                    binding.cv.show()
                    binding.imvSee.setImageResource(R.drawable.imv_see)
                } else {
                    binding.llTools.hide()
                    binding.cv.hide()
                    binding.imvSee.setImageResource(R.drawable.imv_see_hide)
                }
            }

            else -> {
                // Any mode not listed above, such as 6, opens the add-text panel, so an unexpected
                // value lands here instead of doing nothing.
                activity.resetBackground()
                (binding.imvAddCat).setImageResource(R.drawable.imv_add_cat_false)
                (binding.imvBg).setImageResource(R.drawable.imv_bg_false)
                (binding.imvSticker).setImageResource(R.drawable.imv_stiker_false)
                (binding.imvBgText).setImageResource(R.drawable.imv_bg_text_false)
                (binding.imvAddText).setImageResource(R.drawable.imv_add_text_true)
                binding.layoutAddCat.root.hide()
                binding.layoutBg.root.hide()
                binding.layoutSticker.root.hide()
                binding.layoutTextBg.root.hide()
                binding.layoutText.root.show()
            }
        }
    }
}
