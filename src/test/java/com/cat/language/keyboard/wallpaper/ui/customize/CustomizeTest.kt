package com.cat.language.keyboard.wallpaper.ui.customize

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditorBinding2
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.data.StandIn
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity
import com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.DataLocal
import dialog.ServerErrorDialog
import java.io.File
import java.time.Duration
import com.cat.language.keyboard.wallpaper.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ContentServer
import ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomizeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val servers = ArrayList<ContentServer>()

    @Before
    fun online() {
        // The screen leaves for NoInternetActivity without a connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The host that answered Main's data load, as the app keeps it; the lists are kept across
        // screens, so each test starts without them.
        Constant.BASE_URL = StandIn.url1
        Constant.stickerMap.clear()
        Constant.keyboards.clear()
        Constant.images.clear()
        // FileProvider keeps the roots of the first app that used it in this JVM; this test's app
        // has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() {
        servers.forEach { it.stop() }
        DataHelper.arrCat.clear()
        AppStart.dropPendingPosts()
    }

    private fun idle(millis: Long = 0, rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / rounds))
            Thread.sleep(20 + millis / rounds)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            idle(50)
        }
    }

    private fun click(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Home's customize card, tapped once Main has loaded its data. */
    private fun fromHome(): CustomizeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { DataHelper.arrCat.isNotEmpty() && !main.isCategoriesLoading }
        click((main.supportFragmentManager.findFragmentById(R.id.frame) as HomeFragment).binding.secondCard)
        return Robolectric.buildActivity(CustomizeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun fromHomeKeysTextStickerBackgroundLayersPreviewAndSave() {
        servers += StandIn.start(StandIn.port1)
        val customize = fromHome()
        val b = customize.binding as EditorBinding2
        val stickers = b.stickerView.stickers
        waitFor { stickers.size == 1 && customize.stickerKeyboards.isEmpty() && Constant.keyboards.size == 36 }
        assertEquals(1, stickers.size) // the starting sticker

        // Three keys: their letters become one text sticker, each key's art a sticker of its own,
        // after the "#" run marker's partner.
        click(b.editButton) // the keyboard panel
        listOf(b.ratingView.rowLayout2, b.ratingView.rowLayout3, b.ratingView.rowLayout28).forEachIndexed { i, key ->
            click(key) // 1, 2, Q
            waitFor { customize.stickerKeyboards.size == i + 2 }
        }
        assertEquals("12Q", b.descriptionText.text.toString())
        assertNotNull(customize.textKeyboardSticker)
        // The layer list, under the closed panel, shows every sticker.
        click(b.editButton)
        val layers = b.stickerList
        waitFor { layers.childCount == stickers.size }
        assertEquals(stickers.size, layers.childCount)
        // Delete takes the last key's letter and art.
        val q = customize.stickerKeyboards.last()
        click(b.editButton)
        click(b.ratingView.rowLayout15)
        waitFor { b.descriptionText.text.toString() == "12" }
        val keyArt = customize.stickerKeyboards - customize.defaultSticker
        assertEquals("12", b.descriptionText.text.toString())
        assertEquals(2, keyArt.size)
        assertTrue(stickers.containsAll(keyArt) && q !in stickers)

        // A typed text becomes its own sticker.
        click(b.overlayImage) // the text panel
        b.adView.edt.setText("Meow")
        waitFor { customize.textAddedSticker != null }
        assertTrue(stickers.contains(customize.textAddedSticker))

        // A sticker of the first sticker category.
        val before = stickers.size
        waitFor { Constant.stickerMap.isNotEmpty() }
        click(b.previewImage) // the sticker panel
        click(row(b.leftBanner.secondList, 0))
        waitFor { stickers.size == before + 1 }
        assertEquals(before + 1, stickers.size)

        // A background colour.
        click(b.shareButton) // the background panel
        // The first colour opens the palette.
        click(row(b.progressView.rcvColor, 0))
        val palette = ShadowDialog.getLatestDialog()
        assertTrue(palette is dialog.DeleteDialog && palette.isShowing)
        AppStart.shot(palette, File("target/screens/customize_palette.png"))
        // Its Done paints the background with the picked colour and closes it.
        click(palette.findViewById(R.id.btnDone))
        assertTrue(!palette.isShowing && b.thumbnailImage.background is ColorDrawable)
        click(row(b.progressView.rcvColor, 2))
        val colour = app.getColor(DataLocal.colors[2].color)
        assertEquals(colour, (b.thumbnailImage.background as ColorDrawable).color)

        // The layer list reorders the canvas by drag (its ItemTouchHelper's move).
        click(b.shareButton)
        row(layers, 0)
        val helper = (0 until layers.itemDecorationCount).map { layers.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val first = stickers[0]
        val second = stickers[1]
        callback.onMove(layers, layers.findViewHolderForAdapterPosition(0)!!, layers.findViewHolderForAdapterPosition(1)!!)
        idle()
        assertSame(second, stickers[0])
        assertSame(first, stickers[1])

        // Preview writes MyDiy/preview.png and shows it on the preview screen.
        click(b.closeButton)
        var next: Intent? = null
        waitFor { next = shadowOf(customize).nextStartedActivity; next != null }
        assertEquals(PreviewActivity::class.java.name, next!!.component!!.className)
        assertTrue(File(next!!.getStringExtra("path")!!).exists())
        shot(Robolectric.buildActivity(PreviewActivity::class.java, next).setup().get(), "preview")

        // Save writes MyDiy/<millis>.png, the canvas at the screen's size with the background under
        // the stickers, and opens the success screen with it.
        click(b.titleText)
        next = null
        waitFor { next = shadowOf(customize).nextStartedActivity; next != null }
        assertEquals(SuccessActivity::class.java.name, next!!.component!!.className)
        val saved = File(next!!.getStringExtra("path")!!)
        assertTrue(saved.exists() && saved.parentFile!!.name == Constant.MYDIY && saved.name != "preview.png")
        val png = BitmapFactory.decodeFile(saved.path)
        assertTrue(b.stickerView.height > 100)
        assertEquals(b.stickerView.width to b.stickerView.height, png.width to png.height)
        assertEquals(colour, png.getPixel(2, 2))
        assertTrue(IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }.any { it != colour })

        shot(customize, "customize_canvas")
        click(b.editButton)
        shot(customize, "customize_keyboard_panel")
        click(b.shareButton)
        shot(customize, "customize_background_panel")
    }

    @Test
    fun aTagBeforeKeysLeavesTheDeleteKeyAligned() {
        servers += StandIn.start(StandIn.port1)
        val customize = fromHome()
        val b = customize.binding as EditorBinding2
        waitFor { Constant.keyboards.size == 36 }
        // A tag, then key 1: delete takes key 1's letter and its art off the canvas.
        click(b.editButton) // the keyboard panel
        click(b.ratingView.subtitleText) // its Tag tab
        click(row(b.ratingView.recyclerView, 0))
        waitFor { customize.tagSticker != null }
        click(b.ratingView.titleText) // back to the keys
        click(b.ratingView.rowLayout2)
        waitFor { customize.stickerKeyboards.size == 2 }
        val art = customize.stickerKeyboards.last()
        val text = customize.textKeyboardSticker
        assertTrue(b.stickerView.stickers.containsAll(listOf(art, text)))
        click(b.ratingView.rowLayout15) // delete
        val stickers = b.stickerView.stickers
        assertTrue("key art left on the canvas", art !in stickers)
        assertTrue("text sticker left", text !in stickers && customize.textKeyboardSticker == null)
        assertTrue(customize.tagSticker in stickers)
    }

    @Test
    fun fromATemplateTheCatAndBackgroundAreLoaded() {
        servers += StandIn.start(StandIn.port1)
        val bundle = Bundle().apply {
            putString("cat_key_bundle", "public/app/ST063_CatLanguage/catalogue/keyboard/1.png")
            putString("background_key_bundle", "public/app/ST063_CatLanguage/catalogue/keyboard/2.png")
        }
        val intent = Intent(app, CustomizeActivity::class.java).putExtra("intent_key", bundle)
        val customize = Robolectric.buildActivity(CustomizeActivity::class.java, intent).setup().get()
        val b = customize.binding as EditorBinding2
        waitFor { b.stickerView.stickers.size == 1 && b.thumbnailImage.drawable != null }
        assertEquals(1, b.stickerView.stickers.size)
        assertNotNull(b.thumbnailImage.drawable)
        // Both on the canvas: the background fills it.
        assertTrue(b.stickerView.height > 100 && b.thumbnailImage.height == b.stickerView.height)
    }

    @Test
    fun aServerFailureShowsTheDialog() {
        val customize = Robolectric.buildActivity(CustomizeActivity::class.java).setup().get()
        waitFor { ShadowDialog.getShownDialogs().any { it is ServerErrorDialog } }
        assertTrue(ShadowDialog.getShownDialogs().any { it is ServerErrorDialog && it.isShowing })
        assertTrue(!customize.isFinishing)
    }

    private fun shot(activity: android.app.Activity, name: String) =
        AppStart.shot(activity, File("target/screens/$name.png").also { it.parentFile!!.mkdirs() })
}
