/*
 * Shows a single image in a screen that also holds a native ad, and routes four click targets to
 * ViewActionRunnable. The image source is the "data" string extra. initView loads the ad into
 * binding.frame, stores the extra in intentData, hands it to Glide and sets the two toolbar icons.
 * initAction attaches the click listeners, and setLanguage applies the locale kept in sharedPref.
 * onRestart loads the native ad again, so the frame is refreshed each time the activity comes back
 * from being stopped.
 */
package com.cat.language.keyboard.wallpaper.ui.view

import app.ui.action.ViewActionRunnable
import ads.AdsManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBinding
import javax.inject.Inject

@AndroidEntryPoint
class ViewActivity : Hilt_ViewActivity<ToolbarBinding>() {
    override fun getLayoutID(): Int =
        R.layout.activity_view
    /**
     * Set in initView from the "data" extra. A missing extra becomes an empty string instead of
     * null.
     */
    var intentData = ""

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    override fun initAction() {
        super.initAction()
        (binding.actionBar.a as ImageView).setOnSingleClickListener { ViewActionRunnable(this@ViewActivity, 0).invoke() }
        (binding.actionBar.b as ImageView).setOnSingleClickListener { ViewActionRunnable(this@ViewActivity, 1).invoke() }
        binding.rightLayout.setOnSingleClickListener { ViewActionRunnable(this@ViewActivity, 2).invoke() }
        binding.leftLayout.setOnSingleClickListener { ViewActionRunnable(this@ViewActivity, 3).invoke() }
    }

    override fun initView() {
        super.initView()

        AdsManager.getInstance().loadNative(
            this@ViewActivity, getString(R.string.native_cl_view), binding.frame
        )

        with(binding) {
            // Glide takes this string itself as the model to load, so the extra must be a location
            // Glide can resolve, such as a URI or a file path.
            intentData = intent.getStringExtra("data").orEmpty()
            Glide.with(this@ViewActivity)
                .asDrawable()
                .load(intentData).into(iconView)

            with(actionBar) {
                val backIv = a as ImageView
                val deleteIcon = b as ImageView
                backIv.setImageResource(R.drawable.ic_back)
                deleteIcon.setImageResource(R.drawable.ic_delete)
                deleteIcon.show()
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setLanguage() {
        super.setLanguage()
        // Reads sharedPref, so the injected field must already be set when the base class calls
        // this hook, or the lateinit access throws.
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Repeats the initView ad load into the same frame after every restart.
        AdsManager.getInstance().loadNative(
            this@ViewActivity, getString(R.string.native_cl_view), binding.frame
        )
    }

}
