/*
 * Same as the notifying target: the loaded drawable becomes a sticker, textKeyboard and
 * stickerKeyboards each grow by one, and the layer list is resubmitted.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.drawable.Drawable
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime
import app.sticker.DrawableSticker
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.EditorBinding2

class StickerDrawableTargetNoNotify(
    private val binding: EditorBinding2,
    private val activity: CustomizeActivity
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, p1: Transition<in Drawable>?) {
        // The sticker is named from formatDateTime() plus ".png".
        val sticker = DrawableSticker(resource, formatDateTime() + ".png")
        binding.stickerView.addSticker(sticker, 1)
        activity.textKeyboard.add(" ")
        activity.stickerKeyboards.add(sticker)
        val stickers = binding.stickerView.stickers
        activity.layerAdapter.run {
            // Unlike StickerDrawableTarget, no notifyDataSetChanged follows, so rows update only
            // through submitList.
            submitList(stickers)
        }
    }

    override fun onLoadCleared(p0: Drawable?) {

    }
}
