/*
 * An editor screen where the user builds an image on a drawing canvas from saved cat pictures, a
 * background colour or image, stickers, and text with its own font, colour and background.
 * initAction wires the toolbar so each button hides the other four bottom panels and toggles its
 * own, and routes every list's selection to the canvas or to handler classes. initView checks that
 * cat data exists, attaches each binder to its list, starts the default loading on the IO
 * dispatcher, and pads the root for system bars and the keyboard. The list of saved cat files is
 * rebuilt from the app's private folder on start, on restart and whenever an activity launched
 * through resultLauncher returns.
 */
package com.cat.language.keyboard.wallpaper.ui.background

import app.cat.actions.CatActionHandler
import app.dispatch.BackgroundItemBinder
import app.dispatch.CatItemBinder
import app.dispatch.ColorItemBinder
import app.dispatch.FontItemBinder
import app.dispatch.ImageItemBinder
import app.dispatch.PhotoItemBinder
import app.dispatch.SelectedImageItem
import ads.AdsManager
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.activity.result.contract.ActivityResultContracts
import app.background.loadDefaultData
import app.background.loadDataDefault
import app.background.BackgroundCallback
import app.background.BackGroundClickAction
import app.background.TabSelectionAction
import app.background.BackGroundResultListener
import app.dispatch.MultiTypeDiffCallback
import androidx.lifecycle.lifecycleScope
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActionDispatcher
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.hideKeyboard
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import app.databinding.EditorBinding
import dialog.LoadingDialog
import draw.DrawViewListener
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The binding type is handed to the base class, which supplies binding and the setLanguage,
 * getLayoutID, initAction and initView hooks overridden here.
 */
