package com.cat.language.keyboard.wallpaper.ui.valtevel

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarEditorBinding
import app.databinding.VideoControlBinding
import com.cat.language.keyboard.wallpaper.model.StudioModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatStudioTest {
    private val app = RuntimeEnvironment.getApplication()

    /** One studio category of two emojis. */
    @Before
    fun studio() {
        fun png(name: String) = File(app.cacheDir, "studio/$name.png").also { f ->
            f.parentFile!!.mkdirs()
            f.outputStream().use { Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFF0000.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        DataHelper.arrStudio.clear()
        DataHelper.arrStudio.add(StudioModel("1", arrayListOf(png("1"), png("2"))))
    }

    @After
    fun clear() = DataHelper.arrStudio.clear()

    private fun idle(millis: Long = 0, rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / rounds))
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
        // The placeholder layouts name no layout manager yet.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun drag(view: View, from: PointF, dx: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, from.x + dx / 2, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, from.x + dx, from.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, from.x + dx, from.y, 0))
    }

    @Test
    fun twoEmojisPlacedOneMovedThenSavedForTheDesigner() {
        // First visit: the instruction video; its skip builds the studio.
        val studio = Robolectric.buildActivity(CatStudioActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as VideoInstructionDialog
        AppStart.shot(dialog, File("target/screens/dialog_instruction.png"))
        click((dialog.binding as VideoControlBinding).tvTime)
        idle(5500, rounds = 40) // the studio's preparation (StudioPreviewCoroutine)

        val b = studio.binding as AvatarEditorBinding
        // The placeholder layout gives the canvas no height of its own.
        b.drawView.layoutParams = b.drawView.layoutParams.apply { width = 300; height = 300 }
        b.drawView.requestLayout()
        idle()
        click(row(b.itemList, 0))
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
        assertEquals(before.x + 100f, after.x, 1f)

        // Save: the canvas into MyEmojiCat, then the background designer with that file.
        click(b.titleText)
        var next: android.content.Intent? = null
        repeat(100) {
            if (next == null) {
                idle(100)
                next = shadowOf(studio).nextStartedActivity
            }
        }
        assertEquals(BackGroundActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra("checkCache", false))
        val saved = File(next!!.getStringExtra("path")!!)
        assertTrue(saved.exists() && saved.parentFile!!.name == Constant.MYEMOJICAT)

        shot(studio, "studio")

        // A second visit shows no instruction video.
        fun videos() = ShadowDialog.getShownDialogs().count { it is VideoInstructionDialog }
        val shown = videos()
        Robolectric.buildActivity(CatStudioActivity::class.java).setup()
        assertEquals(shown, videos())
    }

    private fun shot(activity: android.app.Activity, name: String) =
        AppStart.shot(activity, File("target/screens/$name.png").also { it.parentFile!!.mkdirs() })
}
