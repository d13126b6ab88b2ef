/*
 * Runs the cat studio editor. initView quits when DataHelper.arrStudio is empty; otherwise it
 * calls setupViews directly or, on the first visit, shows an instruction dialog first. setupViews
 * fills the category list and item grid from arrStudio, requests a native ad, wires the draw
 * view's listener, and starts StudioPreviewCoroutine on the IO dispatcher behind a loading dialog.
 * The two adapters are Lazy holders whose callbacks are set in initAction and which setupViews
 * attaches later. Tapping an item adds it to drawView, and the draw listener keeps viewModel.draws
 * in step with appended and removed entries while showing or hiding the save button.
 */
package com.cat.language.keyboard.wallpaper.ui.valtevel

import android.app.Dialog
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.StudioModel
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import ads.AdsManager
import app.valtevel.StudioPreviewCoroutine
import app.valtevel.StudioSelectAction
import app.valtevel.ValteVelAction
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import drawing.DrawElement
import drawing.DrawEntry
import studio.DrawListener
import app.dispatch.MultiTypeDiffCallback
import app.valtevel.ShimmerImageAdapter
import kotlin.jvm.internal.Ref
import app.valtevel.StudioAdapter
import app.valtevel.StudioViewModel
import dialog.LoadingDialog
import dialog.VideoInstructionDialog
import app.databinding.AvatarEditorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CatStudioActivity : Hilt_CatStudioActivity<AvatarEditorBinding>() {
    private val viewModel: StudioViewModel by viewModels()
    /**
     * Held as Lazy rather than delegated, so each use goes through .value. The adapter is built on
     * first access, which happens in initAction before setupViews attaches it.
     */
    val studioAdapter = lazy { StudioAdapter(R.layout.item_navigation, MultiTypeDiffCallback(12)) }
    val emojiAdapter = lazy { ShimmerImageAdapter(R.layout.item_part, MultiTypeDiffCallback(13)) }
    @Inject
    lateinit var sharedPref : SharedPreferencesManager

    companion object{
        const val defaultCode = 0

        @JvmStatic
        fun launchFor(activity: CatStudioActivity, languageCode : String) {
            activity.lifecycleScope.launch (Dispatchers.IO) {

            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_cat_studio


    override fun initAction() {
        super.initAction()
        with(binding){
            imageView.setOnSingleClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Save (ValteVelAction 1); the button shows once something is drawn.
            titleText.setOnSingleClickListener {
                ValteVelAction(this@CatStudioActivity, 1).invoke()
            }

        }

        // Picking a category replaces the emoji grid with that category's items.
        // (StudioSelectAction 0).
        studioAdapter.value.selectCallback = StudioSelectAction(this, 0)

        // The picked value is kept on viewModel.imgUrl as well as passed to drawView.addAvatar,
        // whose trailing lambda clears currentImage and calls loadEmojiFromAssetToBlock.
        emojiAdapter.value.selectCallback = {
            viewModel.imgUrl = it
            binding.drawView.addAvatar(it) {
                viewModel.currentImage = null
                binding.drawView.loadEmojiFromAssetToBlock()
            }
        }
    }

    override fun initView() {
        super.initView()
        // The return matters: without it the flow would go on to setupViews, which reads
        // arrStudio[0] and throws on an empty list.
        if (DataHelper.arrStudio.isEmpty()) {
            finish()
            return
        }
        if (!sharedPref.getBoolean("instruction")) {
            // The flag is written before the dialog shows, so later visits go straight to
            // setupViews whether or not this dialog completes.
            sharedPref.putBoolean("instruction", true)
            VideoInstructionDialog(this@CatStudioActivity, ValteVelAction(this@CatStudioActivity, 2)).show()
        } else {
            setupViews()
        }
    }

    /** After the first visit's instruction video (ValteVelAction 2). */
    fun onOptionClick() {
        setupViews()
    }

    fun setupViews() {
        AdsManager.getInstance()
            .showAdsNativeDefault(this@CatStudioActivity, getString(R.string.native_cl_valteVel), binding.adContainer)
        binding.itemList.itemAnimator = null
        binding.itemList.adapter = emojiAdapter.value
        binding.categoryList.itemAnimator = null
        binding.categoryList.adapter = studioAdapter.value
        studioAdapter.value.submitList(DataHelper.arrStudio)
        // The grid opens on the first category's items; that entry must be a StudioModel or the
        // cast throws.
        emojiAdapter.value.submitList((DataHelper.arrStudio[0] as StudioModel).arr)
        binding.drawView.run {
            enableMultiTouch = true
            postInvalidate()
            invalidate()
            requiredCallback = { }
            // The save button follows the canvas's layers; an edit ends the text focus.
            listener = object : DrawListener {
                override fun onDrawStarted(draw: DrawElement) {}
                override fun onDrawEnded(draw: DrawElement) {}
                override fun onDrawAdded(draw: DrawElement) = viewModel.setIsFocusEditText(false)
                override fun onDrawSelected(draw: DrawElement) = viewModel.setIsFocusEditText(false)
                override fun onDrawDeselected(draw: DrawElement) = viewModel.setIsFocusEditText(false)
                override fun onDrawChanged(draw: DrawElement) = viewModel.setIsFocusEditText(false)
                override fun onDrawRemoved(draw: DrawElement) {
                    // removeIf drops every entry equal to the removed draw.
                    viewModel.draws.removeIf { it == draw }
                    viewModel.setIsFocusEditText(false)
                    // The save button hides only when the canvas's own list is empty, not when
                    // viewModel.draws empties.
                    if (binding.drawView.draws.isEmpty()) binding.titleText.gone()
                }
                override fun onDrawAppended(draw: DrawEntry) {
                    binding.titleText.show()
                    viewModel.draws.add(draw)
                    viewModel.setIsFocusEditText(false)
                }
            }
        }

        // Loading dialog stays up while the studio content is prepared in the background
        // (StudioPreviewCoroutine).
        val loadingDialog = Ref.ObjectRef<Dialog>()
        // Ref.ObjectRef is a mutable holder. It lets StudioPreviewCoroutine reach the dialog shown
        // here on the main thread before the IO launch.
        loadingDialog.element = LoadingDialog(this@CatStudioActivity)
        loadingDialog.element.show()
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch (Dispatchers.IO) {
            StudioPreviewCoroutine(this@CatStudioActivity, loadingDialog).run()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Each restart requests the native ad again into adContainer, the container setupViews
        // also fills.
        AdsManager.getInstance()
            .showAdsNativeDefault(this@CatStudioActivity, getString(R.string.native_cl_valteVel), binding.adContainer)

    }
}
