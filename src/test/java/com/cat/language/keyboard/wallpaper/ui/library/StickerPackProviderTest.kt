/*
 * Checks that a pack built from three files in MyCat is exposed by StickerContentProvider once
 * StickerBook.addPackIfNotAlreadyAdded has taken it. The metadata query returns the pack's id and
 * name, and the stickers/<id> query returns three distinct names. The files hold only a few bytes,
 * because the test reads rows and never image contents.
 */
package com.cat.language.keyboard.wallpaper.ui.library

import android.net.Uri
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.utils.whatsapp.IdGenerator
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerBook
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerContentProvider
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerPack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A sticker pack made of saved images is listed, with its stickers, by the sticker provider. */
@RunWith(RobolectricTestRunner::class)
class StickerPackProviderTest {
    @Test
    fun packIsServedByTheStickerProvider() {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.filesDir, "MyCat").apply { mkdirs() }
        val uris = (1..3).map { n ->
            val file = File(dir, "cat$n.png").apply { writeBytes(byteArrayOf(n.toByte(), 1, 2)) }
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured roots.
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
        val id = IdGenerator.generateIdFromUrl(context, "seed")
        StickerBook.addPackIfNotAlreadyAdded(StickerPack(id, "My pack", uris, context))

        val base = "content://" + StickerContentProvider.AUTHORITY
        val resolver = context.contentResolver
        resolver.query(Uri.parse("$base/metadata"), null, null, null, null)!!.use {
            // Only the first metadata row is read, which is expected to be the added pack.
            it.moveToFirst()
            assertEquals(id, it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("My pack", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
        }
        // generateSequence stops at the first null, which is returned once moveToNext fails;
        // column 0 of each row is collected.
        val names = resolver.query(Uri.parse("$base/stickers/$id"), null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Comparing the size of a set means duplicate names would collapse and fail the count.
        assertEquals(3, names.toSet().size)
    }
}
