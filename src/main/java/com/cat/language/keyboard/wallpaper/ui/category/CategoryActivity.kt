/*
 * Lists the categories held in DataHelper.arrCat with a native ad, or closes at once when there
 * are none. The base class calls getLayoutID, initView and initAction. initView loads the ad and
 * submits the list, and initAction sends the back button to CategoryClickHandler with index 0. The
 * ad is requested again on each onRestart, and setLanguage applies the locale kept in the injected
 * preferences.
 */
package com.cat.language.keyboard.wallpaper.ui.category

import ads.AdManager
import categorylist.CategoryClickHandler
import categorylist.CategoryListAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.databinding.ActivityCategoryBinding
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryActivity :
    Hilt_CategoryActivity<ActivityCategoryBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Built lazily on its first use in initView, so no adapter is created when the category list
     * is empty.
     */
    private val categoryAdapter by lazy {
        CategoryListAdapter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_category
    }

    override fun initAction() {
        super.initAction()
        binding.backButton.setOnSingleClickListener { CategoryClickHandler(this,DEFAULT_INDEX).invoke() }
    }

    override fun initView() {
        super.initView()
        if (DataHelper.arrCat.isEmpty()) {
            finish()
        } else {
            AdManager.getInstance().loadNative(this, getString(R.string.native_cl_category),binding.nativeAdContainer)
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = categoryAdapter
            categoryAdapter.submitList(DataHelper.arrCat)
        }
    }
    override fun onRestart() {
        super.onRestart()
        AdManager.getInstance().loadNative(this, getString(R.string.native_cl_category),binding.nativeAdContainer)
    }
    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }
    companion object{
        const val DEFAULT_INDEX = 0

    }
}
