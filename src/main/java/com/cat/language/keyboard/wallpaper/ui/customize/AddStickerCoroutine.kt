/*
 * Places a drawable sticker on the customize screen's sticker view and appends it to the
 * activity's sticker list, replacing rather than stacking a previously tagged sticker.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import app.sticker.DrawableSticker

class AddStickerCoroutine(private val tagged: Boolean, private val activity: CustomizeActivity, private val sticker: DrawableSticker, private val text: String ) {

    suspend fun addSticker() {
        if (tagged) {
            if (activity.tagSticker == null) {
                activity.tagSticker = sticker
                activity.binding.stickerView.addSticker(sticker, 1)
            } else {
                activity.binding.stickerView.replaceSticker(activity.tagSticker!!, sticker, false)
                activity.tagSticker = sticker
            }
        } else {
            activity.binding.stickerView.addSticker(
                sticker,
                1
            )
        }
        // The default sticker is inserted once when text is non-empty; the new sticker itself is
        // appended on every call, whatever the text.
        if (text.isNotEmpty())
            if (!activity.stickerKeyboards.contains(activity.defaultSticker)) activity.stickerKeyboards.add(
                activity.defaultSticker
            )
        activity.stickerKeyboards.add(sticker)
    }
}
