package com.cat.language.keyboard.wallpaper.utils

import adcallback.AdCallback
import ads.AdsManager
import android.app.Activity
import android.view.View
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.ColorModel
import com.cat.language.keyboard.wallpaper.model.FontModel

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

/** The same, in the form the save and pause handlers call it: showInter(activity) { ... }. */
@JvmName("showInterOn")
fun showInter(activity: Activity, func: () -> Unit) = activity.showInter(func)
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

/**
 * The customizer's fixed lists: colours as colour resource ids (the text colours DataHelper names)
 * and fonts as font resource ids (the text fonts DataHelper names), each with its position as id.
 */
object DataLocal {
    val colors: ArrayList<ColorModel> = arrayListOf(
        R.color.color_9, R.color.black, R.color._ffa843, R.color._deea88, R.color._edbec2,
        R.color._d37728, R.color._98ffec, R.color._ffa6a6, R.color._95ce9a, R.color._f4ff79,
        R.color._ff9efb, R.color._989cf3, R.color._4ba6ac
    ).mapIndexedTo(ArrayList()) { index, color -> ColorModel(index, color) }

    val fonts: ArrayList<FontModel> = arrayListOf(
        R.font.roboto_regular, R.font.aldrich, R.font.brush_script, R.font.nova_script,
        R.font.carattere, R.font.digital_numbers, R.font.dynalight, R.font.edwardian_script_itc,
        R.font.vni_ongdo
    ).mapIndexedTo(ArrayList()) { index, font -> FontModel(index, font) }
}
