package com.cat.language.keyboard.wallpaper.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.facebook.shimmer.Shimmer

/** The shimmer every image placeholder of the lists shows while its image loads. */
val shimmer: Shimmer = getShimmer()

fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

/** Sets the view's margins in px: top first, as the panels shift up and down. */
fun View.setLayoutParam(top: Float, left: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    layoutParams = params
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun Context.showToast(@StringRes stringId: Int) {
    Toast.makeText(this, getString(stringId), Toast.LENGTH_SHORT).show()
}

fun Context.newIntent(destination: Class<*>): Intent = Intent(this, destination)

@JvmName("newIntentFor")
fun newIntent(context: Context, destination: Class<*>): Intent = Intent(context, destination)
