package com.cat.language.keyboard.wallpaper.ui.zenlevel

import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmDialogBinding
import app.databinding.PartsBaseBinding
import app.databinding.RecyclerBaseBinding
import app.databinding.SettingsBinding2
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.toList
import dialog.ExitDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.cat.language.keyboard.wallpaper.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatMakerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A local cat: a head in layer 1 (two colours) and ears in layer 2 (one colour, may be empty). */
    @Before
    fun localCat() {
        val art = File(app.cacheDir, "art").apply { mkdirs() }
        fun png(name: String) = File(art, "$name.png").also { f ->
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFB0764A.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        val head = BodyPartModel("/cat/1-1/nav.png", arrayListOf(
            ColorCatModel("#F5C16C", arrayListOf("dice", png("h1"), png("h2"))),
            ColorCatModel("#8D8D8D", arrayListOf("dice", png("h3"), png("h4")))))
        val ears = BodyPartModel("/cat/2-2/nav.png", arrayListOf(
            ColorCatModel("#000000", arrayListOf("none", "dice", png("e1"), png("e2")))))
        DataHelper.arrCat.clear()
        DataHelper.arrCat.add(CatModel(png("avatar"), arrayListOf(head, ears), false))
    }

    @After
    fun clear() = DataHelper.arrCat.clear()

    private fun click(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenCatIsBuiltSavedAndRestoredForEditing() {
        // The list opens the maker on the tapped cat.
        val list = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        shot(list, "category")
        click(row((list.binding as RecyclerBaseBinding).recyclerView, 0))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ZenleVelActivity::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("data", -1))

        val maker = Robolectric.buildActivity(ZenleVelActivity::class.java, opened).setup().get()
        val b = maker.binding as SettingsBinding2
        assertEquals(listOf(listOf(1, 0), listOf(0, 0)), maker.selections)

        // The second colour of the head, then its second option.
        click(row(b.colorRecycler, 1))
        click(row(b.partRecycler, 2))
        assertEquals(listOf(2, 1), maker.selections[0])
        // The ears, then their dice: a real option of the ears' only colour.
        click(row(b.navRecycler, 1))
        // The option list takes the ears' items through an async diff.
        waitFor { (b.partRecycler.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.firstOrNull() == "none" }
        click(row(b.partRecycler, 1))
        assertTrue(maker.selections[1][0] in 2..3)

        // Reset asks first, then puts every part back.
        click(b.shareImage)
        click((ShadowDialog.getLatestDialog() as ExitDialog).binding<ConfirmDialogBinding>().btnYes)
        assertEquals(listOf(listOf(1, 0), listOf(0, 0)), maker.selections)

        click(row(b.colorRecycler, 0))
        click(b.backImage) // the toolbar's dice: every part gets a real option
        assertTrue(maker.selections[0][0] in 1..2 && maker.selections[1][0] in 2..3)
        val chosen = maker.selections.map { ArrayList(it) }

        // Save: the PNG in MyCat and its AvatarModel row; the maker closes and the designer opens
        // with the new cat, as a design of its own (no checkCache: add-cat button, MyDesign).
        click(b.titleText)
        waitFor { maker.isFinishing }
        assertTrue(maker.isFinishing)
        val saved = File(app.filesDir, Constant.MYCAT).listFiles()!!.single()
        val designer = shadowOf(maker).nextStartedActivity
        assertEquals(BackGroundActivity::class.java.name, designer.component!!.className)
        assertEquals(saved.path, designer.getStringExtra("path"))
        assertFalse(designer.hasExtra("checkCache"))
        // The row is written on the IO dispatcher while the maker closes.
        waitFor { avatar(saved.path) != null }
        val row = avatar(saved.path)
        assertNotNull(row)
        assertEquals(DataHelper.arrCat[0].avt, row!!.pathAvatar)
        assertEquals(chosen, toList(row.arr))

        // The library row's edit icon reopens the maker on those selections (AvatarClickHandler).
        val library = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        val editor = Robolectric.buildActivity(ZenleVelActivity::class.java, started(library) { click(row(library.binding.rcvMyCat, 0).findViewById<View>(R.id.imvEdit)!!) }).setup().get()
        assertEquals(chosen, editor.selections)
        shot(editor, "cat_maker")

        // Saved again, the edit is a new picture for the designer; the old one stays without its row.
        val newCat = started(editor) { click((editor.binding as SettingsBinding2).titleText) }.getStringExtra("path")!!
        waitFor { avatar(saved.path) == null && avatar(newCat) != null }
        val library2 = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        assertEquals(setOf(saved.path, newCat), library2.myCatPaths.toSet())

        // CatView's edit reopens the maker too; offline, an online cat gives the network message.
        val catView = Robolectric.buildActivity(CatViewActivity::class.java, started(library2) { click(row(library2.binding.rcvMyCat, library2.myCatPaths.indexOf(newCat)).findViewById<View>(R.id.imv)!!) }).setup().get()
        val edit = started(catView) { click((catView.binding as PartsBaseBinding).thirdIcon) }
        assertEquals(chosen, edit.getSerializableExtra("arr"))
        DataHelper.arrCat[0].checkDataOnline = true
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click((catView.binding as PartsBaseBinding).thirdIcon)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_check_your_network_connection) }
        assertEquals(app.getString(R.string.please_check_your_network_connection), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(catView).nextStartedActivity)

        // The old picture's edit finds no row: the code's own message, the picture goes, no crash.
        click(row(library2.binding.rcvMyCat, library2.myCatPaths.indexOf(saved.path)).findViewById<View>(R.id.imvEdit)!!)
        waitFor { library2.isFinishing }
        assertEquals(app.getString(R.string.image_error_please_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(saved.exists())
    }

    private fun avatar(path: String): AvatarModel? = runBlocking(Dispatchers.IO) { RoomRepository(app).getAvatar(path) }

    /** The screen that [tap] starts; the edits start theirs from an IO callback. */
    private fun started(from: android.app.Activity, tap: () -> Unit): Intent {
        tap()
        var next: Intent? = null
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        return next ?: error("none started; toast: ${ShadowToast.getTextOfLatestToast()}, finishing: ${from.isFinishing}")
    }

    private fun shot(activity: android.app.Activity, name: String) =
        AppStart.shot(activity, File("target/screens/$name.png").also { it.parentFile!!.mkdirs() })
}
