/*
 * Shows the language picker in two modes, chosen by whether the launching intent carries an
 * intent_key extra. Without it, nothing is preselected, and done stores the choice, sets the
 * first-time language flag and moves on to the intro. With it, the saved language is preselected,
 * back restores its row, and done saves the code and applies the locale before running
 * LanguageSelectionAction. The adapter's click lambda writes selectedCode, which both buttons then
 * read. buildLanguageList rebuilds the seven languages from the stored code on each call, so list
 * order and index lookups follow whatever is saved.
 */
package com.cat.language.keyboard.wallpaper.ui.language

import android.view.Gravity
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.launchActivity
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.Language
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import ads.AdsManager
import language.ui.LanguageAdapter
import language.ui.LanguageSelectionAction
import app.databinding.NativeAdBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<NativeAdBaseBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * A row tap only records its code; nothing is stored until done is pressed.
     */
    private val languageAdapter by lazy {
        LanguageAdapter {
            selectedCode = it.code
        }
    }
    var selectedCode: String? = null

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutID(): Int = R.layout.activity_language


    override fun initView() {
        super.initView()
        AdsManager.getInstance().showAdsNative(
            this@LanguageActivity,
            getString(R.string.native_language),
            binding.container,
            R.layout.ads_native_big_top
        )
                binding.recyclerView.adapter = languageAdapter
        binding.recyclerView.itemAnimator = null
        // Both click handlers repeat this intent_key check, so they follow the mode chosen here.
        if (intent.getStringExtra("intent_key") == null) {
            // -1 is no row's index, so the first-run list opens with nothing selected, and
            // selectedCode stays null until a tap.
            languageAdapter.selectedPosition = -1
            binding.nativeAdView.a.gone()
            binding.nativeAdView.d.gravity = Gravity.START
            binding.nativeAdView.d.text = getString(R.string.language)
            binding.nativeAdView.b.setImageResource(R.drawable.ic_done)
            binding.nativeAdView.b.show()
        } else {
            // buildLanguageList places the saved language first. With a stored "fr" the list
            // starts French, English, and selectedCode becomes "fr".
            selectedCode = buildLanguageList()[0].code
            binding.nativeAdView.a.show()
            binding.nativeAdView.a.setImageResource(R.drawable.ic_back)
            binding.nativeAdView.d.gravity = Gravity.CENTER
            binding.nativeAdView.d.text = getString(R.string.language)
            binding.nativeAdView.b.setImageResource(R.drawable.ic_done)
            binding.nativeAdView.b.show()
        }
        languageAdapter.submitList(buildLanguageList())
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = 12290
    }

    override fun initAction() {
        super.initAction()
        binding.nativeAdView.a.setOnSingleClickListener {
            if (intent.getStringExtra("intent_key") == null) return@setOnSingleClickListener
            // Takes the index of selectedCode in a freshly built list; a code not in the list
            // yields -1.
            languageAdapter.selectedPosition = buildLanguageList().indexOfFirst { it.code == selectedCode }
            onBackPressedDispatcher.onBackPressed()
        }

        binding.nativeAdView.b.setOnSingleClickListener {
            if (intent.getStringExtra("intent_key") == null) {
                // Nothing is preselected on the first run, so done waits for a language.
                if (selectedCode == null) {
                    notify(getString(R.string.choose_lang))
                    return@setOnSingleClickListener
                }
                sharedPref.putString("SHAREDPREF_LANGUAGE_CODE", selectedCode!!)
                sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", true)
                launchActivity<IntroActivity>()
                finish()
            } else {
                // initView seeded selectedCode on this path and taps only replace it, so the !!
                // holds.
                sharedPref.putString("SHAREDPREF_LANGUAGE_CODE", selectedCode!!)

                LanguageUtils(sharedPref).setLocale(this)

                LanguageSelectionAction(this, 2).invoke()
            }
        }
    }

    private fun buildLanguageList(): ArrayList<Language> {
        val languages = arrayListOf(
            Language(1, R.drawable.ic_english, "English", "en"),
            Language(2, R.drawable.ic_spanish, "Spanish", "es"),
            Language(3, R.drawable.ic_french, "French", "fr"),
            Language(4, R.drawable.ic_hindi, "Hindi", "hi"),
            Language(5, R.drawable.ic_portuguese, "Portuguese", "pt"),
            Language(6, R.drawable.ic_german, "German", "de"),
            Language(7, R.drawable.ic_indonesia, "Indonesian", "in")
        )
        // This local shadows the selectedCode property and reads only the stored preference,
        // defaulting to "en".
        val selectedCode = sharedPref.getString("SHAREDPREF_LANGUAGE_CODE") ?: "en"
        // Example: a stored "de" is found at index 5 and moved to 0, giving German, English,
        // Spanish, French, Hindi, Portuguese, Indonesian. An unknown code gives -1, and English
        // stays first.
        val indexOfFirst = languages.indexOfFirst { selectedCode == it.code }
        // The saved language is moved to the top of the list
        if (indexOfFirst != -1) {
            val language = languages[indexOfFirst]
            languages.removeAt(indexOfFirst)
            languages.add(0, language)
        }
        return languages
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

}
