package com.cat.language.keyboard.wallpaper.utils.whatsapp

/** The sticker packs made in this run, as the sticker content provider lists them. */
object StickerBook {
    private val packs = arrayListOf<StickerPack>()

    @Synchronized
    fun addPackIfNotAlreadyAdded(pack: StickerPack) {
        if (packs.none { it.identifier == pack.identifier }) packs.add(pack)
    }

    @Synchronized
    fun getAllStickerPacks(): List<StickerPack> = packs.toList()

    @Synchronized
    fun getStickerPackById(identifier: String): StickerPack? = packs.firstOrNull { it.identifier == identifier }
}
