package com.cat.language.keyboard.wallpaper.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.view.ViewActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerBook
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** My Library: tabs, select, share, Telegram, WhatsApp pack, delete, and the two viewers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider caches its roots statically; each Robolectric test has a new files dir. */
    @Before
    fun freshFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Saves through the app's own helper, whose callback comes back on the main looper. */
    private fun save(folder: String, count: Int): List<String> = (1..count).map { i ->
        var saved = ""
        GlobalScope.launch(Dispatchers.Main) {
            saveBitmap(app, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888), "$folder$i", folder) { _, path, _ -> saved = path }
        }
        while (saved.isEmpty()) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        saved
    }

    private fun idle() {
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun tap(view: View) {
        Constant.lastTimeClick = 0
        view.performClick()
        idle()
    }

    /** A row as the screen lays it out: the list shows only on its own tab. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder = findViewHolderForAdapterPosition(position)!!

    private fun streams(intent: Intent): List<Uri> =
        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getParcelableArrayListExtra(Intent.EXTRA_STREAM)!!

    @Test
    fun tabsSelectShareSendAndDelete() {
        val cats = save(Constant.MYCAT, 3)
        val library = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        idle()
        assertEquals(3, library.myCatAdapter.itemCount)
        AppStart.shot(library, File("target/screens/library.png").also { it.parentFile.mkdirs() })

        // Tabs: the empty emoji tab shows the empty state.
        tap(library.binding.btnMyEmoji)
        assertTrue(library.binding.rcvMyEmoji.visibility == View.VISIBLE && library.binding.llNoItem.visibility == View.VISIBLE)
        tap(library.binding.btnMyCat)
        assertEquals(View.GONE, library.binding.llNoItem.visibility)

        // A long press starts select mode; tick-all selects every cat.
        library.binding.rcvMyCat.row(0).itemView.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.imv)!!.performLongClick()
        idle()
        assertTrue(library.myCatAdapter.editMode)
        tap(library.binding.imvTickAll)
        assertEquals(listOf(0, 1, 2), library.myCatAdapter.selectedPositions.sorted())

        tap(library.binding.btnShare)
        val share = shadowOf(library).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(3, streams(share).size)
        assertTrue(streams(share).all { it.authority == "${app.packageName}.fileprovider" })

        tap(library.binding.btnTele)
        val telegram = shadowOf(library).nextStartedActivity
        // Telegram's sticker import: the selected files, an emoji for each, the importer's package.
        assertEquals("org.telegram.messenger.CREATE_STICKER_PACK", telegram.action)
        assertEquals(cats.map { File(it).name }.sorted(), streams(telegram).map { it.lastPathSegment!! }.sorted())
        assertEquals(3, telegram.getStringArrayListExtra("STICKER_EMOJIS")!!.size)
        assertEquals(app.packageName, telegram.getStringExtra("IMPORTER"))

        // The selection becomes a sticker pack (as the WhatsApp button builds it) that the app's
        // provider serves; WhatsApp is asked to enable it. (Robolectric's package manager cannot
        // resolve intents with this Guava, so the installed-WhatsApp check is not run here.)
        LibraryActivity.createStickerPack(library, "com.whatsapp", ArrayList(cats)) { library.addToWhatsapp(it) }
        val pack = shadowOf(library).nextStartedActivity
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", pack.action)
        assertEquals(3, StickerBook.getStickerPackById(pack.getStringExtra("sticker_pack_id")!!)!!.stickers.size)

        // Delete: confirming removes the selected files from the list and the disk.
        library.myCatAdapter.selectedPositions.clear()
        library.myCatAdapter.selectedPositions.add(0)
        tap(library.binding.imvDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(File(cats[0]).exists())
        assertEquals(2, library.myCatPaths.size)
    }

    @Test
    fun itemsOpenTheirViewers() {
        val cat = save(Constant.MYCAT, 1)[0]
        val diy = save(Constant.MYDIY, 1)[0]
        val library = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        idle()
        tap(library.binding.rcvMyCat.row(0).itemView.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.imv)!!)
        val view = shadowOf(library).nextStartedActivity
        assertEquals(CatViewActivity::class.java.name, view.component!!.className)
        assertEquals(cat, view.getStringExtra("data"))

        tap(library.binding.btnMyDiy)
        tap(library.binding.rcvMyDiy.row(0).itemView.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.imv)!!)
        val diyView = shadowOf(library).nextStartedActivity
        assertEquals(ViewActivity::class.java.name, diyView.component!!.className)
        assertEquals(diy, diyView.getStringExtra("data"))

        // Each viewer's delete asks first, then removes the file and closes.
        val catView = Robolectric.buildActivity(CatViewActivity::class.java, view).setup().get()
        AppStart.shot(catView, File("target/screens/catview.png"))
        tap(catView.binding.secondIcon)
        val ask = ShadowDialog.getLatestDialog() as dialog.ExitDialog
        AppStart.shot(ask, File("target/screens/dialog_exit_cat.png"))
        tap(ask.binding<app.databinding.ConfirmDialogBinding>().btnYes)
        assertTrue(!File(cat).exists() && catView.isFinishing)
        val diyScreen = Robolectric.buildActivity(ViewActivity::class.java, diyView).setup().get()
        AppStart.shot(diyScreen, File("target/screens/view.png"))
        tap(diyScreen.binding.actionBar.b)
        val delete = ShadowDialog.getLatestDialog() as dialog.DeleteDialog
        AppStart.shot(delete, File("target/screens/dialog_delete.png"))
        tap(delete.contentBinding<app.databinding.TitleBase>().title)
        assertTrue(!File(diy).exists() && diyScreen.isFinishing)
    }
}
