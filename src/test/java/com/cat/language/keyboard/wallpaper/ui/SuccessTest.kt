/*
 * Saves one file with the app's saveBitmap helper, opens a success screen with its path under
 * "path", and taps each button. It then checks the wallpaper set, the shared URI, the screens
 * started and the download copy. The folder the file is saved in decides which library tab opens:
 * MYDIY opens tab 3 and MYDESIGN opens tab 2. The @Before hook clears FileProvider's static cache
 * so shared URIs are built for this test's files dir.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import dialog.WallpaperDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The success screens' buttons on a saved file, and the library opening at the file's tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuccessTest {
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider caches its roots statically; each Robolectric test has a new files dir. */
    @Before
    fun freshFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Every file is named "done" in the given folder. The main looper is idled until the helper's
     * callback returns the path, with no time limit.
     */
    private fun save(folder: String): String {
        var saved = ""
        GlobalScope.launch(Dispatchers.Main) {
            saveBitmap(app, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888), "done", folder) { _, path, _ -> saved = path }
        }
        while (saved.isEmpty()) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        return saved
    }

    private fun tap(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The shared URI sits inside the chooser's wrapped intent. Either !! fails if the intent is
     * not a chooser with one stream.
     */
    private fun Intent.shared(): Uri = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!

    @Test
    fun successButtons() {
        val path = save(Constant.MYDIY)
        val success = Robolectric.buildActivity(SuccessActivity::class.java, Intent().putExtra("path", path)).setup().get()
        AppStart.shot(success, File("target/screens/success.png").also { it.parentFile.mkdirs() })
        // Clicks the view and returns the next intent the screen started, or null.
        val started = { view: View -> tap(view); shadowOf(success).nextStartedActivity }
        tap(success.binding.setWallpaperButton)
        // Set wallpaper: the home screen option, then Save, applies the saved file.
        val wallpaper = ShadowDialog.getLatestDialog() as WallpaperDialog
        AppStart.shot(wallpaper, File("target/screens/dialog_wallpaper.png"))
        (wallpaper.viewBinding as app.databinding.RadioChoiceBaseBinding).apply {
            secondRadio.isChecked = true
            tap(messageText)
        }
        val wallpapers = shadowOf(android.app.WallpaperManager.getInstance(success))
        // The system-screen wallpaper holds a bitmap after Save.
        assertTrue(wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null)
        // Save also dismisses the dialog.
        assertTrue(!wallpaper.isShowing)
        // The share button's URI ends with the saved file's name.
        assertTrue(started(success.binding.imageHolder.c).shared().path!!.endsWith(File(path).name))
        assertEquals(MainActivity::class.java.name, started(success.binding.imageHolder.b).component!!.className)
        val library = started(success.binding.myLibraryButton)
        assertEquals(LibraryActivity::class.java.name, library.component!!.className)

        // The library opens at the tab of the saved file (DIY).
        val opened = Robolectric.buildActivity(LibraryActivity::class.java, library).setup().get()
        // A file in MYDIY opens the library at tab 3.
        assertEquals(3, opened.currentTab)
        assertEquals(View.VISIBLE, opened.binding.rcvMyDiy.visibility)
    }

    @Test
    fun successCatButtonsAndDownload() {
        val path = save(Constant.MYDESIGN)
        val success = Robolectric.buildActivity(SuccessActivityCat::class.java, Intent().putExtra("path", path)).setup().get()
        AppStart.shot(success, File("target/screens/successcat.png").also { it.parentFile.mkdirs() })
        val started = { view: View -> tap(view); shadowOf(success).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started(success.binding.btnHome).component!!.className)
        assertTrue(started(success.binding.btnShare).shared().path!!.endsWith(File(path).name))
        val library = started(success.binding.btnMyLibrary)
        // A file in MYDESIGN opens the library at tab 2.
        assertEquals(2, Robolectric.buildActivity(LibraryActivity::class.java, library).setup().get().currentTab)

        tap(success.binding.btnDownload)
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CatEmoji/${File(path).name}")
        // Unlike save, this wait is bounded to 5 seconds of real time, polling every 10 ms and
        // idling the main looper each time.
        val end = System.currentTimeMillis() + 5_000
        while (!copy.exists() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(copy.exists())
    }
}
