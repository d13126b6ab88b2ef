/*
 * Robolectric tests that drive MainActivity's Template tab against a content server started from
 * StandIn. They check the type list and template grid it fills, and the ChooseDialog opened from a
 * grid item. One dialog action starts CustomizeActivity with the template's cat and background
 * paths; the other sets the system wallpaper. Each test first calls openTemplates, which reports a
 * connection before the activity starts, then polls with idleUntil, because loads finish off the
 * main thread while the main looper is only pumped by hand.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.data.StandIn
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment
import com.cat.language.keyboard.wallpaper.utils.Constant
import app.databinding.SetWallpaperBaseBinding
import dialog.ChooseDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment

/**
 * The Template tab: the grid from the stand-in, the types, and ChooseDialog's two actions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own running server
     * before MainActivity launches; stop() closes it.
     */
    private val server = StandIn.start(StandIn.port1)

    @After
    fun stop() {
        server.stop()
        AppStart.dropPendingPosts()
        // templateMap is static and outlives the test, so it is cleared here; each test's
        // assertion on its keys then sees only what that test loaded.
        Constant.templateMap.clear()
    }

    /**
     * Polls done() for at most 10 seconds of wall time. Each round sleeps 10 ms so background work
     * can progress, then runs everything queued on the paused main looper. A timeout returns
     * silently, so the assertion that follows is what reports a load that never finished.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Scrolling and idling let layout bind the holder first; findViewHolderForAdapterPosition
     * returns null for a position not laid out, and the !! then throws.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Zeroes Constant.lastTimeClick before every click, then idles so the click's posted work runs
     * before the caller checks anything.
     */
    private fun tap(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Online, Main's Template tab opened: the screen and its fragment. */
    private fun openTemplates(): Pair<MainActivity, TemplateFragment> {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is registered for the active network before the activity is built, so
        // MainActivity sees a connection from its first lifecycle call.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.binding.item.btnTemplate)
        // The cast throws if the tap did not put a TemplateFragment into the frame container.
        val template = main.supportFragmentManager.findFragmentById(R.id.frame) as TemplateFragment
        return main to template
    }

    @Test
    fun gridFromTheStandInAndChooseDialogActions() {
        val app = RuntimeEnvironment.getApplication()
        val (main, template) = openTemplates()
        val types = template.binding.secondRecycler
        val grid = template.binding.firstRecycler
        idleUntil { grid.adapter!!.itemCount > 0 }
        // The served data yields two types in this order, and the grid starts with two templates
        // of the first type.
        assertEquals(listOf("Sunny", "Night"), Constant.templateMap.keys.toList())
        assertEquals(2, types.adapter!!.itemCount)
        assertEquals(2, grid.adapter!!.itemCount)
        AppStart.shot(main, File("target/screens/template.png").also { it.parentFile.mkdirs() })

        tap(types.row(1))
        // Tapping type row 1 selects Night; the wait binds grid rows 0 and 1 and ends once their
        // links equal Night's links, meaning the grid has switched lists.
        idleUntil { Constant.templateMap["Night"]!!.map { it.link } == (0..1).map { grid.row(it).let { _ -> (grid.adapter as com.cat.language.keyboard.wallpaper.ui.template.adapter.CategoryTemplateAdapter).currentList[it].link } } }
        assertEquals("public/app/ST063_CatLanguage/catalogue/template/Night1.png", (grid.adapter as com.cat.language.keyboard.wallpaper.ui.template.adapter.CategoryTemplateAdapter).currentList[0].link)
        tap(grid.row(0))
        val dialog = ShadowDialog.getLatestDialog() as ChooseDialog
        AppStart.shot(dialog, File("target/screens/dialog_choose.png"))
        // Calls the dialog's stored callback directly instead of tapping its button; here it is
        // the action that starts CustomizeActivity.
        dialog.adapter!!.invoke()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val customize = shadowOf(main).nextStartedActivity
        assertEquals(CustomizeActivity::class.java.name, customize.component!!.className)
        // The extras travel inside a Bundle under "intent_key", not as top-level intent extras.
        val bundle = customize.getBundleExtra("intent_key") as Bundle
        assertEquals("public/app/ST063_CatLanguage/catalogue/cat/orange1.png", bundle.getString("cat_key_bundle"))
        assertEquals("public/app/ST063_CatLanguage/catalogue/background/1.png", bundle.getString("background_key_bundle"))

        // Set wallpaper applies the chosen template through WallpaperManager.
        idleUntil { template.binding.iconImage.drawable is android.graphics.drawable.BitmapDrawable }
        // Reopens the dialog for the same template only after the preview icon holds a bitmap, the
        // opposite order to setWallpaperBeforePreviewLoads.
        tap(grid.row(0))
        (ShadowDialog.getLatestDialog() as ChooseDialog).customTemplate!!.invoke()
        // ShadowWallpaperManager keeps the last bitmap set per flag, so FLAG_SYSTEM can be read
        // back.
        val wallpapers = shadowOf(android.app.WallpaperManager.getInstance(app))
        idleUntil { wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(true, wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null)
        // The whole (square) template, not a centre-cropped strip of it.
        wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM)!!.let { assertEquals(it.width, it.height) }
        AppStart.shot(main, File("target/screens/template_chosen.png"))
    }

    @Test
    fun setWallpaperBeforePreviewLoads() {
        val app = RuntimeEnvironment.getApplication()
        val (_, template) = openTemplates()
        val grid = template.binding.firstRecycler
        idleUntil { grid.adapter!!.itemCount > 0 }
        // Selects the first type; the grid row is tapped right after, with no wait for its
        // preview.
        tap(template.binding.secondRecycler.row(0))
        // The item and then Set wallpaper at once, while the preview is still loading.
        AppStart.tap(grid.row(1))
        // The dialog's content is reached through its SetWallpaperBaseBinding; tapping
        // rightContainer is the set-wallpaper action.
        tap((ShadowDialog.getLatestDialog() as ChooseDialog).contentBinding<SetWallpaperBaseBinding>().rightContainer)
        val wallpapers = shadowOf(android.app.WallpaperManager.getInstance(app))
        idleUntil { wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(true, wallpapers.getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null)
    }
}
