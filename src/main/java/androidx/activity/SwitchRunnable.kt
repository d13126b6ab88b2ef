package androidx.activity

import android.view.View
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import pause.ImageLoadListener
import app.databinding.PauseOcBinding

class SwitchRunnable(val target: Any?, val kind: Int) :Runnable{

    override fun run() {
        when (kind) {
            23->{
                (target)as PauseOcActivity
                target.apply {
                    val items = bodyParts
                    val unit = PauseOcActivity.INITIAL_VALUE
                    // Acts only while the pause layout is visible and bodyPartIndex is within the
                    // list.
                    if ((binding as PauseOcBinding).llPause.visibility == View.VISIBLE && bodyPartIndex < items.size) {
                        // Entries "none" and "dice" are not loaded; they go straight to
                        // advanceFrame and post the next step.
                        if (!((items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex] as CharSequence).contains("none")
                            && !((items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex] as CharSequence).contains("dice")
                        ) {

                            Glide.with(application)
                                .load(
                                    (items[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex]
                                            as String
                                )
                                .listener(ImageLoadListener(this)).into((binding as PauseOcBinding).imv)

                            // A loaded image leaves the next step to ImageLoadListener, so
                            // the next step is not posted here.
                            return
                        }
                        advanceFrame()
                        handler.post(hideRunnable)
                    }
                }
            }
            // Kinds 0-22 and 24-28 and the Worker branch ran library internals (activity, search
            // view, toolbar, work manager, ad SDK and app-set-id steps) that no caller selects;
            // they are left out of this switch.
            else -> Unit
        }
    }

}
