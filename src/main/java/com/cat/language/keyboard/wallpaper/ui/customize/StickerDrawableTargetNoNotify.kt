package com.cat.language.keyboard.wallpaper.ui.customize

import android.graphics.drawable.Drawable
import com.cat.language.keyboard.wallpaper.extensions.formatDateTime
import app.sticker.DrawableSticker
import r6.ResourceTarget
import app.holder2.ConstantsProvider
import app.databinding.EditorBinding2

/**
 * Same as StickerDrawableTarget except that it skips notifyDataSetChanged, so the refresh rests on
 * submitList alone.
 */
class StickerDrawableTargetNoNotify(
    private val binding: EditorBinding2,
    private val activity: CustomizeActivity
) : ResourceTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, p1: ConstantsProvider?) {
        val sticker = DrawableSticker(resource, formatDateTime() + ".png")
        binding.stickerView.addSticker(sticker, 1)
        // This " " entry keeps textKeyboard aligned by index with stickerKeyboards, which
        // onDeleted relies on.
        activity.textKeyboard.add(" ")
        activity.stickerKeyboards.add(sticker)
        val stickers = binding.stickerView.stickers
        activity.layerAdapter.run {
            submitList(stickers)
        }
    }

    override fun onLoadCleared(p0: Drawable?) {

    }
}
