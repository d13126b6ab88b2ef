/*
 * Shows the user's saved images from four folders under the app's private files directory as four
 * tabbed lists, and lets the user select, delete, download and share them, including to WhatsApp
 * and Telegram. loadFiles reads each folder into a path list and hands it to that tab's adapter.
 * Taps on the tab buttons change currentTab, and every toolbar and bottom-bar action uses
 * currentTab to pick the adapter whose selection it acts on. After a change, resetSelection clears
 * all selections and updateEmptyState redraws the empty view and bottom bars for the current tab.
 * Selected paths become FileProvider content URIs before they leave the app.
 */
package com.cat.language.keyboard.wallpaper.ui.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageMenuAdapter
import app.callback.LibraryAction
import app.callback.MediaScanCallback
import app.callback.MyDesignAdapter
import app.callback.SavedImageAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.importToTelegram
import com.cat.language.keyboard.wallpaper.utils.saveFileToExternalStorage
import com.cat.language.keyboard.wallpaper.utils.shareListFiles
import com.cat.language.keyboard.wallpaper.utils.whatsapp.IdGenerator
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerBook
import com.cat.language.keyboard.wallpaper.utils.whatsapp.StickerPack
import app.zenlevel.AvatarViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MyCatScreenBase
import dialog.LoadingDialog
import java.io.File
import javax.inject.Inject
import kotlin.random.Random

