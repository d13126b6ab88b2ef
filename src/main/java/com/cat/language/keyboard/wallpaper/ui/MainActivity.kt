/*
 * The main screen hosts HomeFragment in the frame container and gives the header icons and bottom
 * buttons numbered MainActivityAction handlers. It shows and preloads ads, starts the category
 * download through DataHelper once on an IO coroutine, and observes the online data and
 * connectivity with this activity's lifecycle. A network callback is active only between onStart
 * and onStop. On Back, a counter kept in shared preferences decides between finishing and showing
 * a rating dialog.
 */
package com.cat.language.keyboard.wallpaper.ui

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseBindingActivity
import com.cat.language.keyboard.wallpaper.base.BaseFragment
import ui.home.HomeFragment
import ads.AdsManager
import app.databinding.CardBase
import app.dispatch.ActionRunner
import app.mainscreen.DataResponseHandler
import app.mainscreen.MainActivityAction
import connectivity.ConnectivityLiveData
import dialog.RateDialog
import com.cat.language.keyboard.wallpaper.repository.ApiRepository
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActionDispatcher
import com.cat.language.keyboard.wallpaper.ui.customize.FunctionObserver
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.InternetConnectionManager
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<CardBase>() {

    var launchCount = 1

    /**
     * Set before the category download is launched, so a later initView on this instance does not
     * start a second one.
     */
    var isCategoriesLoading = false

    var adEnabled: Boolean = true

    private val layoutId: Int
        get() = R.layout.activity_main

    /**
     * The fragment is replaced rather than added to the back stack, so Back reaches onBackPressed
     * instead of popping fragments.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, fragment)
            .commit()
    }

    override fun getLayoutID(): Int {
        return layoutId
    }

    override fun initAction() {
        super.initAction()
        binding.apply {
            layoutIcon.apply {
                // The integer passed to each MainActivityAction selects its behaviour: 1 and 2 go
                // to the header icons, 3 and 4 to the bottom buttons.
                a.setOnSingleClickListener(
                    action = MainActivityAction(1, this@MainActivity)
                )
                b.setOnSingleClickListener(
                    action = MainActivityAction(2, this@MainActivity)
                )
            }
            item.apply {
                btnHome.setOnSingleClickListener(
                    action = MainActivityAction(3, this@MainActivity)
                )
                btnTemplate.setOnSingleClickListener(
                    action = MainActivityAction(4, this@MainActivity)
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        AdsManager
            .getInstance()
            .showNativeAd(
                this,
                getString(R.string.native_cl_home),
                binding.layoutContainerStart
            )
        // The interstitial and the shared native ad are only loaded here, while the home native ad
        // is shown now and again in onRestart.
        AdsManager
            .getInstance()
            .loadInterstitialAd(
                this,
                getString(R.string.inter_all)
            )
        AdsManager
            .getInstance()
            .loadNativeAd(
                this,
                getString(R.string.native_all)
            )

        showFragment(HomeFragment())
        // The download runs only when nothing is loading yet and DataHelper.arrCat is still empty.
        if (!isCategoriesLoading && DataHelper.arrCat.isEmpty()) {
            isCategoriesLoading = true
            lifecycleScope.launch(Dispatchers.IO) {
                DataHelper.getData(this@MainActivity, apiRepository)
            }
        }
        // Updates are delivered only while this activity is at least started.
        DataHelper.arrDataOnline.observe(this, FunctionObserver(DataResponseHandler(0, this), 3))
        binding.apply {
            layoutIcon.apply {
                a.setImageResource(R.drawable.ic_logo_2)
                a.elevation = 20f
                b.setImageResource(R.drawable.ic_settings)
                b.show()
                d.text = getString(R.string.cat_emoji)
            }
            item.apply {
                tvHome.isSelected = true
                tvTemplate.isSelected = true
            }
        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onBackPressed() {
        // When the user has already rated, Back finishes. Otherwise an odd stored count opens the
        // rating dialog, and an even count is incremented, saved and the activity finishes. For
        // example, count 2 is saved as 3 and the app closes, so the next Back sees 3 and shows the
        // dialog.
        val currentClickTime = System.currentTimeMillis()
        if (sharedPref.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY")) {
            finish()
        } else {
            // A mutable holder lets both dialog callbacks share the same count.
            val inAppCount = Ref.IntRef()
            // Falls back to 1 when nothing is stored, so the first Back on a fresh install shows
            // the dialog.
            inAppCount.element = (sharedPref.getString("SHAREDPREF_IN_APP_COUNT")?.toInt() ?: 1)
            // Odd counts show the rating dialog
            if (inAppCount.element % 2 == 1) {
                // A press within 200 ms of Constant.lastTimeClick finishes instead of opening a
                // dialog. For example, a last click at 1000 and this one at 1150 gives 150, which
                // finishes.
                if (currentClickTime - Constant.lastTimeClick > 200) {
                    Constant.lastTimeClick = currentClickTime
                    // The saved locale is applied before the dialog is built.
                    setLanguage()
                    val rateDialog = RateDialog(this)
                    rateDialog.onSubmit = CustomizeActionDispatcher(3, this, inAppCount)
                    rateDialog.onCancel = ActionRunner(17, inAppCount, this)
                    rateDialog.show()
                } else {
                    finish()
                }
            } else {
                inAppCount.element += 1
                sharedPref.putString("SHAREDPREF_IN_APP_COUNT", inAppCount.element.toString())
                finish()
                return
            }
        }
    }

    override fun onObserver() {
        super.onObserver()
        // The handler receives connectivity changes only while this activity is at least started.
        ConnectivityLiveData(this).observe(this, FunctionObserver(DataResponseHandler(1, this), 3))
    }

    /**
     * Created on the first onStart.
     */
    private val internetManager: InternetConnectionManager by lazy {
        InternetConnectionManager(this)
    }

    override fun onRestart() {
        super.onRestart()
        AdsManager
            .getInstance()
            .showNativeAd(
                this,
                getString(R.string.native_cl_home),
                binding.layoutContainerStart
            )
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so the callback runs only while the activity
        // is visible.
        internetManager.registerNetworkCallback(
            provideNetworkCallback = MainActivityAction(0, this),
            {}
        )
    }

    override fun onStop() {
        super.onStop()
        internetManager.unregister()
    }

    /**
     * Filled in by Hilt during onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale held in shared preferences after the base class has set its own.
        LanguageUtils(sharedPref).setLocale(this)
    }
}
