/*
 * Shows one image in full screen, loaded with Glide from the "path" string extra into
 * binding.image, between a collapsible native ad in rightContainer and a native ad in
 * leftContainer. initView hides three views of the nativeAd header and gives view a the ic_back
 * icon; initAction makes a tap on that view finish the activity.
 */
package com.cat.language.keyboard.wallpaper.ui.preview

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager

import ads.AdsManager

import app.databinding.ClockBaseBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreviewActivity : Hilt_PreviewActivity<ClockBaseBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val layoutId = R.layout.activity_preview
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    override fun getLayoutID(): Int {
        return layoutId
    }

    override fun initAction() {
        super.initAction()
        (binding.nativeAd.a as ImageView).setOnSingleClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().loadNativeCollapsible(this, getString(R.string.native_cl_preview), binding.rightContainer)
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_preview),
            binding.leftContainer, R.layout.ads_native_small_big
        )
        binding.nativeAd.apply {
            (d as TextView).hide()
            (a as ImageView).setImageResource(R.drawable.ic_back)
            (b as ImageView).hide()
            (c as ImageView).hide()
        }
        // Loads whatever string the launching intent stored under "path", so the sender must use
        // this same key.
        Glide.with(this).load(intent.getStringExtra("path")).into(binding.image)
    }

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale stored in the injected preferences to this activity on each call.
        val languageUtils = LanguageUtils(sharedPref)
        languageUtils.setLocale(this)
    }
}
