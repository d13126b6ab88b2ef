package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.content.Context
import java.util.UUID

/** Sticker pack identifiers: the same seed gives the same id, prefixed with the app's package. */
object IdGenerator {
    fun generateIdFromUrl(context: Context, url: String): String =
        context.packageName + "." + UUID.nameUUIDFromBytes(url.toByteArray()).toString().replace("-", "")
}
