/*
 * Shows the app's installed version name under a header whose back icon acts like the system back
 * action. initView sets the header icon and title, then reads versionName for this app's own
 * package from PackageManager. initAction wires the back icon, and setLanguage applies the stored
 * locale through LanguageUtils built on the injected preferences.
 */
package com.cat.language.keyboard.wallpaper.ui.version

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AboutBinding
import javax.inject.Inject

@AndroidEntryPoint
class VersionActivity : Hilt_VersionActivity<AboutBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val layoutId = R.layout.activity_version

    override fun getLayoutID(): Int {
        return layoutId
    }

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun initView() {
        super.initView()
        binding.iconHolder.apply {
            a.setImageResource(R.drawable.ic_back)
            d.text = getString(R.string.version)
        }
        tryBlock {
            // DEFAULT_VALUE is passed as the flags argument. getPackageInfo throws
            // NameNotFoundException when the package is missing, and this lookup runs inside
            // tryBlock.
            val pInfo = packageManager.getPackageInfo(packageName, DEFAULT_VALUE)
            val version = pInfo.versionName
            binding.versionText.text = version
        }
    }

    override fun initAction() {
        super.initAction()
        binding.iconHolder.a.setOnSingleClickListener {
            onBackPressed()
        }
    }


    override fun setLanguage() {
        super.setLanguage()
        // A new LanguageUtils is built on each call from the injected sharedPref.
        val languageUtils = LanguageUtils(sharedPref)
        languageUtils.setLocale(this)
    }
}
