/*
 * Turns a loaded drawable into a sticker on the editor's sticker view, records it as a keyboard
 * sticker, then refreshes the layer list with a full redraw.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.drawable.Drawable
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime
import app.sticker.DrawableSticker
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.EditorBinding2

class StickerDrawableTarget(
    private val binding: EditorBinding2,
    private val activity: CustomizeActivity
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, p1: Transition<in Drawable>?) {
        val sticker = DrawableSticker(resource, formatDateTime() + ".png")
        binding.stickerView.addSticker(sticker, 1)
        // Adding a " " placeholder to textKeyboard with each sticker keeps both lists the same
        // length, which the index-based removal on delete relies on.
        activity.textKeyboard.add(" ")
        activity.stickerKeyboards.add(sticker)
        val stickers = binding.stickerView.stickers
        activity.layerAdapter.run {
            submitList(stickers)
            notifyDataSetChanged()
        }
    }

    override fun onLoadCleared(p0: Drawable?) {

    }
}
