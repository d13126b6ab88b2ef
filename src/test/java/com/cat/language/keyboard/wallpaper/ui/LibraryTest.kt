/*
 * Exercises the library screen against real files written by the app's saveBitmap helper. Small
 * bitmaps are saved into the app's folders, then LibraryActivity is built and driven by clicks and
 * by touch events dispatched through its window. Results are read from adapter state, the intents
 * recorded by the shadow activity, the shown dialogs and the disk. The tap and touch helpers reset
 * Constant.lastTimeClick before acting and run the main looper afterwards, so posted work is done
 * before the checks. The @Before hook clears FileProvider's static cache so content URIs are built
 * for this test's files dir.
 */
package com.cat.language.keyboard.wallpaper.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cat.language.keyboard.wallpaper.AppStart
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.view.ViewActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerBook
import java.io.File
import java.time.Duration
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
    /**
     * The same application is used to save files and to check the package name and provider
     * authority.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider caches its roots statically; each Robolectric test has a new files dir. */
    @Before
    fun freshFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Saves through the app's own helper, whose callback comes back on the main looper. */
    private fun save(folder: String, count: Int): List<String> = (1..count).map { i ->
        var saved = ""
        // Dispatchers.Main runs this on the main looper, which under Robolectric only advances
        // when idled, as the loop below does.
        GlobalScope.launch(Dispatchers.Main) {
            // Names run "${folder}1" to "${folder}$count". For count 3 in MYCAT that gives three
            // files, and the callback's second argument is the saved path.
            saveBitmap(app, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888), "$folder$i", folder) { _, path, _ -> saved = path }
        }
        // Waits for a non-empty path with no time limit, so a save that never calls back hangs the
        // test.
        while (saved.isEmpty()) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
        saved
    }

    /**
     * Twenty rounds of a 10 ms sleep and a looper idle, about 200 ms of real time. This gives
     * off-thread work time to post its results, while a single idle only runs what is already
     * queued.
     */
    private fun idle() {
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun tap(view: View) {
        // Every click helper here zeroes the stored click time before clicking.
        Constant.lastTimeClick = 0
        view.performClick()
        idle()
    }

    /** A finger on the view's centre, sent through the window as a user's touch is; a long one is held past the long-press timeout. */
    private fun touch(activity: Activity, view: View, long: Boolean = false) {
        Constant.lastTimeClick = 0
        // The centre in window coordinates is the view's top-left plus half its size. A view at
        // (40, 100) sized 200×80 is touched at (140, 140).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        // Sent to the decor view so that normal touch routing reaches the target view, with meta
        // state 0.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Moves the looper's clock forward while the finger is down. A long press waits the
        // long-press timeout plus 100 ms (600 ms for a 500 ms timeout), and a tap waits 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (long) ViewConfiguration.getLongPressTimeout() + 100L else 50L))
        // The up event reuses the down time and point, with a later event time.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** A row as the screen lays it out: the list shows only on its own tab. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder = findViewHolderForAdapterPosition(position)!!

    /**
     * A chooser wraps the real intent in EXTRA_INTENT, so the streams are read from that intent
     * when present, else from the intent itself. The !! fails when no stream list is attached.
     */
    private fun streams(intent: Intent): List<Uri> =
        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getParcelableArrayListExtra(Intent.EXTRA_STREAM)!!

    @Test
    fun tabsSelectShareSendAndDelete() {
        // The files are saved before the activity is built, so the list holds all three when it is
        // created.
        val cats = save(Constant.MYCAT, 3)
        val library = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        idle()
        assertEquals(3, library.myCatAdapter.itemCount)
        // Creates target/screens before the first screenshot in this test.
        AppStart.shot(library, File("target/screens/library.png").also { it.parentFile.mkdirs() })

        // Tabs: the empty emoji tab shows the empty state.
        tap(library.binding.btnMyEmoji)
        // On the empty tab, both the list and the empty-state view are visible.
        assertTrue(library.binding.rcvMyEmoji.visibility == View.VISIBLE && library.binding.llNoItem.visibility == View.VISIBLE)
        tap(library.binding.btnMyCat)
        assertEquals(View.GONE, library.binding.llNoItem.visibility)

        // A long press on one row starts select mode; a touch on another row's tick adds that row.
        touch(library, library.binding.rcvMyCat.row(0).itemView.findViewById(R.id.imv), long = true)
        // The long press on row 0's image enters edit mode, and row 0 is counted as selected
        // below.
        assertTrue(library.myCatAdapter.editMode)
        // A touch on row 1's tick adds it, giving the sorted selection [0, 1].
        touch(library, library.binding.rcvMyCat.row(1).itemView.findViewById(R.id.imvTick))
        assertEquals(listOf(0, 1), library.myCatAdapter.selectedPositions.sorted())
        AppStart.shot(library, File("target/screens/library_selected.png"))
        tap(library.binding.btnShare)
        // Two selected rows give two shared URIs.
        assertEquals(2, streams(shadowOf(library).nextStartedActivity).size)

        // Tick-all selects every cat.
        tap(library.binding.imvTickAll)
        // Tick-all selects the three positions 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), library.myCatAdapter.selectedPositions.sorted())

        tap(library.binding.btnShare)
        val share = shadowOf(library).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(3, streams(share).size)
        // Each URI comes from the app's FileProvider, whose authority is the package name plus
        // ".fileprovider".
        assertTrue(streams(share).all { it.authority == "${app.packageName}.fileprovider" })

        tap(library.binding.btnTele)
        val telegram = shadowOf(library).nextStartedActivity
        // Telegram's sticker import: the selected files, an emoji for each, the importer's package.
        assertEquals("org.telegram.messenger.CREATE_STICKER_PACK", telegram.action)
        // The lists are sorted because order is not checked, only that the saved files' names are
        // the last path segments of the sent URIs.
        assertEquals(cats.map { File(it).name }.sorted(), streams(telegram).map { it.lastPathSegment!! }.sorted())
        // There is one emoji entry for each of the three files.
        assertEquals(3, telegram.getStringArrayListExtra("STICKER_EMOJIS")!!.size)
        assertEquals(app.packageName, telegram.getStringExtra("IMPORTER"))

        // With WhatsApp installed, the selection becomes a sticker pack that the app's provider
        // serves; WhatsApp is asked to enable it.
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.StickerPackActivity")
        // Registers an activity answering the enable-pack action with the default category in the
        // shadow package manager, so that intent can be resolved.
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsapp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsapp, IntentFilter("com.whatsapp.intent.action.ENABLE_STICKER_PACK").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tap(library.binding.btnWhatApp)
        val pack = shadowOf(library).nextStartedActivity
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", pack.action)
        // The pack is looked up by the id sent in the intent and holds one sticker per selected
        // file.
        assertEquals(3, StickerBook.getStickerPackById(pack.getStringExtra("sticker_pack_id")!!)!!.stickers.size)

        // Delete: confirming removes the selected files from the list and the disk.
        library.myCatAdapter.selectedPositions.clear()
        library.myCatAdapter.selectedPositions.add(0)
        tap(library.binding.imvDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the deletion and the list refresh posted by the dialog run.
        idle()
        assertFalse(File(cats[0]).exists())
        // Three paths minus the deleted one leaves two.
        assertEquals(2, library.myCatPaths.size)
    }

    @Test
    fun itemsOpenTheirViewers() {
        // One file in each of two folders. The test later expects the cat file to open
        // CatViewActivity and the DIY file to open ViewActivity.
        val cat = save(Constant.MYCAT, 1)[0]
        val diy = save(Constant.MYDIY, 1)[0]
        val library = Robolectric.buildActivity(LibraryActivity::class.java).setup().get()
        idle()
        // Outside edit mode, a click on a row's image opens a viewer and passes the file path
        // under "data".
        tap(library.binding.rcvMyCat.row(0).itemView.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.imv)!!)
        val view = shadowOf(library).nextStartedActivity
        assertEquals(CatViewActivity::class.java.name, view.component!!.className)
        assertEquals(cat, view.getStringExtra("data"))

        tap(library.binding.btnMyDiy)
        AppStart.shot(library, File("target/screens/library_diy.png"))
        tap(library.binding.rcvMyDiy.row(0).itemView.findViewById<View>(com.cat.language.keyboard.wallpaper.R.id.imv)!!)
        val diyView = shadowOf(library).nextStartedActivity
        assertEquals(ViewActivity::class.java.name, diyView.component!!.className)
        assertEquals(diy, diyView.getStringExtra("data"))

        // Each viewer's delete asks first, then removes the file and closes.
        val catView = Robolectric.buildActivity(CatViewActivity::class.java, view).setup().get()
        // The activity is built from the captured intent, so it gets the same "data" path.
        AppStart.shot(catView, File("target/screens/catview.png"))
        tap(catView.binding.secondIcon)
        // The cat viewer confirms with an ExitDialog, while the DIY viewer below uses a
        // DeleteDialog.
        val ask = ShadowDialog.getLatestDialog() as dialog.ExitDialog
        AppStart.shot(ask, File("target/screens/dialog_exit_cat.png"))
        // Confirming removes the file and finishes the viewer.
        tap(ask.binding<app.databinding.ConfirmDialogBinding>().btnYes)
        assertTrue(!File(cat).exists() && catView.isFinishing)
        val diyScreen = Robolectric.buildActivity(ViewActivity::class.java, diyView).setup().get()
        AppStart.shot(diyScreen, File("target/screens/view.png"))
        tap(diyScreen.binding.actionBar.b)
        val delete = ShadowDialog.getLatestDialog() as dialog.DeleteDialog
        AppStart.shot(delete, File("target/screens/dialog_delete.png"))
        // In this dialog, the tap that deletes is on the title view of its content binding.
        tap(delete.contentBinding<app.databinding.TitleBase>().title)
        assertTrue(!File(diy).exists() && diyScreen.isFinishing)
    }
}
