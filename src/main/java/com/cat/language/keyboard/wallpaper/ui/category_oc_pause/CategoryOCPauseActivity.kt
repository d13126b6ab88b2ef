/*
 * Shows the categories in DataHelper.arrCat through CategoryOCPauseListAdapter and its own native
 * ad unit, and finishes straight away if that list is empty. initView does the set-up only when
 * the list is not empty. initAction routes the back button to CategoryOCPauseHandler with index 0,
 * onRestart asks for the ad again, and setLanguage sets the locale from the injected preferences.
 */
package com.cat.language.keyboard.wallpaper.ui.category_oc_pause

import ads.AdManager
import categorypause.CategoryOCPauseHandler
import categorypause.CategoryOCPauseListAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.databinding.ActivityCategoryPauseOcBinding
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryOCPauseActivity :
    Hilt_CategoryOCPauseActivity<ActivityCategoryPauseOcBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    private val categoryAdapter by lazy {
        CategoryOCPauseListAdapter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_category_pause_oc
    }

    override fun initAction() {
        super.initAction()
        binding.backButton.setOnSingleClickListener { CategoryOCPauseHandler(this,DEFAULT_INDEX).invoke() }
    }

    override fun initView() {
        super.initView()
        // Checked before the ad load or adapter binding, so an empty list leaves nothing half set
        // up.
        if (DataHelper.arrCat.isEmpty()) {
            finish()
        } else {
            AdManager.getInstance().loadNative(this, getString(R.string.native_cl_PauseCategory),binding.nativeAdContainer)
            // Item animations are off for this list, so submitted changes appear without
            // animation.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = categoryAdapter
            categoryAdapter.submitList(DataHelper.arrCat)
        }
    }
    override fun onRestart() {
        super.onRestart()
        AdManager.getInstance().loadNative(this, getString(R.string.native_cl_PauseCategory),binding.nativeAdContainer)
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
