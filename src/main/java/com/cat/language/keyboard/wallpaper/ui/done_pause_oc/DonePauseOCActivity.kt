/*
 * Stacks the images whose paths arrive in the arr extra, lets the user save the stacked picture,
 * and returns to the caller with a result. initView builds one full-size image view per path, in
 * list order so later paths draw on top, and requests a native ad. initAction sends the header
 * taps to finishWithResult and the title tap to saveResult. Saving draws the container to a bitmap
 * on the main thread, writes it on the IO dispatcher, then returns to the UI thread to hide the
 * busy layer and open the next screen or report the failure.
 */
package com.cat.language.keyboard.wallpaper.ui.done_pause_oc

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import ads.AdsManager
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import app.databinding.ContentBinding
import java.io.File
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.dispatch.ActionRunner
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.viewToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DonePauseOCActivity : Hilt_DonePauseOCActivity<ContentBinding>() {
    private val viewModel: LocalViewModel by viewModels()

    companion object { const val DEFAULT_VALUE = 0 }

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Collects each image view created in initView, in the same order as footerLayout's children.
     */
    private val imageViews = ArrayList<AppCompatImageView>()
    override fun getLayoutID(): Int = R.layout.activity_done_pause_oc
    lateinit var bitmapFile: File

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this@DonePauseOCActivity)
    }

    override fun initAction() {
        super.initAction()
        binding.run {
            iconImage.setOnSingleClickListener { finishWithResult() }
            headerLayout.setOnSingleClickListener { finishWithResult() }
            // The empty listener makes bodyLayout take the taps while it is shown during a save,
            // so they do not reach the views beneath it.
            bodyLayout.setOnSingleClickListener { }
            titleText.setOnSingleClickListener { saveResult() }
        }
    }

    /**
     * Writes the stacked picks to filesDir/MyEmojiCat and opens the success screen with the file
     * (ActionRunner 7).
     */
    private fun saveResult() {
        binding.bodyLayout.show()
        // The bitmap is drawn from the view before the coroutine starts, while still on the main
        // thread.
        val bitmap = viewToBitmap(binding.footerLayout)
        lifecycleScope.launch(Dispatchers.IO) {
            saveBitmap(this@DonePauseOCActivity, bitmap, "", Constant.MYEMOJICAT, false) { saved, path, _ ->
                runOnUiThread {
                    binding.bodyLayout.gone()
                    if (saved) {
                        // bitmapFile is set only after a successful save; as a lateinit property,
                        // reading it earlier throws.
                        bitmapFile = File(path)
                        ActionRunner(7, this@DonePauseOCActivity, path.toUri()).invoke()
                    } else {
                        showToast(this@DonePauseOCActivity, R.string.save_failed)
                    }
                }
            }
        }
    }

    /**
     * Back arrow, try again and system back return RESULT_OK with key_data=true, and the game
     * starts a new round.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("key_data", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        super.initView()
        // The arr extra is required; if it is missing, this throws and the screen never shows.
        val arr = intent.getStringArrayListExtra("arr")!!
        arr.forEach { path ->
            val imageView = AppCompatImageView(applicationContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.footerLayout.addView(imageView)

            Glide.with(applicationContext).load(path).into(imageView)
            imageViews.add(imageView)
        }
        AdsManager.getInstance().loadNativeAd(
            this@DonePauseOCActivity,
            getString(R.string.native_PausePlay),
            binding.frameLayout
        )

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Requests a fresh native ad each time the activity comes back from being stopped, in addition
     * to the request made in initView.
     */
    override fun onRestart() {
        super.onRestart()
        AdsManager.getInstance().loadNativeAd(
            this@DonePauseOCActivity,
            getString(R.string.native_PausePlay),
            binding.frameLayout
        )
    }
}