//type -> 0: my cat, 1: my emoji
@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity<MyCatScreenBase>() {

    /**
     * Injected by Hilt; setLanguage reads the saved locale through it.
     */
    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    val viewModel: AvatarViewModel by viewModels()

    /**
     * Filled by loadFiles, oldest file first. The same list objects are handed to the adapters
     * again by resetSelection, so they must be refilled in place rather than replaced.
     */
    val myCatPaths = arrayListOf<String>()
    val emojiPaths = arrayListOf<String>()
    val designPaths = arrayListOf<String>()
    val diyPaths = arrayListOf<String>()

    /**
     * Each adapter is built on first access by invoking LibraryAction with a code and casting the
     * result; if the code yields another adapter type, the cast throws ClassCastException.
     */
    val myCatAdapter by lazy { LibraryAction(this, 4).invoke() as SavedImageAdapter }
    val emojiAdapter by lazy { LibraryAction(this, 8).invoke() as MyDesignAdapter }
    val designAdapter by lazy { LibraryAction(this, 10).invoke() as MyDesignAdapter }
    val diyAdapter by lazy { LibraryAction(this, 11).invoke() as ImageMenuAdapter }

    /**
     * Index of the visible tab: 0 to 3, in the order of the four tab buttons. Tab 3 has no edit
     * mode, selection, delete or share branch, so those actions do nothing there.
     */
    var currentTab = 0

    override fun getLayoutID(): Int = R.layout.activity_library

    override fun initView() {
        super.initView()

        // Item animators are turned off on all four lists, so rebinding the whole list after a
        // selection change does not animate.
        binding.rcvMyCat.itemAnimator = null
        binding.rcvMyCat.adapter = myCatAdapter
        binding.rcvMyEmoji.itemAnimator = null
        binding.rcvMyEmoji.adapter = emojiAdapter
        binding.rcvMyDesign.itemAnimator = null
        binding.rcvMyDesign.adapter = designAdapter
        binding.rcvMyDiy.itemAnimator = null
        binding.rcvMyDiy.adapter = diyAdapter
        // Files are loaded before the empty state is drawn, because updateEmptyState reads the
        // path lists.
        loadFiles()
        updateEmptyState()
    }

    override fun initAction() {
        super.initAction()

        // A tap on the screen background leaves edit mode and clears the selection on every tab.
        binding.root.onSingleClick {
            when (currentTab) {
                0 -> myCatAdapter.isEditMode = false
                1 -> emojiAdapter.isEditMode = false
                2 -> designAdapter.isEditMode = false
            }
            resetSelection()
        }

        // Watches touches without taking them, since it always returns false. Only an ACTION_DOWN
        // that lands on no row, such as the gap below the last item, clears the selection.
        binding.rcvMyCat.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // A touch on a row keeps the selection, so its tick can add to it.
                    if (rv.findChildViewUnder(e.x, e.y) != null) return false
                    when (currentTab) {
                        0 -> myCatAdapter.isEditMode = false
                        1 -> emojiAdapter.isEditMode = false
                        2 -> designAdapter.isEditMode = false
                    }
                    resetSelection()
                }
                return false
            }
        })

        binding.rcvMyEmoji.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // A touch on a row keeps the selection, so its tick can add to it.
                    if (rv.findChildViewUnder(e.x, e.y) != null) return false
                    when (currentTab) {
                        0 -> myCatAdapter.isEditMode = false
                        1 -> emojiAdapter.isEditMode = false
                        2 -> designAdapter.isEditMode = false
                    }
                    resetSelection()
                }
                return false
            }
        })

        binding.rcvMyDesign.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // A touch on a row keeps the selection, so its tick can add to it.
                    if (rv.findChildViewUnder(e.x, e.y) != null) return false
                    when (currentTab) {
                        0 -> myCatAdapter.isEditMode = false
                        1 -> emojiAdapter.isEditMode = false
                        2 -> designAdapter.isEditMode = false
                    }
                    resetSelection()
                }
                return false
            }
        })

        binding.imvBack.onSingleClick { onBackPressed() }
        // Select-all only marks the items; the icon is set to its ticked image here, and it goes
        // back to the unticked image through resetSelection or after a delete.
        binding.imvTickAll.onSingleClick {
            binding.imvTickAll.setImageResource(R.drawable.imv_tick_all)
            when(currentTab) {
                0-> myCatAdapter.selectAll()
                1-> emojiAdapter.selectAll()
                2-> designAdapter.selectAll()
            }
        }
        binding.imvDelete.onSingleClick {
            // The delete runs only after the user confirms in this dialog.
            AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.delete_please_confirm))
                .setPositiveButton(getString(R.string.lib_yes)) { _, _ ->
                    if (currentTab < 3) LibraryAction(this, 5 + currentTab).invoke()
                    loadFiles()
                    resetSelection()
                    binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                }
                .setNegativeButton(getString(R.string.lib_cancel), null)
                .show()
        }
        // Each tab button shows only its own list. It ends with resetSelection, which also clears
        // the selection left on the other tabs.
        binding.btnMyCat.onSingleClick {
            currentTab = 0
            binding.rcvMyCat.isVisible = true
            binding.rcvMyEmoji.isVisible = false
            binding.rcvMyDesign.isVisible = false
            binding.rcvMyDiy.isVisible = false
            myCatAdapter.isEditMode = true
            resetSelection()
        }
        binding.btnMyEmoji.onSingleClick {
            currentTab = 1
            binding.rcvMyCat.isVisible = false
            binding.rcvMyEmoji.isVisible = true
            binding.rcvMyDesign.isVisible = false
            binding.rcvMyDiy.isVisible = false
            emojiAdapter.isEditMode = true
            resetSelection()
        }
        binding.btnMyDesign.onSingleClick {
            currentTab = 2
            binding.rcvMyCat.isVisible = false
            binding.rcvMyEmoji.isVisible = false
            binding.rcvMyDesign.isVisible = true
            binding.rcvMyDiy.isVisible = false
            designAdapter.isEditMode = true
            resetSelection()
        }
        binding.btnMyDiy.onSingleClick {
            currentTab = 3
            binding.rcvMyCat.isVisible = false
            binding.rcvMyEmoji.isVisible = false
            binding.rcvMyDesign.isVisible = false
            binding.rcvMyDiy.isVisible = true
            resetSelection()
        }
        // Copies the selected files of tabs 0 to 2 to shared storage; tab 3 does nothing.
        binding.btnDownload.onSingleClick {
            when (currentTab) {
                0 -> {
                    val selectedItemsPath = myCatAdapter.getSelectedItemsPath()
                    saveShareToStorage(this, selectedItemsPath)
                }
                1 -> {
                    val selectedItemsPath = emojiAdapter.getSelectedItemsPath()
                    saveShareToStorage(this, selectedItemsPath)
                }
                2 -> {
                    val selectedItemsPath = designAdapter.getSelectedItemsPath()
                    saveShareToStorage(this, selectedItemsPath)
                }
            }
        }
        binding.btnShare.onSingleClick {
            when (currentTab) {
                0 -> {
                    val selectedItemsPath = myCatAdapter.getSelectedItemsPath()
                    shareListFiles(this, selectedItemsPath)
                }
                1 -> {
                    val selectedItemsPath = emojiAdapter.getSelectedItemsPath()
                    shareListFiles(this, selectedItemsPath)
                }
                2 -> {
                    val selectedItemsPath = designAdapter.getSelectedItemsPath()
                    shareListFiles(this, selectedItemsPath)
                }
            }
        }
        // Needs at least three selected items. With none a toast is shown; with one or two a
        // dialog explains the limit and nothing is sent.
        binding.btnWhatApp.onSingleClick {
            val sendList = when (currentTab) {
                0 -> myCatAdapter.getSelectedItemsPath()
                1 -> emojiAdapter.getSelectedItemsPath()
                2 -> designAdapter.getSelectedItemsPath()
                else -> arrayListOf()
            }

            if (sendList.isEmpty()){
                showToast("Please select at least 3 images to send to WhatsApp")
                return@onSingleClick
            }

            if (sendList.size < 3) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.whatsapp_sticker_tittle))
                    .setMessage(getString(R.string.whatsapp_sticker_message))
                    .setPositiveButton("OK") { _, _ ->

                    }
                    .setCancelable(true)
                    .show()
                return@onSingleClick
            }

            // Checks whether any installed app handles this WhatsApp action before building a
            // pack. If none does, a dialog offers to open WhatsApp's store page instead.
            val addToWhatsAppIntent = Intent().apply {
                action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            }
            if (addToWhatsAppIntent.resolveActivity(packageManager) != null) {
                createStickerPack(this, "com.whatsapp", sendList) {
                    addToWhatsapp(it)
                }
            } else {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.open_sticker))
                    .setMessage(getString(R.string.open_sticker_wallpaper))
                    .setPositiveButton("Download") { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
                    }
                    .setNegativeButton(getString(R.string.lib_cancel), null)
                    .setCancelable(true)
                    .show()
            }

        }

        // Selected paths become content URIs first; a path whose file no longer exists is dropped
        // before the Telegram import.
        binding.btnTele.onSingleClick {
            when (currentTab) {
                0 -> {
                    val selectedItemsPath = myCatAdapter.getSelectedItemsPath()
                    importToTelegram(this, toShareUris(this, selectedItemsPath))
                }
                1 -> {
                    val selectedItemsPath = emojiAdapter.getSelectedItemsPath()
                    importToTelegram(this, toShareUris(this, selectedItemsPath))
                }
                2 -> {
                    val selectedItemsPath = designAdapter.getSelectedItemsPath()
                    importToTelegram(this, toShareUris(this, selectedItemsPath))
                }
            }
        }
        // Opened from a success screen: show the tab of the folder the saved file is in.
        val tab = listOf(Constant.MYCAT, Constant.MYEMOJICAT, Constant.MYDESIGN, Constant.MYDIY)
            .indexOf(intent.getStringExtra("path")?.let { File(it).parentFile?.name })
        Constant.lastTimeClick = 0 // a chosen tab, not a tap: the double-tap guard does not apply
        listOf(binding.btnMyCat, binding.btnMyEmoji, binding.btnMyDesign, binding.btnMyDiy).getOrNull(tab)?.performClick()
    }

    /**
     * Runs on the calling thread, so the loading dialog is shown and dismissed within the same
     * call.
     */
    fun loadFiles() {
        loadingDialogLazy.value.show()
        myCatPaths.clear()
        emojiPaths.clear()
        designPaths.clear()
        diyPaths.clear()

        // A missing folder leaves its list empty. listFiles returning null, as for a path that is
        // not a directory, is skipped as well.
        val myCatFolder = File(filesDir, Constant.MYCAT)
        if (myCatFolder.exists()) {
            myCatFolder.listFiles()
                ?.sortedWith(compareBy<File> { it.lastModified() })
                ?.forEach { file ->
                    myCatPaths.add(file.path)
                }
        }

        val myEmojiFolder = File(filesDir, Constant.MYEMOJICAT)
        if (myEmojiFolder.exists()) {
            myEmojiFolder.listFiles()
                ?.sortedWith(compareBy<File> { it.lastModified() })
                ?.forEach { file ->
                    emojiPaths.add(file.path)
                }
        }

        val myDesignFolder = File(filesDir, Constant.MYDESIGN)
        if (myDesignFolder.exists()) {
            myDesignFolder.listFiles()
                ?.sortedWith(compareBy<File> { it.lastModified() })
                ?.forEach { file ->
                    designPaths.add(file.path)
                }
        }

        val myDiyFolder = File(filesDir, Constant.MYDIY)
        if (myDiyFolder.exists()) {
            myDiyFolder.listFiles()
                ?.sortedWith(compareBy<File> { it.lastModified() })
                ?.forEach { file ->
                    diyPaths.add(file.path)
                }
        }

        // All four adapters get fresh contents, not only the visible tab.
        myCatAdapter.submitList(myCatPaths)
        emojiAdapter.submitList(emojiPaths)
        designAdapter.submitList(designPaths)
        diyAdapter.submitList(diyPaths)
        loadingDialogLazy.value.dismiss()
    }

    /**
     * Clears the edit state and selections of the three selectable adapters, hides the tick-all
     * and delete icons, then resubmits the lists and redraws the empty state for currentTab.
     */
    fun resetSelection() {
        binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
        binding.imvTickAll.hide()
        binding.imvDelete.hide()
        myCatAdapter.isEditMode = false
        emojiAdapter.isEditMode = false
        designAdapter.isEditMode = false
        myCatAdapter.selectedItems.clear()
        emojiAdapter.selectedItems.clear()
        designAdapter.selectedItems.clear()
        myCatAdapter.submitList(myCatPaths)
        emojiAdapter.submitList(emojiPaths)
        designAdapter.submitList(designPaths)
        updateEmptyState()
    }

    /**
     * Tabs 0 and 1 show only the first bottom bar when they have items. Tabs 2 and 3 never show a
     * bottom bar, and any empty tab shows the no-item view.
     */
    fun updateEmptyState() {
        when (currentTab) {
            0 -> {
                if (myCatPaths.isEmpty()) {
                    binding.llNoItem.show()
                    binding.llBottom1.gone()
                    binding.llBottom2.gone()
                } else {
                    binding.llNoItem.gone()
                    binding.llBottom1.show()
                    binding.llBottom2.gone()
                }
            }
            1 -> {
                if (emojiPaths.isEmpty()) {
                    binding.llNoItem.show()
                    binding.llBottom1.gone()
                    binding.llBottom2.gone()
                } else {
                    binding.llNoItem.gone()
                    binding.llBottom1.show()
                    binding.llBottom2.gone()
                }
            }
            2 -> {
                if (designPaths.isEmpty()) {
                    binding.llNoItem.show()
                } else {
                    binding.llNoItem.gone()
                }
                binding.llBottom1.hide()
                binding.llBottom2.hide()
            }
            3 -> {
                if (diyPaths.isEmpty()) {
                    binding.llNoItem.show()
                } else {
                    binding.llNoItem.gone()
                }
                binding.llBottom1.hide()
                binding.llBottom2.hide()
            }
        }
    }

    /**
     * Back starts MainActivity through newIntent instead of running the default back handling.
     */
    override fun onBackPressed() {
        startActivity(newIntent(applicationContext, MainActivity::class.java))
    }

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale saved in preferences on top of the base class's language setup.
        LanguageUtils(sharedPref).setLocale(this)
    }

    /**
     * Reloads the folders when the screen comes back from the stop state, so files added or
     * removed elsewhere appear, then clears any selection left from before.
     */
    override fun onRestart() {
        super.onRestart()
        loadFiles()
        resetSelection()
    }

    /**
     * Built on first use, when loadFiles first calls it.
     */
    private val loadingDialogLazy = lazy {
        LoadingDialog(this)
    }

    companion object {
        const val DEFAULT_TAB = 0
        /**
         * The id is derived by IdGenerator from a random ten-character string. The pack is
         * registered with StickerBook unless it is already there, and onCreated is then called on
         * the same thread.
         */
        fun createStickerPack(
            activity: Activity,
            packageName: String,
            list: ArrayList<String>,
            onCreated: ((pack: StickerPack) -> Unit),
        ) {
            // Selected files that no longer exist are dropped, so the pack can hold fewer stickers
            // than were selected.
            val shareUris = toShareUris(activity, list)
            // Random.nextInt(62) returns 0 to 61, exactly the indices of the 62-character
            // alphabet, so each of the ten characters is a letter or a digit.
            val randomChars = (1..10).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(62)] }
            val id = IdGenerator.generateIdFromUrl(activity, randomChars.joinToString(""))
            val pack = StickerPack(id, packageName, shareUris, activity).apply {
                StickerBook.addPackIfNotAlreadyAdded(this)
            }
            onCreated.invoke(pack)
        }

        /**
         * Returns content URIs only for paths whose files exist, in input order. An empty or fully
         * missing list gives an empty result.
         */
        fun toShareUris(context: Context, shareList: ArrayList<String>): ArrayList<Uri> {
            val uris = arrayListOf<Uri>()
            // Iterates over a copy taken with toList, so the caller's list is only read.
            shareList.toList().forEach {
                val file = File(it)
                if (file.exists()) {
                    // The authority is the package name plus ".fileprovider". It must match a
                    // provider declared for the app, and FileProvider throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths.
                    uris.add(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
                }
            }
            return uris
        }
    }

}

