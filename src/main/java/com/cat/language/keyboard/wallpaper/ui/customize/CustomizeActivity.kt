/*
 * Runs a cat-keyboard sticker editor: one canvas (binding.stickerView) collects bitmap stickers
 * from remote catalogs, a letter keyboard, free text and tags over a background image, and the
 * whole canvas can be previewed or saved as an image. initView builds the canvas and binds every
 * RecyclerView to its adapter, initAction wires clicks and adapter callbacks, and onObserver fills
 * the adapters from remoteViewModel, reusing lists already cached in Constant. Most adds go
 * through addToStickerView or addTextToStickerView, which load an image with Glide, wrap it in a
 * Sticker on the main thread and resubmit stickerView.stickers to layerAdapter so the layer list
 * follows the canvas. The bottom buttons switch panels through currentTab: tapping the open tab
 * closes it, and leaving the text tab first commits the text through handleDoneAddText. Typed keys
 * are tracked in two parallel lists, textKeyboard and stickerKeyboards, which the delete key trims
 * at the same index.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ads.AdsManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.extensions.convertStringToFont
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.hideKeyboard
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.TextModel
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.BackgroundAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.Color2Adapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.ColorAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.FontAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.ImageAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.LayerAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.TypeAdapter
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.TypeDetailAdapter
import com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.ui.template.adapter.TypeTemplateAdapter
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataLocal
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.UIState
import com.cat.language.keyboard.wallpaper.utils.showInter
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCustomizeBinding
import app.databinding.EditorBinding2
import dialog.DeleteDialog as ConfirmDialog
import dialog.LoadingDialog
import dialog.ServerErrorDialog as ServerNotRespondingDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import connectivity.ConnectivityLiveData
import sticker.DefaultSticker
import sticker.OnStickerOperationListener
import app.sticker.Sticker

@AndroidEntryPoint
class CustomizeActivity : Hilt_CustomizeActivity<EditorBinding2>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Holds one of the companion tab ids; NONE_TAB means every bottom panel is hidden. Each tab
     * handler compares against it to decide between opening its panel and closing it on a second
     * tap.
     */
    private var currentTab = NONE_TAB
    /**
     * Created once in initView, where the null check also gates setLanguage. It is shown when the
     * keyboard catalog fails or comes back empty, and its customizeCallback, set in initAction,
     * finishes the activity.
     */
    private var serverNotRespondingDialog: ServerNotRespondingDialog? = null
    override fun getLayoutID(): Int = R.layout.activity_customize
    /**
     * Entries in the order items were added: a typed letter, "#" at the start of each run of typed
     * letters, or " " for any other non-tag image. After pressing A then B with no letter sticker
     * present it holds ["#", "A", "B"].
     */
    val textKeyboard: ArrayList<String> = arrayListOf()
    /**
     * Sticker list kept index-aligned with textKeyboard: defaultSticker sits at the "#" slot and
     * each loaded non-tag image is appended when Glide delivers it, so the delete key removes the
     * same position from both lists.
     */
    val stickerKeyboards: ArrayList<Sticker> = arrayListOf()
    /**
     * Filler paired with each "#" in stickerKeyboards; assigned in initView before any key can be
     * pressed, which the lateinit requires.
     */
    lateinit var defaultSticker: Sticker
    /**
     * Canvas sticker showing the typed letters as one bitmap, redrawn on every key press and
     * delete. Null means no run of letters is in progress, which makes the next key press start a
     * new run with a "#".
     */
    var textKeyboardSticker: Sticker? = null
    /**
     * Background-image sticker of the text tab; each pick removes the previous one, so only one
     * exists while the tab is open. handleLayoutStickerClick drops the reference on leaving the
     * text tab, so the sticker stays on the canvas and the next text session adds a new one.
     */
    var backgroundTextAddedSticker: Sticker? = null
    /**
     * Bitmap of nameText on the canvas; replaced on each edit, font or color change, and forgotten
     * the same way as backgroundTextAddedSticker when the text tab closes.
     */
    var textAddedSticker: Sticker? = null
    /**
     * The single tag sticker; picking another tag removes this one before adding the new one.
     */
    var tagSticker: Sticker? = null
    /**
     * Tag switch state flipped by handleTagSwitch; while false, tag taps only show a notice
     * instead of adding a sticker.
     */
    var isEnableTag: Boolean = true

    /**
     * Shows the canvas layers; it is resubmitted with stickerView.stickers after adds and removes
     * so list positions match canvas order, which the drag handler relies on.
     */
    val layerAdapter: LayerAdapter by lazy {
        LayerAdapter()
    }
    private val typeCatAdapter: TypeTemplateAdapter by lazy {
        TypeTemplateAdapter()
    }
    private val typeDetailCatAdapter: TypeDetailAdapter by lazy {
        TypeDetailAdapter()
    }
    /**
     * A separate TypeDetailAdapter instance, so disableItem from the tag switch affects only the
     * tag list.
     */
    private val tagAdapter: TypeDetailAdapter by lazy {
        TypeDetailAdapter()
    }
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter()
    }
    private val colorAdapter: ColorAdapter by lazy {
        ColorAdapter()
    }
    private val fontAdapter: FontAdapter by lazy {
        FontAdapter()
    }
    private val color2Adapter: Color2Adapter by lazy {
        Color2Adapter()
    }
    private val backgroundAdapter: BackgroundAdapter by lazy {
        BackgroundAdapter()
    }
    private val typeStickerAdapter: TypeAdapter by lazy {
        TypeAdapter()
    }
    private val typeDetailStickerAdapter: TypeDetailAdapter by lazy {
        TypeDetailAdapter()
    }

    private val typeEyesAdapter: TypeDetailAdapter by lazy {
        TypeDetailAdapter()
    }
    private val remoteViewModel: RemoteViewModel by viewModels()
    private val localViewModel: LocalViewModel by viewModels()
    /**
     * Keyboard key images filled from Constant.keyboards or the network; positions 0 to 35 are
     * bound to the 36 keys, so the list needs at least that many entries.
     */
    private val keyboardList = arrayListOf<DataRemote>()

    /**
     * Lazy single dialog used by preview and save; the keyboard load in onObserver makes its own
     * LoadingDialog instead.
     */
    val dialogLoading: LoadingDialog by lazy {
        LoadingDialog(this@CustomizeActivity)
    }

    /**
     * Applies the locale stored in sharedPref after the base class work, so strings fetched
     * afterwards follow the saved language.
     */
    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    /**
     * A native ad is requested again each time the activity comes back from the stopped state, in
     * addition to the request in initView.
     */
    override fun onRestart() {
        super.onRestart()
        loadAds()
    }

    /**
     * Back presses take the same path as the back button, so a confirmation appears when the
     * canvas holds stickers.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Fills binding.adContainer with a native ad for the native_cl_custom unit id read from
     * resources.
     */
    private fun loadAds() {
        AdsManager.getInstance()
            .loadNative(this, getString(R.string.native_cl_custom), binding.adContainer)
    }

    /**
     * Builds the canvas and list bindings; the starting cat sticker and background come from the
     * "intent_key" bundle when present, otherwise a bundled drawable becomes the only initial
     * sticker.
     */
    override fun initView() {
        super.initView()
        loadAds()
        // The dialog and the locale call are set up only when the dialog does not exist yet.
        if (serverNotRespondingDialog == null) {
            setLanguage()
            serverNotRespondingDialog = ServerNotRespondingDialog(this@CustomizeActivity)
        }
        defaultSticker = DefaultSticker()
        // The sticker view is configured before any Glide callback below can add a sticker to it.
        initStickerView()
        handleDragLayer()
        with(binding) {
            val bundle = intent.getBundleExtra("intent_key")
            if (bundle != null) {
                // A missing key becomes an empty string, which is still passed to createUrl and
                // loaded.
                val catKeyBundle = bundle.getString("cat_key_bundle") ?: ""
                Glide.with(this@CustomizeActivity)
                    .asDrawable()
                    .load(catKeyBundle.createUrl())
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?,
                        ) {
                            // Glide delivers to the target on the main thread, so the sticker is
                            // added and the layer list refreshed directly in the callback.
                            stickerView.addSticker(Sticker(resource.toBitmap()))
                            layerAdapter.submitList(stickerView.stickers)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // The background goes straight into thumbnailImage rather than onto the canvas, so
                // it never appears as a layer.
                val backgroundKeyBundle = bundle.getString("background_key_bundle") ?: ""
                Glide.with(this@CustomizeActivity)
                    .load(backgroundKeyBundle.createUrl())
                    .into(thumbnailImage)
            } else {
                Glide.with(this@CustomizeActivity)
                    .asDrawable()
                    .load(R.drawable.test)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?,
                        ) {
                            stickerView.addSticker(Sticker(resource.toBitmap()))
                            layerAdapter.submitList(stickerView.stickers)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }

            versionText.isSelected = true
            titleText.isSelected = true

            stickerList.adapter = layerAdapter

            // Cat categories: a tap in firstList reaches typeCatAdapter's click, which pushes that
            // category's items into secondList.
            rightBanner.firstList.adapter = typeCatAdapter
            rightBanner.firstList.itemAnimator = null

            rightBanner.secondList.adapter = typeDetailCatAdapter

            leftBanner.secondList.itemAnimator = null

            // Tag list of the keyboard panel; its item animator is off, as on the other category
            // lists.
            ratingView.recyclerView.adapter = tagAdapter
            ratingView.recyclerView.itemAnimator = null

            // progressView holds the background choices: images, whose first entry opens the
            // gallery, and plain colors.
            progressView.rcvImage.adapter = imageAdapter

            progressView.rcvColor.adapter = colorAdapter
            // colorAdapter and color2Adapter share DataLocal.colors; in both, position 0 opens a
            // custom color dialog instead of using the list entry.
            colorAdapter.submitList(DataLocal.colors)

            // adView is the text panel: fonts, text colors and text backgrounds all act on
            // nameText and its stickers.
            adView.rcvFont.adapter = fontAdapter
            fontAdapter.submitList(DataLocal.fonts)

            adView.rcvColor.adapter = color2Adapter
            color2Adapter.submitList(DataLocal.colors)

            adView.rcvBackground.adapter = backgroundAdapter

            // Sticker categories on the left, with the Eyes category kept apart in chipGroup's
            // list, as onObserver fills them.
            leftBanner.firstList.adapter = typeStickerAdapter
            leftBanner.firstList.itemAnimator = null

            leftBanner.secondList.adapter = typeDetailStickerAdapter
            leftBanner.secondList.itemAnimator = null

            chipGroup.rcvTypeDetail.adapter = typeEyesAdapter
            chipGroup.rcvTypeDetail.itemAnimator = null
        }
    }

    /**
     * Only attaches listeners; the lists are filled by onObserver, so item callbacks fire once
     * data has arrived.
     */
    override fun initAction() {
        super.initAction()
        with(binding) {
            backButton.setOnSingleClickListener {
                handleBack()
            }
            // Despite their view names, closeButton runs handlePreview and titleText runs
            // handleSave; disableButton and enableButton dim these same two views.
            closeButton.setOnSingleClickListener {
                handlePreview()
            }
            titleText.setOnSingleClickListener {
                handleSave()
            }
            // Tapping the area outside the panels deselects the sticker and closes whichever tab
            // is open.
            rootLayout.setOnSingleClickListener {
                handleLayoutStickerClick()
            }
            // Each bottom button maps to one tab handler: homeButton to cats, saveButton to eyes,
            // editButton to the keyboard, shareButton to the background, overlayImage to text and
            // previewImage to stickers.
            homeButton.setOnSingleClickListener(200L) {
                handleCatTab()
            }
            saveButton.setOnSingleClickListener(200L) {
                handleEyeTab()
            }
            editButton.setOnSingleClickListener(200L) {
                handleKeyboard()
            }
            shareButton.setOnSingleClickListener(200L) {
                handleBackground()
            }
            overlayImage.setOnSingleClickListener(200L) {
                handleTextTab()
            }
            previewImage.setOnSingleClickListener(200L) {
                handleStickerTab()
            }
            // separator is shown only by handleTextTab and hidden by every other tab and close
            // step, so this toast only appears while text editing is open.
            separator.setOnSingleClickListener {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.please_complete_editing_before_taking_other_actions),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Inside the keyboard panel, titleText and subtitleText switch between the letter keys
            // and the tag list, and badgeImage is the tag switch.
            ratingView.titleText.setOnSingleClickListener(200L) {
                handleKeyboardTab()
            }
            ratingView.subtitleText.setOnSingleClickListener(200L) {
                handleTagTab()
            }
            ratingView.badgeImage.setOnSingleClickListener(200L) {
                handleTagSwitch()
            }
            // Tapping the panel background closes the soft keyboard.
            partPanel.setOnSingleClickListener {
                partPanel.hideKeyboard()
            }

            progressView.imageTab.setOnSingleClickListener(200L) {
                handleImageTab()
            }
            progressView.colorTab.setOnSingleClickListener(200L) {
                handleColorTab()
            }

            // Done closes the text tab through handleDoneAddText, which keeps the current text
            // stickers on the canvas.
            adView.btnDone.setOnSingleClickListener {
                handleDoneAddText()
            }

            adView.edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit mirrors the text into nameText and re-captures it; an empty string
                // makes addTextToStickerView do nothing, so clearing the field leaves the last
                // text sticker in place.
                override fun afterTextChanged(s: Editable?) {
                    nameText.text = s.toString()
                    addTextToStickerView(s.toString(), "")
                }
            })

            toolbarLayout.setOnSingleClickListener {
                toolbarLayout.hideKeyboard()
            }
        }

        // Tapping a layer selects the same Sticker object on the canvas; invalidate redraws the
        // canvas with the new selection.
        layerAdapter.setOnClickEvent { sticker ->
            val stickerView = binding.stickerView
            stickerView.handlingSticker = sticker
            stickerView.invalidate()
        }

        // Looks up the tapped category's items in the cached catMap, keyed by the chip text.
        typeCatAdapter.setOnClickEvent {
            typeDetailCatAdapter.submitList(Constant.catMap[it.text])
        }

        // Cat items pass an empty text, so they add a " " slot to textKeyboard rather than a
        // letter.
        typeDetailCatAdapter.setOnClickEvent {
            addToStickerView("", it.link)
        }

        // While the switch is on a tag replaces tagSticker; otherwise, and on taps on the disabled
        // overlay, only the notice appears.
        tagAdapter.setOnClickEvent {
            if (isEnableTag) {
                addToStickerView("", it.link, true)
            } else {
                notify(getString(R.string.enable_tag))
            }
        }
        tagAdapter.setOnOverlayEvent {
            notify(getString(R.string.enable_tag))
        }

        // Position 0 is the entry inserted first in onObserver and opens the system picker; any
        // other position loads that image into thumbnailImage after clearing its background color.
        imageAdapter.setOnClickEvent { image, position ->
            if (position == 0) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = "android.intent.action.GET_CONTENT"
                // Request code 100 is the value onActivityResult checks for.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100)
            } else {
                binding.thumbnailImage.setBackgroundColor(getColor(R.color.transparent))
                Glide.with(this@CustomizeActivity).asBitmap().load(image.link.createUrl())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            binding.thumbnailImage.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
            Unit
        }

        // Background colors: position 0 asks ConfirmDialog for a custom color through its continue
        // callback, other positions use the entry's color resource. Either way thumbnailImage gets
        // a new Glide load and then its background color.
        colorAdapter.setOnClickEvent { color, position ->
            if (position == 0) {
                ConfirmDialog(this@CustomizeActivity).apply {
                    onClickContinue = { selectedColor ->
                        Glide.with(this@CustomizeActivity).load("").into(this@CustomizeActivity.binding.thumbnailImage)
                        this@CustomizeActivity.binding.thumbnailImage.setBackgroundColor(getColor(R.color.transparent))
                        this@CustomizeActivity.binding.thumbnailImage.setBackgroundColor(selectedColor)
                    }
                    // Cancel only resets the window's system UI flags to the same value the other
                    // dialogs in this class use.
                    onClickCancel = {
                        this@CustomizeActivity.window.decorView.systemUiVisibility = 12290
                    }
                }.show()
            } else {
                Glide.with(this@CustomizeActivity).load("").into(binding.thumbnailImage)
                binding.thumbnailImage.setBackgroundColor(getColor(R.color.transparent))
                binding.thumbnailImage.setBackgroundColor(getColor(color.color))
            }
        }

        // A new font changes nameText and re-captures it, so the text sticker picks up the font at
        // once.
        fontAdapter.setOnClickEvent { fontModel ->
            binding.nameText.typeface = convertStringToFont(fontModel.font)
            addTextToStickerView(binding.nameText.text.toString(), "")
        }

        // Text colors follow the same position 0 rule as the background colors, but recolor
        // nameText and re-capture it.
        color2Adapter.setOnClickEvent { color, position ->
            if (position == 0) {
                ConfirmDialog(this@CustomizeActivity).apply {
                    onClickContinue = { selectedColor ->
                        this@CustomizeActivity.binding.nameText.setTextColor(selectedColor)
                        addTextToStickerView(this@CustomizeActivity.binding.nameText.text.toString(), "")
                    }
                    onClickCancel = {
                        this@CustomizeActivity.window.decorView.systemUiVisibility = 12290
                    }
                }.show()
            } else {
                binding.nameText.setTextColor(getColor(color.color))
                addTextToStickerView(binding.nameText.text.toString(), "")
            }
        }

        // Text backgrounds pass only a link, which takes the url branch of addTextToStickerView
        // and replaces backgroundTextAddedSticker.
        backgroundAdapter.setOnClickEvent { backgroundAddText ->
            addTextToStickerView("", backgroundAddText.link)
        }

        // Sticker categories, their items and the Eyes items all go through addToStickerView like
        // cat items, so each item adds a " " slot.
        typeStickerAdapter.setOnClickEvent {
            typeDetailStickerAdapter.submitList(Constant.stickerMap[it.text])
        }

        typeDetailStickerAdapter.setOnClickEvent {
            addToStickerView("", it.link)
        }

        typeEyesAdapter.setOnClickEvent {
            addToStickerView("", it.link)
        }

        // Runs only if initView created the dialog, which it does on first entry.
        serverNotRespondingDialog?.customizeCallback = {
            finish()
        }
    }

    /**
     * Returns the position of the last typed letter, skipping " " image slots and "#" markers, or
     * -1 when none remain. For ["#", "A", " "] it returns 1.
     */
    fun getIndexLastCharacter(): Int {
        for (i in textKeyboard.size - 1 downTo 0) {
            if (textKeyboard[i] != " " && textKeyboard[i] != "#") {
                return i // last entry that is neither a space nor a "#" marker
            }
        }
        // -1 tells the delete key there is nothing to remove, and after a delete it signals that
        // the letter sticker can be dropped.
        return -1
    }

    /**
     * Redraws the letter sticker after a delete with the same steps addToStickerView uses for a
     * key press.
     */
    fun addTextKeyboardToStickerView() {
        // Joins the letters for display: ["#", "A", " ", "B"] prints as "[#, A,  , B]", and
        // stripping brackets, spaces, commas and "#" leaves "AB".
        binding.descriptionText.text =
            textKeyboard.toString().replace("[", "").replace("]", "").replace(" ", "").replace(",", "").replace("#", "")

        // Dispatchers.Main posts the block, so drawToBitmap runs in a later main-thread turn than
        // the text change above.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            val sticker = Sticker(binding.descriptionText.drawToBitmap())
            // The previous letter sticker is removed before the new one is added, keeping a single
            // letter sticker on the canvas.
            textKeyboardSticker?.let { binding.stickerView.remove(it) }
            textKeyboardSticker = sticker
            binding.stickerView.addSticker(sticker)
        }
    }

    /**
     * Removes every letter and "#" from textKeyboard, keeping only " " image slots, and drops
     * keyboard-text stickers and one defaultSticker from stickerKeyboards. It changes no canvas
     * sticker and no sticker reference field.
     */
    fun clearTextKeyboard() {
        val array = arrayListOf<String>()
        textKeyboard.forEach {
            if (it != " ") {
                array.add(it)
            }
        }
        // Removal runs in a second pass so textKeyboard is not modified while it is iterated;
        // remove drops first occurrences and array holds one copy per occurrence, so repeated
        // letters all go.
        array.forEach {
            textKeyboard.remove(it)
        }
        // removeAll uses each Sticker's isKeyboardText flag; remove takes out only the first
        // defaultSticker even if several runs added it.
        stickerKeyboards.removeAll { it.isKeyboardText }
        stickerKeyboards.remove(
            defaultSticker
        )
    }

    /**
     * Every non-tag call appends one entry to textKeyboard. A key press appends its letter, with a "#"
     * marker first when no text sticker exists yet. Any other image appends " ". Tag images
     * replace the single tagSticker, and all other images are also appended to stickerKeyboards.
     */
    private fun addToStickerView(text: String, url: String, isTag: Boolean = false) {
        // Only keyboard keys pass a non-empty text; every other caller passes "" and a link.
        if (text.isNotEmpty()) {
            // The "#" is added only when textKeyboardSticker is null, which marks the start of a
            // new run of typed keys.
            // The "#" has defaultSticker as its partner in stickerKeyboards (as AddStickerCoroutine
            // adds it), so the delete key's index meets the same key in both lists.
            if (textKeyboardSticker == null) stickerKeyboards.add(defaultSticker)
            if (textKeyboardSticker == null) textKeyboard.add("#")
            textKeyboard.add(text)
            // Same display join as addTextKeyboardToStickerView: markers and image slots vanish,
            // leaving only the typed letters.
            binding.descriptionText.text =
                textKeyboard.toString().replace("[", "").replace("]", "").replace(" ", "").replace(",", "").replace("#", "")
            // The letter sticker is re-captured in a later main-thread turn and replaces the
            // previous one, which also sets textKeyboardSticker for the next key press.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                val sticker = Sticker(binding.descriptionText.drawToBitmap())
                textKeyboardSticker?.let { binding.stickerView.remove(it) }
                textKeyboardSticker = sticker
                binding.stickerView.addSticker(sticker)
            }
        } else if (!isTag) {
            // Non-tag, non-key images take a " " slot so their index lines up with the sticker
            // appended to stickerKeyboards when loading finishes.
            textKeyboard.add(" ")
        }
        // Runs for every call: a key press also places its key image on the canvas besides
        // updating the letter sticker.
        Glide.with(this@CustomizeActivity).asBitmap().load(url.createUrl())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The Sticker is built on a background dispatcher and attached on
                    // Dispatchers.Main, where canvas and list changes are made.
                    CoroutineScope(Job() + Dispatchers.Default).launch {
                        val sticker = Sticker(resource)
                        withContext(Dispatchers.Main) {
                            // Tags never enter stickerKeyboards, matching the absent textKeyboard
                            // slot for tags.
                            if (isTag) {
                                tagSticker?.let { binding.stickerView.remove(it) }
                                tagSticker = sticker
                            } else {
                                stickerKeyboards.add(sticker)
                            }
                            binding.stickerView.addSticker(sticker)
                            // Resubmitting after every add keeps layer positions equal to canvas
                            // order.
                            layerAdapter.submitList(binding.stickerView.stickers)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Chooses one of three cases: a non-empty text re-captures nameText, otherwise a non-empty url
     * loads a text background, otherwise isTag removes the current canvas sticker. With text and
     * url both empty and isTag false it does nothing.
     */
    fun addTextToStickerView(text: String, url: String, isTag: Boolean = false) {
        if (text.isNotEmpty()) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // The text argument only selects this branch; the bitmap comes from nameText, so
                // callers update nameText before calling.
                val sticker = Sticker(binding.nameText.drawToBitmap())
                textAddedSticker?.let { binding.stickerView.remove(it) }
                textAddedSticker = sticker
                binding.stickerView.addSticker(sticker)
                layerAdapter.submitList(binding.stickerView.stickers)
            }
            return
        }
        // A url replaces the earlier text background, if any, once Glide delivers the image.
        if (url != "") {
            Glide.with(this@CustomizeActivity).asBitmap().load(url.createUrl())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        CoroutineScope(Job() + Dispatchers.Default).launch {
                            val sticker = Sticker(resource)
                            withContext(Dispatchers.Main) {
                                backgroundTextAddedSticker?.let { binding.stickerView.remove(it) }
                                backgroundTextAddedSticker = sticker
                                binding.stickerView.addSticker(sticker)
                                layerAdapter.submitList(binding.stickerView.stickers)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
            return
        }
        // isTag here removes whatever sticker the canvas reports as current and refreshes the
        // layer list.
        if (isTag) {
            binding.stickerView.remove(binding.stickerView.currentSticker)
            layerAdapter.submitList(binding.stickerView.stickers)
            layerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Dims the preview and save views to 0.6 alpha; enableButton restores full opacity. Neither
     * changes whether the views respond to taps.
     */
    fun disableButton() {
        binding.closeButton.alpha = 0.6f
        binding.titleText.alpha = 0.6f
    }

    fun enableButton() {
        binding.closeButton.alpha = 1f
        binding.titleText.alpha = 1f
    }

    /**
     * Sets constrained on the canvas and links its hide-option event to the layer list, so
     * deselecting on the canvas also clears the highlighted row.
     */
    private fun initStickerView() {
        val stickerView = binding.stickerView
        stickerView.constrained = true
        stickerView.postInvalidate()
        stickerView.invalidate()
        stickerView.onStickerOperationListener = object : OnStickerOperationListener {
            override fun onHideOptionIcon() {
                layerAdapter.resetItemSelected()
            }
        }
    }

    /**
     * A move swaps positions in both the canvas sticker list and the layer adapter so the two stay
     * aligned.
     */
    private fun handleDragLayer() {
        // Reorders the layers by dragging in the layer list
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                return makeMovementFlags(12, 4)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                val stickerView = binding.stickerView
                val stickers = stickerView.stickers
                // The canvas swap runs only when both positions pass this size check; the adapter
                // swap below runs regardless.
                if (stickers.size >= fromPosition && stickers.size >= toPosition) {
                    Collections.swap(stickers, fromPosition, toPosition)
                    stickerView.invalidate()
                }
                // The adapter's own list is swapped and its selection cleared; the row animation
                // is then requested on the main thread.
                layerAdapter.swap(fromPosition, toPosition)
                layerAdapter.resetItemSelected()
                // notifyItemMoved is dispatched through a coroutine instead of being called inside
                // onMove.
                CoroutineScope(Job() + Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) {
                        layerAdapter.notifyItemMoved(fromPosition, toPosition)
                    }
                }
                // Returning true tells ItemTouchHelper the move was accepted, so dragging
                // continues from the new position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.stickerList)
    }

    /**
     * Closes every panel, resets all tab icon tints and sets NONE_TAB; the tab handlers use it as
     * the shared close step. With isResetSelect the canvas selection and layer highlight are
     * cleared too.
     */
    fun handleLayoutStickerClick(isResetSelect: Boolean = true) {
        binding.stickerView.hideKeyboard()
        if (isResetSelect) {
            val stickerView = binding.stickerView
            stickerView.onStickerOperationListener?.onHideOptionIcon()
            stickerView.handlingSticker = null
            stickerView.invalidate()
        }
        // Leaving the text tab clears the input and forgets the two text stickers, so they stay on
        // the canvas as ordinary layers and the next text starts new stickers. setText triggers
        // the watcher with an empty string, which adds nothing.
        if (currentTab == TEXT_TAB) {
            binding.adView.edt.setText("")
            backgroundTextAddedSticker = null
            textAddedSticker = null
        }
        // Must run after the TEXT_TAB check above, which reads the tab that is being left.
        currentTab = NONE_TAB
        with(binding) {
            actionPanel.gone()
            footerPanel.gone()
            partPanel.gone()
            colorPanel.gone()
            toolbarLayout.gone()
            separator.gone()
            navPanel.gone()
            previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Toggles the sticker panel: a first tap opens actionPanel and hides the others, a second tap
     * on the same button closes it.
     */
    private fun handleStickerTab() {
        if (currentTab != STICKER_TAB) {
            // handleDoneAddText resets currentTab to NONE_TAB, so it has to run before the new tab
            // is stored; in the other order the assignment would be overwritten.
            if (currentTab == TEXT_TAB) handleDoneAddText()
            currentTab = STICKER_TAB
            with(binding) {
                actionPanel.show()
                footerPanel.gone()
                partPanel.gone()
                colorPanel.gone()
                toolbarLayout.gone()
                separator.gone()
                navPanel.gone()
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            // Closing hides only this tab's panel and tint; the other panels are already hidden.
            currentTab = NONE_TAB
            binding.actionPanel.gone()
            binding.previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Same toggle pattern for the Eyes list in navPanel, tinted on saveButton.
     */
    fun handleEyeTab() {
        if (currentTab != EYE_TAB) {
            if (currentTab == TEXT_TAB) handleDoneAddText()
            currentTab = EYE_TAB
            with(binding) {
                footerPanel.gone()
                partPanel.gone()
                toolbarLayout.gone()
                colorPanel.gone()
                actionPanel.gone()
                separator.gone()
                navPanel.show()
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            currentTab = NONE_TAB
            binding.navPanel.gone()
            binding.saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Same toggle for the background panel, colorPanel, tinted on shareButton.
     */
    private fun handleBackground() {
        if (currentTab != BACKGROUND_TAB) {
            if (currentTab == TEXT_TAB) handleDoneAddText()
            currentTab = BACKGROUND_TAB
            with(binding) {
                colorPanel.show()
                footerPanel.gone()
                partPanel.gone()
                toolbarLayout.gone()
                actionPanel.gone()
                separator.gone()
                navPanel.gone()
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            currentTab = NONE_TAB
            binding.colorPanel.gone()
            binding.shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Same toggle for the cat panel, footerPanel, tinted on homeButton; this branch leaves
     * separator as it is.
     */
    private fun handleCatTab() {
        if (currentTab != CAT_TAB) {
            if (currentTab == TEXT_TAB) handleDoneAddText()
            currentTab = CAT_TAB
            with(binding) {
                footerPanel.show()
                partPanel.gone()
                toolbarLayout.gone()
                colorPanel.gone()
                actionPanel.gone()
                navPanel.gone()
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            currentTab = NONE_TAB
            binding.footerPanel.gone()
            binding.homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))

        }
    }

    /**
     * Same toggle for the keyboard panel, partPanel, tinted on editButton.
     */
    private fun handleKeyboard() {
        if (currentTab != KEYBOARD_TAB) {
            if (currentTab == TEXT_TAB) handleDoneAddText()
            currentTab = KEYBOARD_TAB
            with(binding) {
                partPanel.show()
                footerPanel.gone()
                toolbarLayout.gone()
                colorPanel.gone()
                actionPanel.gone()
                separator.gone()
                navPanel.gone()
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            currentTab = NONE_TAB
            binding.partPanel.gone()
            binding.editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Opens the text input together with the separator overlay, whose tap handler shows a toast
     * until the text is done.
     */
    private fun handleTextTab() {
        if (currentTab != TEXT_TAB) {
            currentTab = TEXT_TAB
            with(binding) {
                separator.show()
                toolbarLayout.show()
                footerPanel.gone()
                partPanel.gone()
                colorPanel.gone()
                actionPanel.gone()
                navPanel.gone()
                overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.baker_miller_pink)))
                homeButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                editButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                shareButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                previewImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
                saveButton.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
            }
        } else {
            // currentTab is set to NONE_TAB before handleDoneAddText, so the TEXT_TAB reset in
            // handleLayoutStickerClick is not reached here and the input and text sticker
            // references are kept.
            currentTab = NONE_TAB
            binding.toolbarLayout.gone()
            handleDoneAddText()
            binding.overlayImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.dark_gray_x11)))
        }
    }

    /**
     * Commits the text by hiding the separator and running the shared close step, which resets the
     * text state only while currentTab is still TEXT_TAB.
     */
    private fun handleDoneAddText() {
        binding.separator.gone()
        handleLayoutStickerClick()

    }

    /**
     * Shows the color list instead of the image list and swaps the pill styles of the two
     * selectors; handleImageTab is its mirror.
     */
    private fun handleColorTab() {
        with(binding.progressView) {
            rcvColor.show()
            rcvImage.gone()
            colorTab.setTextColor(getColor(R.color.white))
            imageTab.setTextColor(getColor(R.color.baker_miller_pink))
            colorTab.background =
                getDrawable(R.drawable.bg_pink_corner_100)
            imageTab.background =
                getDrawable(R.drawable.bg_white_corner_100)
        }
    }

    private fun handleImageTab() {
        with(binding.progressView) {
            rcvImage.show()
            rcvColor.gone()
            imageTab.setTextColor(getColor(R.color.white))
            colorTab.setTextColor(getColor(R.color.baker_miller_pink))
            imageTab.background =
                getDrawable(R.drawable.bg_pink_corner_100)
            colorTab.background =
                getDrawable(R.drawable.bg_white_corner_100)
        }
    }

    /**
     * Inside the keyboard panel shows the letter keys (bottomBar) and hides the tag list
     * (rootLayout); handleTagTab does the reverse.
     */
    private fun handleKeyboardTab() {
        with(binding.ratingView) {
            bottomBar.show()
            rootLayout.gone()
            titleText.setTextColor(getColor(R.color.white))
            subtitleText.setTextColor(getColor(R.color.baker_miller_pink))
            titleText.background =
                getDrawable(R.drawable.bg_pink_corner_100)
            subtitleText.background =
                getDrawable(R.drawable.bg_white_corner_100)
        }
    }

    private fun handleTagTab() {
        with(binding.ratingView) {
            bottomBar.gone()
            rootLayout.show()
            subtitleText.setTextColor(getColor(R.color.white))
            titleText.setTextColor(getColor(R.color.baker_miller_pink))
            subtitleText.background =
                getDrawable(R.drawable.bg_pink_corner_100)
            titleText.background =
                getDrawable(R.drawable.bg_white_corner_100)
        }
    }

    /**
     * Starts the connectivity watch and fills every catalog. Each catalog is fetched from
     * remoteViewModel only when its Constant cache is empty; otherwise the cached list is
     * submitted directly.
     */
    override fun onObserver() {
        super.onObserver()

        // Any report of no connection opens NoInternetActivity.
        ConnectivityLiveData(this).observe(this) { isConnected: Boolean ->
            if (!isConnected) {
                goTo(NoInternetActivity::class.java)
            }
        }

        if (Constant.stickerMap.isEmpty()) {
            remoteViewModel.getData("Stickers", "")
                .observe(this@CustomizeActivity) { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Failure -> {}
                        is UIState.Success -> {
                            // Builds stickerMap by category in response order: a change of
                            // category starts a fresh list. Items must arrive grouped, since for
                            // categories A, A, B, A the second run of A replaces the first,
                            // leaving A with one item.
                            var category = ""
                            for (remote in state.data) {
                                if (category != remote.category) {
                                    category = remote.category
                                    Constant.stickerMap[category] = arrayListOf()
                                }
                                val categoryList = Constant.stickerMap[category] ?: arrayListOf()
                                categoryList.add(remote)
                                Constant.stickerMap[category] = categoryList
                            }
                            // Category chips exclude Eyes, which feeds typeEyesAdapter separately;
                            // TextModel ids run 0, 1, 2 in key order.
                            val list: ArrayList<TextModel> = arrayListOf()
                            var index = 0
                            Constant.stickerMap.keys.forEach {
                                if (it != "Eyes") {
                                    list.add(TextModel(index, it))
                                    index += 1
                                }
                            }
                            typeStickerAdapter.submitList(list)
                            // Opens the first category's items by default; list[0] requires at
                            // least one category other than Eyes.
                            typeDetailStickerAdapter.submitList(Constant.stickerMap[(list[0] as TextModel).text])
                            typeEyesAdapter.submitList(Constant.stickerMap["Eyes"])
                        }
                    }
                }
        } else {
            // Cached path, repeating the chip build without a fetch.
            val list: ArrayList<TextModel> = arrayListOf()
            var index = 0
            Constant.stickerMap.keys.forEach {
                if (it != "Eyes") {
                    list.add(TextModel(index, it))
                    index += 1
                }

            }
            typeStickerAdapter.submitList(list)
            typeDetailStickerAdapter.submitList(Constant.stickerMap[(list[0] as TextModel).text])
            typeEyesAdapter.submitList(Constant.stickerMap["Eyes"])

        }

        // Cat catalog, grouped the same way as the stickers but with every category shown as a
        // chip.
        if (Constant.catMap.isEmpty()) {
            remoteViewModel.getData("cat", "")
                .observe(this@CustomizeActivity) { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Failure -> {}
                        is UIState.Success -> {
                            var category = ""
                            for (remote in state.data) {
                                if (category != remote.category) {
                                    category = remote.category
                                    Constant.catMap[category] = arrayListOf()
                                }
                                val categoryList = Constant.catMap[category] ?: arrayListOf()
                                categoryList.add(remote)
                                Constant.catMap[category] = categoryList
                            }
                            val list: ArrayList<TextModel> = arrayListOf()
                            var index = 0
                            Constant.catMap.keys.forEach {
                                list.add(TextModel(index, it))
                                index += 1
                            }
                            typeCatAdapter.submitList(list)
                            // list[0] requires at least one cat category.
                            typeDetailCatAdapter.submitList(Constant.catMap[(list[0] as TextModel).text])
                        }
                    }
                }
        } else {
            val list: ArrayList<TextModel> = arrayListOf()
            var index = 0
            Constant.catMap.keys.forEach {
                list.add(TextModel(index, it))
                index += 1
            }
            typeCatAdapter.submitList(list)
            typeDetailCatAdapter.submitList(Constant.catMap[(list[0] as TextModel).text])
        }


        Log.v("Dunno", Constant.keyboards.size.toString())
        // The keyboard catalog shows a blocking loading dialog and, on failure, the server dialog,
        // since the keys have nothing to bind without it.
        if (Constant.keyboards.isEmpty()) {
            val loadingDialog = LoadingDialog(this@CustomizeActivity)
            val keyboardData =
                remoteViewModel.getData("Keyboard", "Keyboard")

            keyboardData.observe(this@CustomizeActivity) { state ->
                when (state) {
                    is UIState.Loading -> loadingDialog.show()
                    is UIState.Failure -> {
                        loadingDialog.dismiss()
                        Log.e("Loading Keyboard Image", "Error: " + state.message)
                        if (serverNotRespondingDialog != null) {
                            if (!serverNotRespondingDialog!!.isShowing) {
                                serverNotRespondingDialog!!.show()
                            }
                        }
                    }

                    is UIState.Success -> {
                        loadingDialog.dismiss()
                        // size and the log report the cache size before the new data is appended.
                        val size = Constant.keyboards.size
                        Log.v("Dunno", size.toString() + " " + state.data.size)
                        // The response fills both the shared cache and this screen's keyboardList,
                        // which handleKeyboardClick indexes.
                        Constant.keyboards.addAll(state.data)
                        keyboardList.addAll(state.data)
                        // Images are bound before listeners; both read keyboardList by position.
                        initDataKeyboard(keyboardList)
                        handleKeyboardClick()
                    }
                }
            }
        } else {
            // Cached path fills keyboardList from Constant.keyboards and binds it the same way.
            keyboardList.addAll(Constant.keyboards)
            initDataKeyboard(keyboardList)
            handleKeyboardClick()
        }

        if (Constant.images.isEmpty()) {
            remoteViewModel.getData("background", "")
                .observe(this@CustomizeActivity) { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Failure -> {}
                        is UIState.Success -> {
                            val list: ArrayList<DataRemote> = arrayListOf()
                            list.clear()
                            // An entry built from -1 and empty strings goes first so that position
                            // 0 of imageAdapter is the gallery picker handled in initAction.
                            list.add(DataRemote(-1, "", "", "", "", "", ""))
                            list.addAll(state.data)
                            imageAdapter.submitList(list)
                        }
                    }
                }
        } else {
            // The cached list is submitted as it is.
            imageAdapter.submitList(Constant.images)
        }

        if (Constant.tagList.isEmpty()) {
            remoteViewModel.getData("Keyboard", "Tag")
                .observe(this@CustomizeActivity) { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Failure -> {}
                        is UIState.Success -> {
                            // Tags are appended to the shared cache and the cache itself is
                            // submitted.
                            Constant.tagList.addAll(state.data)
                            tagAdapter.submitList(Constant.tagList)
                        }
                    }
                }
        } else {
            tagAdapter.submitList(Constant.tagList)
        }

        if (Constant.backgroundTexts.isEmpty()) {
            remoteViewModel.getData("background_text", "")
                .observe(this@CustomizeActivity) { state ->
                    when (state) {
                        is UIState.Loading -> {}
                        is UIState.Failure -> {}
                        is UIState.Success -> {
                            Constant.backgroundTexts.addAll(state.data)
                            backgroundAdapter.submitList(Constant.backgroundTexts)
                        }
                    }
                }
            // Returns early so the cached submission below runs only when backgroundTexts already
            // had entries.
            return
        }
        backgroundAdapter.submitList(Constant.backgroundTexts)
    }

    private fun showLoading() {
        dialogLoading.show()
    }

    fun dismissLoading() {
        dialogLoading.dismiss()
    }

    /**
     * Captures the canvas, writes it to preview.png under Constant.MYDIY in filesDir and opens
     * PreviewActivity with that file path. An empty canvas only shows a notice.
     */
    private fun handlePreview() {
        if (binding.stickerView.stickers.isNotEmpty()) {
            val stickerView = binding.stickerView
            // The selection is cleared first, the same way handleLayoutStickerClick does it.
            stickerView.onStickerOperationListener?.onHideOptionIcon()
            stickerView.handlingSticker = null
            stickerView.invalidate()
            showLoading()
            CoroutineScope(Job() + Dispatchers.IO).launch {
                // drawToBitmap touches the view, so it runs on the main thread; the file write
                // after it stays on the IO dispatcher.
                val bitmap = withContext(Dispatchers.Main) {
                    binding.stickerView.drawToBitmap()
                }
                // The returned Uri only signals success; PreviewActivity receives a path built the
                // same way getImageUri builds its file.
                val uri = getImageUri(this@CustomizeActivity, bitmap, "preview.png")
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // When the write fails getImageUri returns null and nothing opens, though the
                    // loading dialog is still dismissed.
                    if (uri != null) {
                        // The preview screen shows the written file as a lock screen.
                        startActivity(
                            newIntent(PreviewActivity::class.java)
                                .putExtra("path", File(filesDir, "${Constant.MYDIY}/preview.png").path)
                        )
                    }
                }
            }
        } else {
            notify(getString(R.string.this_action_cannot_be_performed_because_no_items_are_available))
        }
    }

    /**
     * Save follows preview's steps but hands the writing and navigation to SaveStickerCoroutine2
     * on the IO dispatcher.
     */
    private fun handleSave() {
        if (binding.stickerView.stickers.isNotEmpty()) {
            showLoading()
            val stickerView = binding.stickerView
            stickerView.onStickerOperationListener?.onHideOptionIcon()
            stickerView.handlingSticker = null
            stickerView.invalidate()

            CoroutineScope(Job() + Dispatchers.IO).launch {
                // The image goes to MyDiy under a timestamp name, then the success screen opens
                // after the interstitial step (SaveStickerCoroutine2, CustomizeResultHandler 0).
                SaveStickerCoroutine2(this@CustomizeActivity, 1).save()
            }
        } else {
            notify(getString(R.string.this_action_cannot_be_performed_because_no_items_are_available))
        }
    }

    /**
     * With stickers on the canvas, ConfirmDialog decides: cancel shows the interstitial through
     * showInter and then finishes, continue stays on the screen and resets the system UI flags. An
     * empty canvas leaves straight after the interstitial.
     */
    private fun handleBack() {
        if (binding.stickerView.stickers.isNotEmpty()) {
            ConfirmDialog(this@CustomizeActivity).apply {
                onClickCancel = {
                    this@CustomizeActivity.showInter {
                        this@CustomizeActivity.finish()
                    }
                }

                onClickContinue = {
                    this@CustomizeActivity.window.decorView.systemUiVisibility = 12290
                }

            }.show()
        } else {
            showInter {
                finish()
            }
        }
    }

    /**
     * Binds the 36 key views to keyboardList positions: 0 to 9 are the keys 1 to 9 then 0, and 10
     * to 35 follow the rows Q to P, A to L and Z to M. rowLayout15 is delete.
     */
    private fun handleKeyboardClick() {
        // Only errors raised while setting listeners reach this tryBlock; the index lookups inside
        // the lambdas run later, on each tap.
        val error = tryBlock {
            if (keyboardList.isNotEmpty()) {
                with(binding.ratingView) {
                    // Each key passes its letter and the image at its position; for example the Q
                    // key sends "Q" with keyboardList[10].link.
                    rowLayout2.setOnSingleClickListener { addToStickerView("1", keyboardList[0].link) }
                    rowLayout3.setOnSingleClickListener { addToStickerView("2", keyboardList[1].link) }
                    rowLayout4.setOnSingleClickListener { addToStickerView("3", keyboardList[2].link) }
                    rowLayout5.setOnSingleClickListener { addToStickerView("4", keyboardList[3].link) }
                    rowLayout6.setOnSingleClickListener { addToStickerView("5", keyboardList[4].link) }
                    rowLayout7.setOnSingleClickListener { addToStickerView("6", keyboardList[5].link) }
                    rowLayout8.setOnSingleClickListener { addToStickerView("7", keyboardList[6].link) }
                    rowLayout9.setOnSingleClickListener { addToStickerView("8", keyboardList[7].link) }
                    rowLayout10.setOnSingleClickListener { addToStickerView("9", keyboardList[8].link) }
                    rowLayout1.setOnSingleClickListener { addToStickerView("0", keyboardList[9].link) }
                    rowLayout28.setOnSingleClickListener { addToStickerView("Q", keyboardList[10].link) }
                    rowLayout34.setOnSingleClickListener { addToStickerView("W", keyboardList[11].link) }
                    rowLayout16.setOnSingleClickListener { addToStickerView("E", keyboardList[12].link) }
                    rowLayout29.setOnSingleClickListener { addToStickerView("R", keyboardList[13].link) }
                    rowLayout31.setOnSingleClickListener { addToStickerView("T", keyboardList[14].link) }
                    rowLayout36.setOnSingleClickListener { addToStickerView("Y", keyboardList[15].link) }
                    rowLayout32.setOnSingleClickListener { addToStickerView("U", keyboardList[16].link) }
                    rowLayout20.setOnSingleClickListener { addToStickerView("I", keyboardList[17].link) }
                    rowLayout26.setOnSingleClickListener { addToStickerView("O", keyboardList[18].link) }
                    rowLayout27.setOnSingleClickListener { addToStickerView("P", keyboardList[19].link) }
                    rowLayout11.setOnSingleClickListener { addToStickerView("A", keyboardList[20].link) }
                    rowLayout30.setOnSingleClickListener { addToStickerView("S", keyboardList[21].link) }
                    rowLayout14.setOnSingleClickListener { addToStickerView("D", keyboardList[22].link) }
                    rowLayout17.setOnSingleClickListener { addToStickerView("F", keyboardList[23].link) }
                    rowLayout18.setOnSingleClickListener { addToStickerView("G", keyboardList[24].link) }
                    rowLayout19.setOnSingleClickListener { addToStickerView("H", keyboardList[25].link) }
                    rowLayout21.setOnSingleClickListener { addToStickerView("J", keyboardList[26].link) }
                    rowLayout22.setOnSingleClickListener { addToStickerView("K", keyboardList[27].link) }
                    rowLayout23.setOnSingleClickListener { addToStickerView("L", keyboardList[28].link) }
                    rowLayout37.setOnSingleClickListener { addToStickerView("Z", keyboardList[29].link) }
                    rowLayout35.setOnSingleClickListener { addToStickerView("X", keyboardList[30].link) }
                    rowLayout13.setOnSingleClickListener { addToStickerView("C", keyboardList[31].link) }
                    rowLayout33.setOnSingleClickListener { addToStickerView("V", keyboardList[32].link) }
                    rowLayout12.setOnSingleClickListener { addToStickerView("B", keyboardList[33].link) }
                    rowLayout25.setOnSingleClickListener { addToStickerView("N", keyboardList[34].link) }
                    rowLayout24.setOnSingleClickListener { addToStickerView("M", keyboardList[35].link) }
                    rowLayout15.setOnSingleClickListener {
                        val deleteError = tryBlock {
                            // Delete removes the last letter and its sticker at the same index in
                            // both lists. With ["#", "A", "B"] it removes index 2 and redraws "A";
                            // a second delete removes index 1, finds only "#" left and drops the
                            // letter sticker, so the next key starts a new run.
                            if (getIndexLastCharacter() != -1) {
                                val indexLastCharacter = getIndexLastCharacter()
                                textKeyboard.removeAt(indexLastCharacter)
                                // The removed stickerKeyboards entry is also taken off the canvas;
                                // this relies on stickerKeyboards being aligned with textKeyboard.
                                val sticker = stickerKeyboards.removeAt(indexLastCharacter)
                                binding.stickerView.remove(sticker)
                                if (getIndexLastCharacter() == -1) {
                                    binding.stickerView.remove(textKeyboardSticker)
                                    textKeyboardSticker = null
                                } else {
                                    addTextKeyboardToStickerView()
                                }
                            }
                        }
                        // Failures inside a delete are only logged.
                        if (deleteError != null) {
                            Log.w("Customize activity ===>", "handleKeyboardClick function error: $deleteError")
                        }
                    }
                }
            }
        }
        if (error != null) {
            Log.e("handleKeyboardClick", "Error: " + error.message)
        }
    }

    /**
     * Hides or shows the tag sticker and the letter sticker together, then flips isEnableTag and
     * updates the switch icon and tag list state. Both stickers are toggled rather than set, so
     * each one's visibility depends on its previous state.
     */
    private fun handleTagSwitch() {
        if (tagSticker != null) {
            binding.stickerView.toggleVisibility(tagSticker!!)
        }
        if (textKeyboardSticker != null) {
            binding.stickerView.toggleVisibility(textKeyboardSticker!!)
        }
        isEnableTag = !isEnableTag
        if (isEnableTag) {
            binding.ratingView.badgeImage.setImageResource(R.drawable.ic_switch_checked)
            tagAdapter.disableItem(false)
        } else {
            binding.ratingView.badgeImage.setImageResource(R.drawable.ic_switch_unchecked)
            tagAdapter.disableItem(true)
        }
    }

    /**
     * Loads the 36 key images in the same position order handleKeyboardClick uses, each with a
     * shimmer placeholder until the image arrives. An empty list shows the server dialog instead.
     */
    private fun initDataKeyboard(keyboards: ArrayList<DataRemote>) {
        // One shimmer drawable is shared as the placeholder for every key.
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000L)
            .setBaseAlpha(1f)
            .setHighlightAlpha(0.5f)
            .setDirection(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        Log.d("Dunno", keyboards.size.toString())
        val error = tryBlock {
            // With fewer than 36 entries, indexing throws inside tryBlock after the earlier keys
            // have already been requested, and the error is logged below.
            if (keyboards.isNotEmpty()) {
                with(binding.ratingView) {
                    val glide = Glide.with(this@CustomizeActivity)
                    glide.load(keyboards[0].link.createUrl()).placeholder(shimmerDrawable).into(iconImage2)
                    glide.load(keyboards[1].link.createUrl()).placeholder(shimmerDrawable).into(iconImage3)
                    glide.load(keyboards[2].link.createUrl()).placeholder(shimmerDrawable).into(iconImage4)
                    glide.load(keyboards[3].link.createUrl()).placeholder(shimmerDrawable).into(iconImage5)
                    glide.load(keyboards[4].link.createUrl()).placeholder(shimmerDrawable).into(iconImage6)
                    glide.load(keyboards[5].link.createUrl()).placeholder(shimmerDrawable).into(iconImage7)
                    glide.load(keyboards[6].link.createUrl()).placeholder(shimmerDrawable).into(iconImage8)
                    glide.load(keyboards[7].link.createUrl()).placeholder(shimmerDrawable).into(iconImage9)
                    glide.load(keyboards[8].link.createUrl()).placeholder(shimmerDrawable).into(iconImage10)
                    glide.load(keyboards[9].link.createUrl()).placeholder(shimmerDrawable).into(iconImage1)
                    glide.load(keyboards[10].link.createUrl()).placeholder(shimmerDrawable).into(iconImage27)
                    glide.load(keyboards[11].link.createUrl()).placeholder(shimmerDrawable).into(iconImage33)
                    glide.load(keyboards[12].link.createUrl()).placeholder(shimmerDrawable).into(iconImage15)
                    glide.load(keyboards[13].link.createUrl()).placeholder(shimmerDrawable).into(iconImage28)
                    glide.load(keyboards[14].link.createUrl()).placeholder(shimmerDrawable).into(iconImage30)
                    glide.load(keyboards[15].link.createUrl()).placeholder(shimmerDrawable).into(iconImage35)
                    glide.load(keyboards[16].link.createUrl()).placeholder(shimmerDrawable).into(iconImage31)
                    glide.load(keyboards[17].link.createUrl()).placeholder(shimmerDrawable).into(iconImage19)
                    glide.load(keyboards[18].link.createUrl()).placeholder(shimmerDrawable).into(iconImage25)
                    glide.load(keyboards[19].link.createUrl()).placeholder(shimmerDrawable).into(iconImage26)
                    glide.load(keyboards[20].link.createUrl()).placeholder(shimmerDrawable).into(iconImage11)
                    glide.load(keyboards[21].link.createUrl()).placeholder(shimmerDrawable).into(iconImage29)
                    glide.load(keyboards[22].link.createUrl()).placeholder(shimmerDrawable).into(iconImage14)
                    glide.load(keyboards[23].link.createUrl()).placeholder(shimmerDrawable).into(iconImage16)
                    glide.load(keyboards[24].link.createUrl()).placeholder(shimmerDrawable).into(iconImage17)
                    glide.load(keyboards[25].link.createUrl()).placeholder(shimmerDrawable).into(iconImage18)
                    glide.load(keyboards[26].link.createUrl()).placeholder(shimmerDrawable).into(iconImage20)
                    glide.load(keyboards[27].link.createUrl()).placeholder(shimmerDrawable).into(iconImage21)
                    glide.load(keyboards[28].link.createUrl()).placeholder(shimmerDrawable).into(iconImage22)
                    glide.load(keyboards[29].link.createUrl()).placeholder(shimmerDrawable).into(iconImage36)
                    glide.load(keyboards[30].link.createUrl()).placeholder(shimmerDrawable).into(iconImage34)
                    glide.load(keyboards[31].link.createUrl()).placeholder(shimmerDrawable).into(iconImage13)
                    glide.load(keyboards[32].link.createUrl()).placeholder(shimmerDrawable).into(iconImage32)
                    glide.load(keyboards[33].link.createUrl()).placeholder(shimmerDrawable).into(iconImage12)
                    glide.load(keyboards[34].link.createUrl()).placeholder(shimmerDrawable).into(iconImage24)
                    glide.load(keyboards[35].link.createUrl()).placeholder(shimmerDrawable).into(iconImage23)
                }
            } else {
                // The locale is applied again before the dialog appears.
                setLanguage()
                Log.d("Dunno", keyboards.size.toString())
                val dialog = serverNotRespondingDialog
                // Shown only if the dialog exists and is not already visible.
                if (dialog != null && !dialog.isShowing) {
                    serverNotRespondingDialog!!.show()
                }
            }
        }
        if (error != null) {
            Log.e("initDataKeyboard", "Error: " + error.message)
        }
    }

    /**
     * Handles the gallery pick started with request code 100; the chosen image replaces
     * thumbnailImage's content after its background color is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == 100) {
            binding.thumbnailImage.setBackgroundColor(getColor(R.color.transparent))
            // The picked Uri is loaded as a bitmap first, then that bitmap is loaded again into
            // thumbnailImage.
            Glide.with(this).asBitmap().load(Uri.parse(data.data.toString()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        Glide.with(this@CustomizeActivity).load(resource)
                            .into(binding.thumbnailImage)
                    }
                })
        }
    }

    /**
     * Writes bitmap as PNG to filesDir/Constant.MYDIY/name, creating the folder if needed, and
     * returns a FileProvider Uri for it; an IOException gives null. The authority packageName +
     * ".fileprovider" must match a provider declared in the manifest.
     */
    fun getImageUri(context: Context, bitmap: Bitmap, name: String): Uri? {
        val imagesFolder: File = File(context.filesDir, "${Constant.MYDIY}/$name")
        // The mkdirs result is ignored; a folder that could not be made surfaces as the
        // IOException from FileOutputStream.
        imagesFolder.parentFile?.mkdirs()
        return try {
            val stream = FileOutputStream(imagesFolder)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            FileProvider.getUriForFile(
                context, context.packageName + ".fileprovider", imagesFolder
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Tab ids stored in currentTab; the code only compares them for equality, so their numeric
     * order carries no meaning.
     */
    companion object {
        const val NONE_TAB = 0
        const val CAT_TAB = 1
        const val KEYBOARD_TAB = 2
        const val BACKGROUND_TAB = 3
        const val TEXT_TAB = 4
        const val STICKER_TAB = 5
        const val EYE_TAB = 6
    }

}
