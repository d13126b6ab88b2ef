package com.cat.language.keyboard.wallpaper.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.cat.language.keyboard.wallpaper.utils.Constant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs action only when at least interval ms have passed since the last accepted click. The last
 * click time is Constant.lastTimeClick, shared by every view of the process, so a quick second tap
 * on any view is ignored too.
 */
fun <T> View.setOnSingleClickListener(interval: Long = Constant.SINGLE_CLICK_TIME, action: () -> T) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - Constant.lastTimeClick >= interval) {
            Constant.lastTimeClick = now
            action()
        }
    }
}

fun <T> View.onSingleClick(action: () -> T) = setOnSingleClickListener(action = action)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun showKeyboard(activity: Activity, view: View) {
    view.requestFocus()
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

inline fun <reified T : Activity> Context.launchActivity(noinline init: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(init))
}

fun Int.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

/** The font resource as a Typeface; null when the font cannot be loaded. */
fun Context.convertStringToFont(@FontRes font: Int): Typeface? = ResourcesCompat.getFont(this, font)

/** The current time as a file-name stamp, e.g. 20240131_142530_123. */
fun formatDateTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
