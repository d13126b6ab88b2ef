/*
 * Exercises saveBitmap, which writes a bitmap into the MYCAT folder under filesDir. It reports
 * through a callback whether it saved, the new path, and the path of any older file with that
 * name. save launches it on the main dispatcher and pumps the main looper until the callback
 * fires.
 */
package com.cat.language.keyboard.wallpaper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveBitmapTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Runs saveBitmap as the screens do (from a coroutine) and returns what it reported. */
    private fun save(bitmap: Bitmap, name: String): Triple<Boolean, String, String> {
        var result: Triple<Boolean, String, String>? = null
        CoroutineScope(Dispatchers.Main).launch {
            saveBitmap(context, bitmap, name, Constant.MYCAT) { saved, path, oldPath -> result = Triple(saved, path, oldPath) }
        }
        // Waits up to 5 s of real time, idling the looper on each pass, since the write may hop
        // threads before calling back; the error reports a callback that never came.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result ?: error("saveBitmap never reported")
    }

    @Test
    fun aSavedBitmapReadsBackFromTheFolder() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            setPixel(1, 2, Color.RED)
        }
        // An empty name gives a new file with no old one, so oldPath comes back empty.
        val (saved, path, oldPath) = save(bitmap, "")

        assertTrue(saved)
        assertEquals(File(context.filesDir, Constant.MYCAT), File(path).parentFile)
        assertEquals("", oldPath)
        val bytes = File(path).readBytes()
        val read = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, read.width)
        assertEquals(3, read.height)
        // PNG is lossless, so the single red pixel at (1, 2) and the blue background read back
        // exactly.
        assertEquals(Color.RED, read.getPixel(1, 2))
        assertEquals(Color.BLUE, read.getPixel(0, 0))
    }

    @Test
    fun anImageSavedAgainGoesBesideTheOldOneWhichIsReported() {
        val (saved, path, oldPath) = save(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "cat7.png")
        assertTrue(saved)
        // Saving under cat7.png writes cat70.png next to it and reports cat7.png, in the same
        // folder, as the old path.
        assertEquals("cat70.png", File(path).name)
        assertEquals(File(File(path).parentFile, "cat7.png").path, oldPath)
    }
}