class BackGroundActivity : Hilt_BackGroundActivity<EditorBinding>() {
    // Each list's binder is the one whose binding its layout maps to; the names stay as the
    // panels use them (fonts, text colours, stickers and text backgrounds).
    val filePaths = arrayListOf<String>()
    /**
     * Each binder is lazy, so it is built on first access from the wiring below rather than while
     * the activity is being constructed.
     */
    val catAdapter by lazy { CatItemBinder(R.layout.item_add_cat, MultiTypeDiffCallback(0)) }
    val textAdapter by lazy { ImageItemBinder(R.layout.item_text_bg, MultiTypeDiffCallback(1)) }
    val colorAdapter by lazy { ColorItemBinder(R.layout.item_color_edt, MultiTypeDiffCallback(2)) }
    val stickerAdapter by lazy { FontItemBinder(R.layout.item_font, MultiTypeDiffCallback(3)) }
    val patternAdapter by lazy { BackgroundItemBinder(R.layout.item_color_edt, MultiTypeDiffCallback(4)) }
    val imageAdapter by lazy { PhotoItemBinder(R.layout.item_image_bg, MultiTypeDiffCallback(5)) }
    val fontAdapter by lazy { SelectedImageItem(R.layout.item_stiker_bg, MultiTypeDiffCallback(6)) }
    val viewModel by viewModels<LocalViewModel>()
    /**
     * Set from the intent's "path" extra in initView and handed to saveImage when Save is tapped.
     */
    var path = ""

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    val loadingDialog by lazy { LoadingDialog(this) }
    var isFirstLoad = true
    /**
     * Whatever result code comes back, the cat list is rebuilt so files saved by the launched
     * screen show up.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadCatFiles() }
    /** The gallery pick for the background (BackgroundCallback 0, BackGroundResultListener). */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackGroundResultListener(this))

    /**
     * The base class's handling runs first, then the locale saved in preferences is applied to
     * this activity.
     */
    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun getLayoutID(): Int = R.layout.activity_background

    override fun initAction() {
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        binding.imvBack.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.clRoot.setOnSingleClickListener { hideKeyboard() }
        // The eye button is a preview toggle: selected means preview, so canvas edit mode is its
        // opposite; the first tap selects it and turns edit mode off, and the redraw makes the
        // change visible at once.
        binding.imvSee.setOnSingleClickListener {
            binding.imvSee.isSelected = !binding.imvSee.isSelected
            binding.drawView.isEditMode = !binding.imvSee.isSelected
            binding.drawView.invalidate()
        }
        // Reset asks first, then puts the design back as it was opened (BackGroundClickAction 1).
        binding.imvReset.setOnSingleClickListener { BackGroundClickAction(this, binding, 1).invoke() }
        // Because each toolbar button hides the other four panels before toggling its own, clicks
        // leave at most one panel open, and a second tap on the same button closes it.
        binding.imvAddCat.setOnSingleClickListener {
            binding.layoutBg.root.gone()
            binding.layoutSticker.root.gone()
            binding.layoutTextBg.root.gone()
            binding.layoutText.root.gone()
            binding.layoutAddCat.root.isVisible = !binding.layoutAddCat.root.isVisible
        }
        binding.imvBg.setOnSingleClickListener {
            binding.layoutAddCat.root.gone()
            binding.layoutSticker.root.gone()
            binding.layoutTextBg.root.gone()
            binding.layoutText.root.gone()
            binding.layoutBg.root.isVisible = !binding.layoutBg.root.isVisible
        }
        binding.imvSticker.setOnSingleClickListener {
            binding.layoutAddCat.root.gone()
            binding.layoutBg.root.gone()
            binding.layoutTextBg.root.gone()
            binding.layoutText.root.gone()
            binding.layoutSticker.root.isVisible = !binding.layoutSticker.root.isVisible
        }
        binding.imvBgText.setOnSingleClickListener {
            binding.layoutAddCat.root.gone()
            binding.layoutBg.root.gone()
            binding.layoutSticker.root.gone()
            binding.layoutText.root.gone()
            binding.layoutTextBg.root.isVisible = !binding.layoutTextBg.root.isVisible
        }
        binding.imvAddText.setOnSingleClickListener {
            binding.layoutAddCat.root.gone()
            binding.layoutBg.root.gone()
            binding.layoutSticker.root.gone()
            binding.layoutTextBg.root.gone()
            binding.layoutText.root.isVisible = !binding.layoutText.root.isVisible
        }
        with(binding.layoutBg) {
            // The hidden list is made INVISIBLE, not GONE, so it keeps its space and the panel
            // does not change size when switching.
            // The chosen tab is styled as selected (TabSelectionAction: 0 colours, 1 images).
            btnImage.onSingleClick(TabSelectionAction(this, 1))
            btnColor.onSingleClick(TabSelectionAction(this, 0))
        }
        // Item, delete, edit and add-new on a cat go to CatActionHandler.
        catAdapter.listener = CatActionHandler(this, 4)
        // Image and colour clear each other, so only the last chosen background shows.
        // The first entry of each opens the gallery or the colour picker (BackgroundCallback 0 and 1).
        imageAdapter.listener = BackgroundCallback(this, 0)
        colorAdapter.listener = BackgroundCallback(this, 1)
        // The picked sticker is wrapped in a SelectedModel before it goes onto the canvas.
        fontAdapter.onPick = { binding.drawView.addSticker(SelectedModel(it)) }
        // The clicked index is read straight out of speechList, so this list's rows must line up
        // one to one with speechList.
        textAdapter.listener = { binding.drawView.updateBgTextColor(viewModel.speechList[it]) }
        // A font row marks itself and unmarks the last one, and gives the edit field its font
        // (CustomizeActionDispatcher 4); the canvas text takes it too.
        stickerAdapter.listener = {
            CustomizeActionDispatcher(4, this, binding).invoke(it)
            binding.drawView.updateTextFonts(viewModel.textFontList[it])
        }
        patternAdapter.listener = BackgroundCallback(this, 4)
        // The keyboard is closed first, then the design is saved against the opened path with
        // replace set to true.
        binding.btnSave.onSingleClick {
            hideKeyboard()
            saveImage(path, true)
        }
        // Closing the text panel keeps the text, since the canvas already took it keystroke by
        // keystroke.
        binding.layoutText.imvTick.onSingleClick {
            hideKeyboard()
            binding.layoutText.root.gone()
        }
        // Every edit copies the whole field to the canvas; a null Editable becomes an empty
        // string.
        binding.layoutText.edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.drawView.edtText = s?.toString().orEmpty()
            }
        })
    }

    override fun initView() {
        // Without cat data the screen returns to MainActivity and finishes; the early return skips
        // all binding setup and loading.
        if (DataHelper.arrCat.isEmpty()) {
            startActivity(applicationContext.newIntent(MainActivity::class.java))
            finish()
            return
        }
        // When "checkCache" is true, the add-cat button is hidden for this session.
        if (intent.getBooleanExtra("checkCache", false)) binding.imvAddCat.gone()
        path = intent.getStringExtra("path").toString()
        with(binding) {
            with(layoutAddCat) {
                // Item animators are removed on every list so resubmitting a list after a
                // selection change redraws rows without animating them.
                recyclerView.itemAnimator = null
                recyclerView.adapter = catAdapter
            }
            with(layoutBg) {
                rcvColor.itemAnimator = null
                rcvColor.adapter = colorAdapter

                rcvImage.itemAnimator = null
                rcvImage.adapter = imageAdapter
            }
            with(layoutText) {
                rcvFont.itemAnimator = null
                rcvFont.adapter = stickerAdapter

                rcvColor.itemAnimator = null
                rcvColor.adapter = patternAdapter
            }
            with(layoutSticker) {
                rcv.itemAnimator = null
                rcv.adapter = fontAdapter
            }
            with(layoutTextBg) {
                recyclerView.itemAnimator = null
                recyclerView.adapter = textAdapter
            }
            // The canvas starts in edit mode, matching the eye button's unselected state.
            binding.drawView.isEditMode = true
            binding.drawView.postInvalidate()
            binding.drawView.invalidate()
            binding.drawView.listener = DrawViewListener(this@BackGroundActivity)
        }
        // The loading dialog is shown before the background load is launched.
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            // The lists and the design this screen was opened with (LoadDataCoroutine).
            loadDataDefault()
        }
        // A native ad is loaded into the bottom frame here and again in onRestart.
        AdsManager.getInstance().loadNative(this, getString(R.string.native_cl_bg), binding.flBottom)
        loadCatFiles()

        // Bottom padding is the larger of the navigation bar and keyboard insets, so the panels
        // sit above the keyboard: with a 48 px bar and a 300 px keyboard it is 300, and once the
        // keyboard closes (0) it falls back to 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
            val bottom = max(systemBars.bottom, keyboard.bottom)
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = bottom
            )
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
    }

    /**
     * Clears both the background colour and the bitmap, then unmarks the chosen entry in the
     * colour and image lists; position -1 means nothing is chosen, so a list with no selection is
     * left as it is.
     */
    fun resetBackground() {
        binding.imvBackground.setBackgroundColor(getColor(R.color.transparent))
        binding.imvBackground.setImageBitmap(null)
        if (colorAdapter.position >= 0) {
            (viewModel.backgroundColorList[colorAdapter.position] as SelectedModel).isSelected = false
            colorAdapter.position = -1
            colorAdapter.submitList(viewModel.backgroundColorList)
        }
        if (imageAdapter.position >= 0) {
            (viewModel.backgroundImageList[imageAdapter.position] as SelectedModel).isSelected = false
            imageAdapter.position = -1
            imageAdapter.submitList(viewModel.backgroundImageList)
        }
    }

    /**
     * Rebuilds filePaths from the MYCAT folder in filesDir, sorted by last-modified time, newest
     * first; a missing folder or a null listing adds no files.
     */
    fun loadCatFiles() {
        filePaths.clear()
        if (File(filesDir, Constant.MYCAT).exists()) {
            File(filesDir, Constant.MYCAT).listFiles()
                ?.sortedWith(compareByDescending { it.lastModified() })
                ?.forEach { file ->
                    filePaths.add(file.path)
                }
        }
        // The empty entry is always inserted at index 0, so even with no saved files the list
        // holds one item; files a (time 5) and b (time 9) give ["", b, a].
        filePaths.add(0, "")
        catAdapter.submitList(filePaths)
    }

    /** Puts a saved image on the canvas; the loads call it off the main thread. */
    fun loadImageFromPath(path: String) {
        runOnUiThread { binding.drawView.addCat(path) }
    }

    /**
     * Delegates to the shared hideKeyboard helper, passing the text field as the view whose
     * keyboard is closed.
     */
    fun hideKeyboard() {
        hideKeyboard(binding.layoutText.edtText)
    }

    fun saveImage(s: String, replace: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The design is written and the success screen follows (LoadDataCoroutine).
            loadDefaultData()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Coming back to this screen from the stopped state reloads the ad and rebuilds the cat list.
     */
    override fun onRestart() {
        super.onRestart()
        AdsManager.getInstance().loadNative(this, getString(R.string.native_cl_bg), binding.flBottom)
        loadCatFiles()
    }
}
