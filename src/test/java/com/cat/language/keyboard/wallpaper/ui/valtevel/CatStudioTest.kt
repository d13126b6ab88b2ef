/*
 * Drives the studio end to end under Robolectric: with a StandIn server and a network that has
 * internet capability, MainActivity loads the studio's assets, and Home's fifth card opens
 * CatStudioActivity. The test then skips the instruction video, places two emojis and drags the
 * top one. Saving starts BackGroundActivity with the saved file. DataHelper's lists and LiveData
 * are static state shared across tests, so clear empties them after each run. The helpers idle the
 * main looper while sleeping real time, so that background work can post its results back.
 */
package com.cat.language.keyboard.wallpaper.ui.valtevel

import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarEditorBinding
import app.databinding.VideoControlBinding
import app.valtevel.ShimmerImageAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.data.StandIn
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import dialog.VideoInstructionDialog
import java.io.File
import java.time.Duration
import com.cat.language.keyboard.wallpaper.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatStudioTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit makes a new instance for each test, so each test starts its own server here and clear
     * stops it.
     */
    private val server = StandIn.start(StandIn.port1)

    @After
    fun clear() {
        server.stop()
        AppStart.dropPendingPosts()
        // Main's load stays in this JVM's DataHelper (its LiveData replays the answer): as a new process has it.
        DataHelper.arrCat.clear()
        DataHelper.arrStudio.clear()
        DataHelper.arrDataOnline = androidx.lifecycle.MutableLiveData()
    }

    /**
     * Advances the main looper's clock in rounds steps of millis / rounds, sleeping 20 ms of real
     * time between steps so work on other threads can post back, then runs whatever is due. For
     * example, idle(300) gives ten 30 ms steps, idle(20, rounds = 1) gives one 20 ms step, and
     * idle() gives only the sleeps and the final run.
     */
    private fun idle(millis: Long = 0, rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / rounds))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(view: View) {
        // Zeroed before every tap so each click starts from the same stored time, however close
        // together the test's taps fall.
        Constant.lastTimeClick = 0
        view.performClick()
        idle()
    }

    /**
     * Idles first so that pending layout binds the holder; the !! throws if that position has no
     * laid-out holder.
     */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds one gesture with a shared down time: DOWN at from, MOVEs at half and then full dx 10
     * ms apart, and UP at the end. The y value never changes, so only x should move.
     */
    private fun drag(view: View, from: PointF, dx: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, from.x + dx / 2, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, from.x + dx, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, from.x + dx, from.y, 0))
    }

    @Test
    fun twoEmojisPlacedOneMovedThenSavedForTheDesigner() {
        // From Home, online, once Main's load has listed the studio's assets.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The connectivity shadow reports the active network with INTERNET capability, so the
        // screens take the online path.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits at most 500 rounds of 20 ms of looper time for categories to finish and arrStudio
        // to fill; when the bound runs out it falls through without failing.
        repeat(500) { if (main.isCategoriesLoading || DataHelper.arrStudio.isEmpty()) idle(20, rounds = 1) }
        click((main.supportFragmentManager.findFragmentById(R.id.frame) as HomeFragment).binding.fifthCard)
        // First visit: the instruction video; its skip builds the studio.
        val studio = Robolectric.buildActivity(CatStudioActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as VideoInstructionDialog
        AppStart.shot(dialog, File("target/screens/dialog_instruction.png"))
        click((dialog.binding as VideoControlBinding).tvTime)
        val b = studio.binding as AvatarEditorBinding
        // The studio's preparation (StudioPreviewCoroutine, 5 s) ends by hiding the default picture.
        repeat(500) { if (b.defaultImage.visibility != View.GONE) idle(20, rounds = 1) }
        assertEquals(listOf("1", "2"), DataHelper.arrStudio.map { it.type })
        // The item list shows the first studio's three PNGs under DataHelper.ASSET, numbered 1 to
        // 3.
        assertEquals((1..3).map { "${DataHelper.ASSET}studio/1/$it.png" }, (b.itemList.adapter as ShimmerImageAdapter).currentList)
        click(row(b.itemList, 0))
        // Each tap is followed by 300 ms of looper time so the placed emoji settles before the
        // next row is tapped.
        idle(300)
        click(row(b.itemList, 1))
        idle(300)
        assertEquals(2, b.drawView.draws.size)
        assertEquals(View.VISIBLE, b.titleText.visibility)

        // The top emoji is dragged 100 px to the right.
        val top = b.drawView.draws.last()
        val before = PointF().also { top.getMappedCenter(it, FloatArray(2), FloatArray(2)) }
        drag(b.drawView, before, 100f)
        val after = PointF().also { top.getMappedCenter(it, FloatArray(2), FloatArray(2)) }
        assertNotEquals(before.x, after.x)
        // The centre must end within 1 px of 100 px to the right: the half-way MOVE and the final
        // MOVE together cover the full dx.
        assertEquals(before.x + 100f, after.x, 1f)

        AppStart.shot(studio, File("target/screens/studio.png").also { it.parentFile!!.mkdirs() })

        // Save: the canvas into MyEmojiCat, then the background designer with that file.
        click(b.titleText)
        var next: android.content.Intent? = null
        // Polls up to 100 times with 100 ms of looper time each, and stops reading once an intent
        // shows up, because nextStartedActivity consumes it.
        repeat(100) {
            if (next == null) {
                idle(100)
                next = shadowOf(studio).nextStartedActivity
            }
        }
        assertEquals(BackGroundActivity::class.java.name, next!!.component!!.className)
        // The designer receives checkCache set to true and a path inside the MYEMOJICAT folder
        // from the studio.
        assertTrue(next!!.getBooleanExtra("checkCache", false))
        val saved = File(next!!.getStringExtra("path")!!)
        assertTrue(saved.exists() && saved.parentFile!!.name == Constant.MYEMOJICAT)

        // A second visit shows no instruction video.
        fun videos() = ShadowDialog.getShownDialogs().count { it is VideoInstructionDialog }
        // The count before is kept because earlier dialogs stay in the shown list; building a
        // second studio must leave that count unchanged.
        val shown = videos()
        Robolectric.buildActivity(CatStudioActivity::class.java).setup()
        assertEquals(shown, videos())
    }
}
