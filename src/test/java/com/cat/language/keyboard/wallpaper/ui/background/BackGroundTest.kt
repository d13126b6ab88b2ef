/*
 * Robolectric tests for BackGroundActivity, a designer opened on a saved image. Before each test,
 * content() writes solid-colour 60×60 PNGs, points DataHelper's cat, background, sticker and
 * text-background lists at them, and reports a connection. designer() launches the activity with a
 * "path" extra and waits in real time for its loads. The tests then click through the panels via
 * data-binding row lookups and check drawView's layer count and the viewModel's selection flags.
 * The first test also decodes the saved PNG; distinct GREEN and BLUE pixels tell the background
 * from the layers.
 */
package com.cat.language.keyboard.wallpaper.ui.background

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.CardImageBaseBinding2
import app.databinding.CardItemBinding
import app.databinding.CardTextBinding
import app.databinding.CatItemBase
import app.databinding.ImageViewBaseBinding
import app.databinding.EditorBinding
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import java.io.File
import java.time.Duration
import com.cat.language.keyboard.wallpaper.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackGroundTest {
    private companion object {
        /**
         * Opaque ARGB values; toInt keeps the 32-bit pattern, which is the form Bitmap.getPixel
         * returns.
         */
        const val GREEN = 0xFF00AA00.toInt()
        const val BLUE = 0xFF2040C0.toInt()
    }
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a lossless PNG filled with one colour, creating parent folders, and returns its path
     * string, the form DataHelper's lists and intent extras hold.
     */
    private fun png(file: File, colour: Int = GREEN) = file.also { f ->
        f.parentFile!!.mkdirs()
        f.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** A cat in the list, a saved cat in MyCat, and local art for backgrounds, stickers and text backgrounds. */
    @Before
    fun content() {
        // arrCat is static, so it is cleared before adding this test's single cat.
        DataHelper.arrCat.clear()
        DataHelper.arrCat.add(CatModel(png(File(app.cacheDir, "bg/avatar.png")), arrayListOf(), false))
        png(File(app.filesDir, "${Constant.MYCAT}/cat.png"))
        // The BLUE image is at index 1, the row later picked in the image list, which is why the
        // saved PNG's corner is expected to be BLUE.
        DataHelper.arrBg = arrayListOf("", png(File(app.cacheDir, "bg/background.png"), BLUE))
        DataHelper.arrStiker = arrayListOf(png(File(app.cacheDir, "bg/sticker.png")))
        DataHelper.arrBgText = arrayListOf(png(File(app.cacheDir, "bg/text.png")))
        // Picking a listed background image needs a connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun clear() = DataHelper.arrCat.clear()

    // The designer's loads wait on the IO dispatcher in real time, so the test waits as long.
    private fun idle(millis: Long = 0, rounds: Int = 10) {
        // Splits millis over rounds: each round advances the paused main looper's clock by
        // millis/rounds (integer division) and sleeps 20 ms plus that share. For example,
        // idle(3500, 35) gives 35 rounds of 100 ms looper time and 120 ms sleep, about 4.2 s of
        // wall time. The final idle runs whatever is left.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / rounds))
            Thread.sleep(20 + millis / rounds)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        // A plain idle() would only sleep 200 ms without advancing the clock; 100 ms lets short
        // delayed posts after a click run.
        idle(100)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Idles first so layout has bound the holders; an unbound position makes the !! throw.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun designer(): BackGroundActivity {
        // A GREEN PNG in the MYEMOJICAT folder is the opened design; the first test expects it as
        // the single draw before anything is added.
        val opened = png(File(app.filesDir, "${Constant.MYEMOJICAT}/studio.png"))
        val intent = Intent(app, BackGroundActivity::class.java).putExtra("path", opened)
        return Robolectric.buildActivity(BackGroundActivity::class.java, intent).setup().get().also {
            idle(3500, rounds = 35) // the lists and the opened design (LoadDataCoroutine)
        }
    }

    @Test
    fun catBackgroundStickerAndTextSavedToTheSuccessScreen() {
        val designer = designer()
        val b = designer.binding as EditorBinding
        assertEquals(1, b.drawView.draws.size)

        // A saved cat from the cat panel.
        click(b.imvAddCat)
        val catRow = row(b.layoutAddCat.recyclerView, 1)
        click(DataBindingUtil.getBinding<CatItemBase>(catRow)!!.ctlItem)
        idle(300)
        // Adding the cat raises the layer count from 1 to 2.
        assertEquals(2, b.drawView.draws.size)

        // A background colour, then an image in its place.
        click(b.imvBg)
        click(DataBindingUtil.getBinding<CardItemBinding>(row(b.layoutBg.rcvColor, 2))!!.cardView)
        // The background must hold the ColorDrawable of the list entry at the same index as the
        // tapped row.
        assertEquals(designer.viewModel.backgroundColorList[2].color, (b.imvBackground.background as ColorDrawable).color)
        click(b.layoutBg.btnImage)
        click(DataBindingUtil.getBinding<CardImageBaseBinding2>(row(b.layoutBg.rcvImage, 1))!!.cardView)
        idle(300)
        // Choosing an image replaces the colour; its list entry is flagged selected and the image
        // view gets a drawable.
        assertTrue(designer.viewModel.backgroundImageList[1].isSelected)
        assertNotNull(b.imvBackground.drawable)

        // A sticker, then a text.
        click(b.imvSticker)
        click(DataBindingUtil.getBinding<ImageViewBaseBinding>(row(b.layoutSticker.rcv, 0))!!.imageView)
        idle(300)
        assertEquals(3, b.drawView.draws.size)
        click(b.imvAddText)
        b.layoutText.edtText.setText("Cats")
        idle()
        // Setting the text alone adds the fourth layer, with no confirm click.
        assertEquals(4, b.drawView.draws.size)

        // Save: the design into MyDesign, then the success screen. The new text is selected and
        // framed on screen; the saved picture holds no frame or delete icon.
        assertNotNull(b.drawView.selectedLayer)
        click(b.btnSave)
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is stored once found and later
        // rounds skip polling. There are up to 100 rounds of idle(50), each taking at least 250 ms
        // of sleep.
        repeat(100) {
            if (next == null) {
                idle(50)
                next = shadowOf(designer).nextStartedActivity
            }
        }
        assertEquals(SuccessActivityCat::class.java.name, next!!.component!!.className)
        val saved = File(next!!.getStringExtra("path")!!)
        assertTrue(saved.exists() && saved.parentFile!!.name == Constant.MYDESIGN)
        // The PNG is the canvas at the screen's size: the chosen background under the layers.
        val png = BitmapFactory.decodeFile(saved.path)
        assertTrue(b.drawView.height > 100)
        // The height check first rules out a collapsed view, where matching sizes would prove
        // nothing.
        assertEquals(b.drawView.width to b.drawView.height, png.width to png.height)
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        // Pixel (2,2) lies in a corner, where only the BLUE background is expected.
        assertEquals(BLUE, png.getPixel(2, 2))
        // GREEN comes from the art layers and BLACK from the text; no WHITE pixel may appear
        // anywhere in the saved image.
        assertTrue(GREEN in pixels && Color.BLACK in pixels) // the art layers and the text
        assertFalse(Color.WHITE in pixels)

        // These clicks come after the save, only to capture each panel's layout.
        click(b.imvAddText)
        shot(designer, "background_design")
        click(b.imvBg)
        shot(designer, "background_bg_panel")
        click(b.imvSticker)
        shot(designer, "background_sticker_panel")
    }

    @Test
    fun textMarksExactlyTheChosenColourAndFont() {
        val designer = designer()
        val b = designer.binding as EditorBinding
        click(b.imvAddText)
        click(DataBindingUtil.getBinding<CardItemBinding>(row(b.layoutText.rcvColor, 3))!!.container)
        click(DataBindingUtil.getBinding<CardTextBinding>(row(b.layoutText.rcvFont, 2))!!.cardView)
        val fonts = designer.viewModel.textFontList
        assertEquals(listOf(3), designer.viewModel.textColorList.indices.filter { designer.viewModel.textColorList[it].isSelected })
        assertEquals(listOf(2), fonts.indices.filter { fonts[it].isSelected })
        // assertSame relies on ResourcesCompat.getFont returning the same cached Typeface for one
        // resource id; the font model's color field holds that id.
        assertSame(ResourcesCompat.getFont(designer, fonts[2].color), b.layoutText.edtText.typeface)
        shot(designer, "background_text_panel")
    }

    private fun shot(activity: android.app.Activity, name: String) =
        AppStart.shot(activity, File("target/screens/$name.png").also { it.parentFile!!.mkdirs() })
}
