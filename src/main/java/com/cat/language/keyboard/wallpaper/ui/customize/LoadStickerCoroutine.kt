/*
 * Builds a sticker from a bitmap and hands it to the UI on the main dispatcher, for either the
 * customize or the background screen chosen by branch. Branch 0 wraps the bitmap and adds it
 * through AddStickerCoroutine. Any other branch obtains a bitmap, runs it through the view model
 * and passes the result to MultiCaseSuspendLambda.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.sticker.DrawableSticker
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import graphics.drawableToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutines.MultiCaseSuspendLambda

class LoadStickerCoroutine(
    private val branch: Int,
    private val bitmap: Bitmap?,
    private val activity: BaseActivity<*>,
    private val text: String,
    private val tagged: Boolean
    ) {

    suspend fun load() {
        if (branch == 0) loadCustomize() else loadBackground()
    }

    private suspend fun loadCustomize() {
        // The cast throws ClassCastException unless branch matches the activity's type.
        activity as CustomizeActivity
        val resources = activity.resources
        val drawable: Drawable = BitmapDrawable(resources, bitmap)
        val time = formatDateTime()
        val s = time + ".png"
        val sticker =
            DrawableSticker(
                drawable,
                s
            )
        if (text.isNotEmpty()) {
            sticker.isFixed = true
            sticker.label = text
        }
        withContext(Dispatchers.Main) {
            AddStickerCoroutine(tagged, activity, sticker, text).addSticker()
        }
    }

    private suspend fun loadBackground() {
        activity as BackGroundActivity
        var bmp: Bitmap?
        // Without a bitmap, the image is loaded from the path in text
        if (bitmap == null) {
            // Glide's submit().get() blocks until the image loads, so this path must not run on
            // the main thread.
            bmp = Glide
                .with(activity)
                .load(text)
                .submit()
                .get()
                .drawableToBitmap()
        } else bmp = bitmap
        val result = activity.getViewModel().loadDrawableEmoji(
            activity,
            bmp,
            tagged
        )
        withContext(Dispatchers.Main, MultiCaseSuspendLambda(result, activity, null, 17))
    }
}
