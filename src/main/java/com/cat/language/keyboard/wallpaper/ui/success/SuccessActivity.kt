/*
 * Shows the image whose file path arrives in the launching intent's "path" extra, with a native
 * ad, a title and back, share and home toolbar buttons. initView stores that path in imagePath,
 * loads the ad and the picture, and gives the toolbar views their icons. The click handlers
 * registered in initAction read imagePath only when tapped, so they see the value that initView
 * stored. Home and My Library both finish every activity in the task after starting their target,
 * so Back cannot return here.
 */
package com.cat.language.keyboard.wallpaper.ui.success

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import ads.AdsManager
import app.success.SuccessActions
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.shareFile
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PreviewBaseBinding
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SuccessActivity : Hilt_SuccessActivity<PreviewBaseBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_success

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Holds the image path from the intent, or an empty string when the extra is missing.
     */
    var imagePath = ""

    override fun initAction(): Unit = with(binding) {
        super.initAction()

        // Toolbar buttons: a = back, b = home, c = share
        (imageHolder.a as ImageView).setOnSingleClickListener { finish() }
        (imageHolder.b as ImageView).setOnSingleClickListener {
            // finishAffinity closes this activity and the ones below it in the task, so
            // MainActivity becomes the only screen left.
            startActivity(Intent(this@SuccessActivity, MainActivity::class.java))
            finishAffinity()
        }
        (imageHolder.c as ImageView).setOnSingleClickListener {
            // With no "path" extra this passes File(""), because imagePath falls back to an empty
            // string.
            shareFile(this@SuccessActivity, File(imagePath))
        }
        setWallpaperButton.setOnSingleClickListener {
            SuccessActions(this@SuccessActivity, 3).invoke()
        }
        myLibraryButton.setOnSingleClickListener {
            // Forwards the same image path to LibraryActivity under the same "path" key before
            // clearing the task.
            startActivity(Intent(this@SuccessActivity, LibraryActivity::class.java).putExtra("path", imagePath))
            finishAffinity()
        }
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().loadNativeAd(
            this,
            this.getString(R.string.native_success),
            binding.imageFrame,
            R.layout.ads_native_big_top
        )
        // The elvis fallback means a missing extra leaves an empty path instead of throwing.
        imagePath = intent.getStringExtra("path") ?: ""

        // The casts decide which toolbar view gets which icon and must match the handlers wired in
        // initAction, or a ClassCastException is thrown.
        with(binding.imageHolder) {
            val title = d as TextView
            val homeButton = b as ImageView
            val shareButton = c as ImageView
            val backButton = a as ImageView
            title.text = this@SuccessActivity.getString(R.string.successfully)
            backButton.setImageResource(R.drawable.ic_back)
            backButton.show()
            shareButton.setImageResource(R.drawable.ic_share_2)
            shareButton.show()
            homeButton.setImageResource(R.drawable.ic_home_2)
            homeButton.show()
        }

        with(binding) {
            // A TextView with marquee ellipsizing scrolls only while it is selected, which is what
            // these flags provide.
            myLibraryLabel.isSelected = true
            setWallpaperLabel.isSelected = true
            Glide.with(this@SuccessActivity).load(imagePath).into(imageView)
        }
    }

    override fun setLanguage() {
        super.setLanguage()
        // Applies the saved language after the base class has run its own setLanguage.
        LanguageUtils(sharedPref).setLocale(this)
    }
}
