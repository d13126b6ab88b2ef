/*
 * Serves the sticker packs held in StickerBook through a content provider. query builds cursors on
 * each call: all packs' metadata, one pack's metadata by identifier, or one pack's sticker list.
 * openAssetFile streams a sticker image by reopening the URI the sticker was built from. Nothing
 * is cached here, so packs added to StickerBook during the run appear on the next query. Every
 * write is refused.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Answers WhatsApp's sticker queries for the packs in StickerBook: the pack metadata, each pack's
 * stickers, and the sticker files (opened through the URIs the library shared).
 */
class StickerContentProvider : ContentProvider() {
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, METADATA, METADATA_CODE)
        addURI(AUTHORITY, "$METADATA/*", METADATA_SINGLE_CODE)
        addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
        addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?,
    ): Cursor = when (matcher.match(uri)) {
        METADATA_CODE -> packCursor(StickerBook.getAllStickerPacks())
        // An identifier with no pack gives a cursor with no rows, not an error.
        METADATA_SINGLE_CODE -> packCursor(listOfNotNull(StickerBook.getStickerPackById(uri.lastPathSegment ?: "")))
        STICKERS_CODE -> MatrixCursor(arrayOf(STICKER_FILE_NAME, STICKER_EMOJI)).apply {
            StickerBook.getStickerPackById(uri.lastPathSegment ?: "")?.stickers?.forEach {
                // A sticker's emojis go into one comma-joined value, e.g. two emojis a and b give
                // "a,b".
                addRow(arrayOf<Any>(it.imageFileName, it.emojis.joinToString(",")))
            }
        }
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    private fun packCursor(packs: List<StickerPack>): Cursor {
        // The column order here must match the value order of each row added below.
        val cursor = MatrixCursor(
            arrayOf(
                PACK_IDENTIFIER, PACK_NAME, PACK_PUBLISHER, PACK_ICON, ANDROID_STORE_LINK,
                IOS_STORE_LINK, PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE, IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK,
            )
        )
        packs.forEach {
            // Each row holds, in order: identifier, name, publisher, tray file name (null when the
            // pack has no stickers), six empty link and contact values, image data version "1",
            // and 0 for both the cache and animated columns.
            cursor.addRow(
                arrayOf<Any?>(
                    it.identifier, it.name, it.publisher, it.trayImageFile, "", "", "", "", "", "",
                    "1", 0, 0,
                )
            )
        }
        return cursor
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        // Any other URI gets null rather than an exception.
        if (matcher.match(uri) != STICKERS_ASSET_CODE) return null
        val segments = uri.pathSegments
        // The pattern guarantees at least three segments, so the last two are the pack id and the
        // file name. For stickers_asset/p1/0_a.png, the pack is p1 and the sticker is 0_a.png.
        val sticker = StickerBook.getStickerPackById(segments[segments.size - 2])
            ?.stickers?.firstOrNull { it.imageFileName == segments.last() } ?: return null
        // The sticker's own URI is opened read-only, whatever mode the caller asked for.
        return context!!.contentResolver.openAssetFileDescriptor(sticker.uri, "r")
    }

    /**
     * Directory types for lists and an item type for a single pack. Sticker files report PNG.
     */
    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
        METADATA_SINGLE_CODE -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
        STICKERS_ASSET_CODE -> "image/png"
        else -> null
    }

    /**
     * The provider is read-only; insert, delete and update all throw.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?,
    ): Int = throw UnsupportedOperationException()

    companion object {
        // URIs under another authority match no pattern, so query throws and getType and
        // openAssetFile return null.
        const val AUTHORITY = "com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerContentProvider"
        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"
        private const val METADATA_CODE = 1
        private const val METADATA_SINGLE_CODE = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4
        // The reader looks these columns up by name, so the strings must stay as they are.
        const val PACK_IDENTIFIER = "sticker_pack_identifier"
        const val PACK_NAME = "sticker_pack_name"
        const val PACK_PUBLISHER = "sticker_pack_publisher"
        const val PACK_ICON = "sticker_pack_icon"
        const val ANDROID_STORE_LINK = "android_play_store_link"
        const val IOS_STORE_LINK = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        const val STICKER_FILE_NAME = "sticker_file_name"
        const val STICKER_EMOJI = "sticker_emoji"
    }
}
