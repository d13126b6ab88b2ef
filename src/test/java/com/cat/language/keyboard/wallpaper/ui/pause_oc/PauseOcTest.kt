package com.cat.language.keyboard.wallpaper.ui.pause_oc

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBinding
import app.databinding.PauseOcBinding
import app.databinding.RecyclerListBaseBinding
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import java.io.File
import java.time.Duration
import com.cat.language.keyboard.wallpaper.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PauseOcTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Each frame's path by its colour, to tell which frame is on screen. */
    private val byColour = HashMap<Int, String>()

    /** A local cat of two parts, "<layer>-<nav>" folders, each with two colours of two options. */
    @Before
    fun localCat() {
        fun png(name: String) = File(app.cacheDir, "pause/$name.png").also { f ->
            f.parentFile!!.mkdirs()
            val colour = 0xFF000000.toInt() or (0x302010 * (byColour.size + 1))
            byColour[colour] = f.path
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        fun part(folder: String, first: Boolean) = BodyPartModel(png("$folder/nav"), arrayListOf(
            ColorCatModel("#111111", (if (first) arrayListOf("dice") else arrayListOf("none", "dice")).apply { add(png("$folder/1/1")); add(png("$folder/1/2")) }),
            ColorCatModel("#222222", (if (first) arrayListOf("dice") else arrayListOf("none", "dice")).apply { add(png("$folder/2/1")); add(png("$folder/2/2")) })))
        DataHelper.arrCat.clear()
        DataHelper.arrCat.add(CatModel(png("avatar"), arrayListOf(part("2-2", false), part("1-1", true)), false))
    }

    @After
    fun clear() = DataHelper.arrCat.clear()

    private fun idle(millis: Long = 0) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 10))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aRoundStopsFramesAndSavesTheResult() {
        val list = Robolectric.buildActivity(CategoryOCPauseActivity::class.java).setup().get()
        shot(list, "category_pause_oc")
        click(row((list.binding as RecyclerListBaseBinding).recyclerView, 0))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(PauseOcActivity::class.java.name, opened.component!!.className)

        val game = Robolectric.buildActivity(PauseOcActivity::class.java, opened).setup().get()
        val b = game.binding as PauseOcBinding
        // It opens stopped: back and play; pause, Skip, Save and loading come later.
        assertEquals(listOf(true, true, false, false, false, false),
            listOf(b.imvBack, b.llPlay, b.llPause, b.btnSkip, b.btnSave, b.llLoading).map { it.visibility == View.VISIBLE })
        shot(game, "pause_oc_start")
        click(b.llPlay)
        // The frames cycle while the main looper runs.
        val frames = HashSet<Pair<Int, Int>>()
        repeat(8) {
            idle(250)
            frames.add(game.pathIndex to game.itemIndex)
        }
        assertTrue("frames seen: $frames", frames.size > 1)
        shot(game, "pause_oc")

        // A tap stops the frame on screen of the first part (layer 1); the second is stopped too.
        val shown = arrayListOf(onScreen(b))
        click(b.ctl)
        assertEquals(shown, game.savedIcons)
        assertEquals(1, game.bodyPartIndex)
        idle(500)
        shown.add(onScreen(b))
        click(b.ctl)
        idle()

        // After the last part the picks, in layer order, go to the result page.
        val done = shadowOf(game).nextStartedActivity
        assertEquals(DonePauseOCActivity::class.java.name, done.component!!.className)
        val picks = done.getStringArrayListExtra("arr")!!
        assertEquals(shown, picks)
        assertTrue(picks[0].contains("/1-1/") && picks[1].contains("/2-2/"))

        val result = Robolectric.buildActivity(DonePauseOCActivity::class.java, done).setup().get()
        val page = result.binding as ContentBinding
        assertEquals(2, page.footerLayout.childCount)
        // It opens with the loading layer and its animation gone; Try again shows its word; at
        // the default screen the picks, Try again and the ad container all get room.
        assertEquals(View.GONE, page.bodyLayout.visibility)
        assertFalse(result.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.animationView).isShown)
        assertEquals(result.getString(com.cat.language.keyboard.wallpaper.R.string.try_again),
            (page.headerLayout.getChildAt(0) as android.widget.TextView).text.toString())
        assertTrue(listOf(page.footerLayout, page.headerLayout, page.frameLayout).all { it.height > 0 })
        shot(result, "done_pause_oc")
        click(page.titleText)
        var success: Intent? = null
        repeat(100) {
            if (success == null) {
                idle()
                success = shadowOf(result).nextStartedActivity
            }
        }
        assertEquals(SuccessActivityCat::class.java.name, success!!.component!!.className)
        val saved = File(success!!.getStringExtra("pathDownload")!!)
        assertTrue(saved.exists() && saved.parentFile!!.name == Constant.MYEMOJICAT)
    }

    @Test
    fun anOnlineCatPlaysWhenTheNetworkIsThere() {
        DataHelper.arrCat[0].checkDataOnline = true
        val game = Robolectric.buildActivity(PauseOcActivity::class.java, Intent(app, PauseOcActivity::class.java).putExtra("data", 0)).setup().get()
        // A device reports the network right after the screen registers for it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val b = game.binding as PauseOcBinding
        assertTrue(b.llPause.visibility == View.VISIBLE && b.llPlay.visibility == View.GONE)
        val frames = HashSet<String>()
        repeat(8) {
            idle(250)
            frames.add(onScreen(b))
        }
        assertTrue("frames seen: $frames", frames.size > 1)
    }

    @Test
    fun startFrameComesFromTheFirstLayerInPositionOrder() {
        // The fixture lists part "2-2" (its colours open with "none") before "1-1" (with "dice").
        val game = Robolectric.buildActivity(PauseOcActivity::class.java, Intent(app, PauseOcActivity::class.java).putExtra("data", 0)).setup().get()
        assertEquals(1, game.itemIndex)
    }

    @Test
    fun stopOnAColourWithNothingToTakeKeepsPlaying() {
        // The first layer's first colour holds only markers; Stop comes before any frame has shown.
        DataHelper.arrCat[0].bodyPart[1].listPath[0].listPath = arrayListOf("dice", "none")
        val game = Robolectric.buildActivity(PauseOcActivity::class.java, Intent(app, PauseOcActivity::class.java).putExtra("data", 0)).setup().get()
        val b = game.binding as PauseOcBinding
        AppStart.tap(b.llPlay)
        AppStart.tap(b.ctl)
        assertTrue(game.savedIcons.isEmpty())
        assertEquals(0, game.bodyPartIndex)
        assertTrue(game.itemIndex < game.bodyParts[0].listPath[game.pathIndex].listPath.size)
        assertEquals(View.VISIBLE, b.llPause.visibility)
        // The frame loop goes on to the next colour's frames.
        idle(500)
        assertTrue(game.shownFrame != null && game.savedIcons.isEmpty())
    }

    /** The frame the game shows now, by its colour (a frame's first load leaves the view blank a moment). */
    private fun onScreen(b: PauseOcBinding): String {
        while (b.imv.drawable == null) idle()
        return byColour.getValue((b.imv.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    private fun shot(activity: android.app.Activity, name: String) =
        AppStart.shot(activity, File("target/screens/$name.png").also { it.parentFile!!.mkdirs() })
}
