package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.content.Context
import android.net.Uri

/**
 * A WhatsApp sticker pack built from the library's selection: one sticker a shared image URI, the
 * first one serving as the tray icon. The sticker content provider serves it from StickerBook.
 */
class StickerPack(
    val identifier: String,
    val name: String,
    uris: List<Uri>,
    context: Context,
) {
    val publisher: String = context.applicationInfo.loadLabel(context.packageManager).toString()
    val stickers: List<Sticker> = uris.mapIndexed { index, uri ->
        Sticker("${index}_${uri.lastPathSegment}", uri, listOf("\uD83D\uDE3A"))
    }
    val trayImageFile: String? get() = stickers.firstOrNull()?.imageFileName
}
