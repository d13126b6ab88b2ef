package com.cat.language.keyboard.wallpaper.utils

import adcallback.AdCallback
import ads.AdsManager
import android.app.Activity
import android.view.View

/**
 * func runs only when the ad manager calls onNextAction.
 */
fun Activity.showInter(func: () -> Unit) {
    AdsManager.getInstance().showInterstitial(this, object : AdCallback {
        override fun onNextAction() {
            func.invoke()
        }
    })
}
/**
 * Both branches hide navigation in sticky immersive mode; only the default adds the light status
 * bar flag.
 */
fun Activity.showSystemUI(isCheck: Boolean = false) {
    if (isCheck) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        return
    } else window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )


}
