/*
 * Settings screen with a back header and four actions: language, rating, privacy policy and
 * sharing. Each click handler wraps its work in try/catch so that a failed launch leaves the user
 * on this screen. The privacy handler catches only ActivityNotFoundException and answers it with a
 * toast, while the others swallow every Exception silently. initView sets the header icon and
 * title, and hides the rate button once the stored rate flag is true.
 */
package com.cat.language.keyboard.wallpaper.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import app.settings.SettingsActions
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager

import app.databinding.SettingsBaseBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsBaseBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val layoutId = R.layout.activity_settings
    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun getLayoutID(): Int {
        return layoutId
    }

    override fun initAction() {
        super.initAction()

        (binding.settingsIconHolder.a as ImageView).setOnSingleClickListener {
            // Closes settings and returns to whatever activity launched it.
            finish()
        }
        // Language opens in its settings mode (intent_key = intent_key_language). Any failure to
        // start the activity is swallowed.
        binding.settingsLanguageButton.setOnSingleClickListener {
            try {
                val intent =
                    Intent(this@SettingsActivity, LanguageActivity::class.java)
                intent.putExtra("intent_key", "intent_key_language")
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        // Rate opens the in-app rating dialog (SettingsActions 2).
        binding.settingsRateButton.setOnSingleClickListener {
            try {
                SettingsActions(this, 2).invoke()
            } catch (_: Exception) {
            }
        }
        binding.settingsPrivacyButton.setOnSingleClickListener {
            try {
                // Opens the privacy URL from resources in a Custom Tab with default options; when
                // no browser can handle it, launchUrl throws ActivityNotFoundException.
                val builder = CustomTabsIntent.Builder()

                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(this, Uri.parse((getString(R.string.privacy_url))))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(this, "No browser found", Toast.LENGTH_SHORT).show()
            }
        }
        binding.settingsShareButton.setOnSingleClickListener {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // The shared text ends with a store listing link built from
                // applicationContext.packageName, so it always matches the installed package id.
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Check out this awesome wallpaper app: https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
                )
                sendIntent.type = "text/plain"
                // Started directly, without a chooser; if no app accepts text/plain, the exception
                // is swallowed.
                startActivity(sendIntent)
            } catch (_: java.lang.Exception) {
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.settingsIconHolder.apply {
            (this.a as ImageView).setImageResource(R.drawable.ic_back)
            (this.d as TextView).text = getString(R.string.settings)
        }
        // Reads the literal key SHAREDPREF_RATE_SUCCESSFULLY, so only a write under that exact key
        // hides the button. The check runs only in initView, so a rating given while this screen
        // is open leaves the button visible until the view is built again.
        if (sharedPref.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY")) {
            binding.settingsRateButton.gone()
        }
    }

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale stored in the injected preferences to this activity.
        val languageUtils = LanguageUtils(sharedPref)
        languageUtils.setLocale(this)
    }
}
