/*
 * Reads the image path from the intent, loads it into the logo view with Glide and binds five
 * views to CatViewAction with indexes 0 to 4. The AvatarViewModel is built lazily from lambdas
 * that CatViewStoreProvider supplies, and the locale comes from the injected preferences.
 */
package com.cat.language.keyboard.wallpaper.ui.cat_view

import androidx.lifecycle.ViewModelLazy
import app.catview.callbacks.CatViewAction
import app.catview.callbacks.CatViewStoreProvider
import app.databinding.PartsBaseBinding
import app.zenlevel.AvatarViewModel
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a saved cat or emoji from the library ("data" = its path). Back, delete, share, download
 * and, for a saved cat ("type" = "avatar"), edit run through CatViewAction.
 */
@AndroidEntryPoint
class CatViewActivity : Hilt_CatViewActivity<PartsBaseBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    /**
     * Empty until initView runs; a missing extra also leaves it empty rather than null.
     */
    var imagePath = ""

    /**
     * Nothing is built until value is first read; per the casts, CatViewStoreProvider with 1
     * supplies the store, 0 the factory and 2 the creation extras.
     */
    val avatarViewModel: Lazy<AvatarViewModel> = ViewModelLazy(
        AvatarViewModel::class,
        CatViewStoreProvider(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        CatViewStoreProvider(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        CatViewStoreProvider(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )

    override fun getLayoutID(): Int = R.layout.activity_cat_view

    override fun initView() {
        super.initView()
        imagePath = intent.getStringExtra("data").orEmpty()
        Glide.with(this).load(imagePath).into(binding.logo)
        // The comparison is against the exact string, so a missing type also hides the icon, and
        // GONE frees its space in the layout.
        if (intent.getStringExtra("type") != "avatar") binding.thirdIcon.gone()
    }

    override fun initAction() {
        super.initAction()
        // Each view gets its own CatViewAction, and the shared last-click time drops a tap that
        // comes within the interval of any earlier accepted tap.
        binding.firstIcon.setOnSingleClickListener(action = CatViewAction(this, 0))
        binding.secondIcon.setOnSingleClickListener(action = CatViewAction(this, 1))
        binding.rightPanel.setOnSingleClickListener(action = CatViewAction(this, 2))
        binding.leftPanel.setOnSingleClickListener(action = CatViewAction(this, 3))
        binding.thirdIcon.setOnSingleClickListener(action = CatViewAction(this, 4))
    }

    override fun setLanguage() {
        super.setLanguage()
        // sharedPref is lateinit, so this throws if setLanguage runs before injection.
        LanguageUtils(sharedPref).setLocale(this)
    }
}