// The selection calls the screen's lines make, over the adapters' selectedPositions.
private fun SavedImageAdapter.selectAll() = selectedPositions.run { clear(); addAll(currentList.indices); notifyDataSetChanged() }
/**
 * Marks every position in currentList: with five items the set becomes 0 to 4. The whole list is
 * then rebound so every row shows its tick.
 */
private fun MyDesignAdapter.selectAll() = selectedPositions.run { clear(); addAll(currentList.indices); notifyDataSetChanged() }
/**
 * Maps the positions to paths in the set's iteration order. A position at or beyond the size of
 * currentList throws IndexOutOfBoundsException, so a selection must be cleared whenever a new list
 * is submitted.
 */
private fun SavedImageAdapter.getSelectedItemsPath() = ArrayList(selectedPositions.map { currentList[it] })
private fun MyDesignAdapter.getSelectedItemsPath() = ArrayList(selectedPositions.map { currentList[it] })

/** Copies each selected file to Download/CatEmoji, has it scanned, and leaves select mode. */
private fun LibraryActivity.saveShareToStorage(context: Context, paths: ArrayList<String>) {
    // Each copy gets its own MediaScanCallback built with the tab that was current at the time of
    // the call. The success toast and resetSelection run once the loop returns, even when paths is
    // empty.
    paths.forEach { saveFileToExternalStorage(context, it, "", MediaScanCallback(this, currentTab)) }
    showToast(R.string.download_successfully)
    resetSelection()
}
