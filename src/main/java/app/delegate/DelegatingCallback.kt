package app.delegate

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity

/**
 * One callback object standing in for many small callbacks; [kind] selects which
 * behaviour applies where an interface method is shared, [target] is the wrapped object.
 * Here it is the Pause OC game's result callback: the result page hands back RESULT_OK with
 * key_data, and a new round starts. The other kinds (codec scoring, ad SDK, task, insets, model
 * file and upload callbacks) ran library internals that no caller selects and are left out.
 */
class DelegatingCallback(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(obj: ActivityResult) {
        val activity = (target as PauseOcActivity)
        val result = obj
        val initialValue: Int = PauseOcActivity.INITIAL_VALUE
            // The state is reset only on RESULT_OK with key_data set to true; a cancel or missing
            // extra leaves the screen as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data?.getBooleanExtra("key_data", false) ?: false) {
                    activity.pathIndex = 0
                    val listBodyPath = activity.bodyParts
                    activity.itemIndex = 0
                    activity.bodyPartIndex = 0
                    activity.savedIcons.clear()
                    // The picks of the last round leave the canvas.
                    activity.listImageShow.forEach { it.setImageDrawable(null) }
                    // The check reads item 0 of the first path; if it is "none" the preview skips
                    // to item 2, otherwise item 1.
                    if (listBodyPath.get(activity.bodyPartIndex).listPath.get(activity.pathIndex).listPath.get(
                            activity.itemIndex
                        ).contains("none")
                    ) {
                        activity.itemIndex = 2
                    } else {
                        activity.itemIndex = 1
                    }
                    activity.binding.btnSave.gone()
                    activity.binding.llPlay.show()
                    activity.binding.llPause.gone()
                    activity.binding.btnSkip.gone()
                    activity.binding.imvBack.show()
                    Glide.with(activity.application).load(
                        ((listBodyPath.get(activity.bodyPartIndex).listPath.get(activity.pathIndex)).listPath.get(
                            activity.itemIndex
                        ))
                    ).into(activity.binding.imv)
                }
            }
    }
}
