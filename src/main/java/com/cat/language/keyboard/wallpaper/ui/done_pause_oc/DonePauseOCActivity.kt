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
import javax.inject.Inject

/**
 * Shows the images whose paths arrive in the "arr" extra, plus a native ad below them.
 */
class DonePauseOCActivity : Hilt_DonePauseOCActivity<ContentBinding>() {
    private val viewModel: LocalViewModel by viewModels()

    companion object { const val DEFAULT_VALUE = 0 }

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    private val imageViews = ArrayList<AppCompatImageView>()
    override fun getLayoutID(): Int = R.layout.activity_done_pause_oc
    private var imageFile: File? = null

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this@DonePauseOCActivity)
    }

    override fun initAction() {
        super.initAction()
        binding.run {
            imvBack.setOnSingleClickListener { finishWithResult() }
            btnTryAgain.setOnSingleClickListener { finishWithResult() }
            // The empty listener keeps taps on the loading layer from reaching views underneath.
            llLoading.setOnSingleClickListener { }
            btnSave.setOnSingleClickListener { finishWithResult() }
        }
    }

    /**
     * Every exit returns RESULT_OK with key_data=true: back arrow, try again, save and system
     * back. The caller cannot tell which one was used.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("key_data", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        super.initView()
        // "arr" is required, and a missing extra throws NullPointerException. Each path gets its
        // own MATCH_PARENT view, added in list order.
        val arr = intent.getStringArrayListExtra("arr")!!
        arr.forEach { path ->
            val imageView = AppCompatImageView(applicationContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.layoutImgAvatar.addView(imageView)

            Glide.with(applicationContext).load(path).into(imageView)
            imageViews.add(imageView)
        }
        AdsManager.getInstance().loadNativeAd(
            this@DonePauseOCActivity,
            getString(R.string.native_PausePlay),
            binding.frameBottom
        )

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * The native ad is reloaded on every return to this activity, not only at first display.
     */
    override fun onRestart() {
        super.onRestart()
        AdsManager.getInstance().loadNativeAd(
            this@DonePauseOCActivity,
            getString(R.string.native_PausePlay),
            binding.frameBottom
        )
    }
}
