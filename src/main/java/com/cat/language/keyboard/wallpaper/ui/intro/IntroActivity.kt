/*
 * Runs the onboarding pager. initView requests a native ad into frameLayout, attaches introAdapter
 * and the dot indicator to the ViewPager2, and submits three intro pages. initAction wires the
 * next button, a title tap that opens the purchase screen, and a page callback that slides or
 * hides the ad frame. That callback and the page list share introAdapter, whose currentList size
 * decides which page is last. Each resume sets the window's systemUiVisibility to a fixed value,
 * and setLanguage applies the locale through the injected preferences.
 */
package com.cat.language.keyboard.wallpaper.ui.intro

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.launchActivity
import com.cat.language.keyboard.wallpaper.model.Intro
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.purchase.PurchaseProActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import ads.AdsManager
import app.ui.intro.IntroAdapter
import app.ui.intro.IntroNextClickListener
import app.ui.intro.IntroPageChangeCallback
import app.databinding.OnboardingBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<OnboardingBaseBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    private val introAdapter by lazy { IntroAdapter() }

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutID(): Int = R.layout.activity_intro

    override fun initAction() {
        super.initAction()
        // Next pages through the intro; on the last page it sets the intro flag and goes on to
        // Permission, or to Main once permissions were handled, and finishes.
        binding.nextButton.setOnClickListener(IntroNextClickListener(this, 0))

        binding.titleText.setOnClickListener {
            launchActivity<PurchaseProActivity> {
                putExtra("from_settings", true)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // page is 36 (24 * 1.5 as Int). Before the last page the frame shifts by (position
                // + 0.5) * 36, so with three pages position 0 gives 18px and position 1 gives
                // 54px, while position 2 hides the frame.
                val page = (24 * 1.5).toInt()
                val offsetPx = if (position < introAdapter.currentList.size - 1)  (position + 0.5f) * page else -1f
                binding.frameLayout.visibility =
                    if (position < introAdapter.currentList.size - 1) View.VISIBLE else View.GONE
                binding.frameLayout.translationX = offsetPx
            }
        })
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().showAdsNative(this@IntroActivity, getString(R.string.native_intro), binding.frameLayout, R.layout.ads_native_avg_intro)
        binding.viewPager.adapter = introAdapter
        binding.dotsIndicator.attachTo(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(IntroPageChangeCallback(this, 1))
        // These three pages make index 2 the last one, where the callback in initAction hides the
        // ad frame.
        introAdapter.submitList(
            listOf(
                Intro(R.drawable.ic_intro_1, getString(R.string.create_your_own_cat)),
                Intro(R.drawable.ic_intro_2, getString(R.string.customize_with_cat_keyboard)),
                Intro(R.drawable.ic_intro_3, getString(R.string.make_your_perfect_pet))
            )
        )
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = 12290
    }

    override fun setLanguage() {
        super.setLanguage()
        // sharedPref is lateinit, so it must be injected before the base class calls this.
        LanguageUtils(sharedPref).setLocale(this)
    }
}
