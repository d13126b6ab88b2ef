package app.sticker

/**
 * The sticker view's operation listener, named here as CustomizeStickerListener imports it.
 */
typealias StickerListener = sticker.OnStickerOperationListener
