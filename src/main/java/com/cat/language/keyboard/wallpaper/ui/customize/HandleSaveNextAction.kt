/*
 * When the next action fires, opens SuccessActivity with the given file path under the "path"
 * extra, then dismisses the loading indicator.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity
import com.cat.language.keyboard.wallpaper.utils.newIntent
import mg.NextActionCallback

class HandleSaveNextAction(private val activity: CustomizeActivity, private val path: String) : NextActionCallback(){
    override fun onNextAction() {
        activity.startActivity(
            activity.newIntent(SuccessActivity::class.java).putExtra("path", path)
        )
        activity.dismissLoading()
    }
}
