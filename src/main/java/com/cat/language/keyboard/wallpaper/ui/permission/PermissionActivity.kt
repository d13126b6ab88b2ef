/*
 * Shows a permission screen with two switch images: imvCover requests photo access, using
 * READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below, and imvIcon requests
 * POST_NOTIFICATIONS on API 33 and up only. initView and onRestart read the current grant state,
 * set each granted switch to the checked drawable, disable it and set storageGranted. Taps request
 * whatever is missing, and onRequestPermissionsResult either makes the same update or opens
 * showPermissionDialog on denial. storageGranted gates tvName, which clears the IS_PERMISSION
 * flag, runs PermissionTask and closes the screen; ads load while the view is built.
 */
package com.cat.language.keyboard.wallpaper.ui.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.whatsapp.DialogButtonListener
import com.google.android.gms.ads.interstitial.InterstitialAd

import ads.AdsManager

import androidx.core.content.ContextCompat as PermissionCompat

import app.databinding.HeaderBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.permission.AdCallback
import permission.CancelClickListener
import app.permission.DismissHandler
import app.permission.PermissionTask

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<HeaderBinding>() {
    companion object {
        /**
         * Index of the one result read from grantResults; every request here asks for exactly one
         * permission, so only this entry matters.
         */
        const val INITIAL_VALUE = 0
    }

    private val layoutId = R.layout.activity_permission

    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    /**
     * Set to true when photo access is seen as granted, whether in initView, onRestart or a grant
     * result; nothing in this class sets it back to false.
     */
    var storageGranted = false
    /**
     * Alias that reads and writes storageGranted directly; Kotlin names the setter of an
     * is-prefixed property setStorageGranted, which would clash on the JVM with storageGranted's
     * own setter, so JvmName gives it a distinct name.
     */
    @set:JvmName("setIsStorageGranted") var isStorageGranted by ::storageGranted
    var interstitialAd: InterstitialAd? = null
    /**
     * Second name for interstitialAd; both names read and write the same field.
     */
    var interstitial by ::interstitialAd


    /**
     * Opened after any denied request; setCancelable(false) blocks back and outside taps, so it
     * closes only through its buttons. The negative button gets CancelClickListener, the positive
     * one gets DialogButtonListener with this activity and code 2, and DismissHandler with code 0
     * runs whenever the dialog closes. Both labels are coloured through inline HTML font tags.
     */
    fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.requested_permission_message))
            .setTitle(getString(R.string.requested_permission_title))
            .setCancelable(false)
            .setNegativeButton(
                Html.fromHtml(
                    "<font color='#CECECE'>" + getString(R.string.no),
                ),
                CancelClickListener(),
            )
            .setPositiveButton(
                Html.fromHtml(
                    "<font color='#0A2533'>"
                            + getString(R.string.permission_setting) + "</font>",
                ),
                DialogButtonListener(
                    this@PermissionActivity, 2,
                ),
            )
            .setOnDismissListener(
                DismissHandler(
                    this@PermissionActivity, 0,
                ),
            ).show()
    }

    override fun getLayoutID(): Int {
        return layoutId
    }

    override fun initAction() {
        super.initAction()
        // Acts only while storageGranted is false, and each branch requests only when the check is
        // not PERMISSION_GRANTED (0), so an already granted permission is never requested again.
        binding.imvCover.setOnSingleClickListener {
            if (!storageGranted) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionCompat.checkSelfPermission(
                            this@PermissionActivity,
                            Manifest.permission.READ_MEDIA_IMAGES,
                        ) != 0
                    ) {
                        // Request code 2 marks the API 33 media request;
                        // onRequestPermissionsResult handles codes 1 and 2 alike.
                        ActivityCompat.requestPermissions(
                            this@PermissionActivity,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            2,
                        )
                    }
                } else {
                    if (PermissionCompat.checkSelfPermission(
                            this@PermissionActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) != 0
                    ) {
                        // Request code 1 is the legacy storage request for API levels below 33.
                        ActivityCompat.requestPermissions(
                            this@PermissionActivity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            1,
                        )
                    }
                }
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that this tap does
        // nothing.
        binding.imvIcon.setOnSingleClickListener {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 3 sends the result to the notification branch of
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        3
                    )
                }
            }
        }
        binding.tvName.setOnSingleClickListener {

            // Nothing happens until photo access is granted; the notification permission is not
            // needed to continue.
            if (storageGranted) {
                // Writes false under IS_PERMISSION before PermissionTask runs with this activity
                // and code 2; finish then removes this screen from the back stack.
                sharedPref.setBoolean(SharedPreferencesManager.IS_PERMISSION, false)
                PermissionTask(this@PermissionActivity, 2).invoke()
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        // The interstitial loads here with an AdCallback built from this activity and code 1, and
        // the native ad is inflated into flAds with the bottom-button layout.
        AdsManager.getInstance().loadInterstitial(this, getString(R.string.inter_per), AdCallback(this, 1))
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_per),
            binding.flAds,
            R.layout.ads_native_btn_ads_bot_language,
        )
        (binding.nativeAdView.a as ImageView).gone()
        (binding.nativeAdView.d as TextView).apply {
            text = getString(R.string.permission)
            gravity = Gravity.START
        }
        (getString(R.string.text_permission)).let {
            val spannable: Spannable = SpannableString(it)
            val appName = getString(R.string.app_name)
            // indexOf finds only the first occurrence of the app name; when it is absent the
            // result is -1 and the text is shown without spans. For example, the text "Let Foo see
            // photos" with the app name "Foo" gives index 4, so both spans cover 4 up to 7.
            val indexOfLanguage = it.indexOf(appName)
            if (indexOfLanguage != -1) {
                val colorSpan = ForegroundColorSpan(getColor(R.color.baker_miller_pink))
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
                // edge; colour and bold share one range.
                spannable.setSpan(
                    colorSpan,
                    indexOfLanguage,
                    indexOfLanguage + appName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOfLanguage,
                    indexOfLanguage + appName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvAction.text = spannable
        }
        // Both POST_NOTIFICATIONS and READ_MEDIA_IMAGES exist only from API 33, so clContainer is
        // shown and both switches are checked there. Below 33 the container is hidden and
        // READ_EXTERNAL_STORAGE alone decides the photo switch.
        if (Build.VERSION.SDK_INT >= 33) {
            binding.clContainer.show()
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvIcon.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                // A disabled view takes no taps, so the click listener set in initAction stops
                // firing once the permission is granted.
                binding.imvIcon.isEnabled = false
            }
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvCover.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                binding.imvCover.isEnabled = false
                // Setting this unlocks the tvName action.
                storageGranted = true
            }
        } else {
            binding.clContainer.gone()
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvCover.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                binding.imvCover.isEnabled = false
                storageGranted = true
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1, 2 -> {
                // grantResults can be empty when the request is interrupted; that case falls to
                // the dialog just like a denial.
                if (grantResults.isNotEmpty() && grantResults[INITIAL_VALUE] == PackageManager.PERMISSION_GRANTED) {
                    storageGranted = true
                    binding.imvCover.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                    binding.imvCover.isEnabled = false
                } else {
                    showPermissionDialog()
                }
            }

            3 -> {
                if (grantResults.isNotEmpty() && grantResults[INITIAL_VALUE] == PackageManager.PERMISSION_GRANTED) {
                    binding.imvIcon.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                    binding.imvIcon.isEnabled = false
                } else {
                    // A denied notification request opens the same dialog as a denied storage
                    // request.
                    showPermissionDialog()
                }
            }
        }
    }

    override fun setLanguage() {
        super.setLanguage()
        // A new LanguageUtils is built from the injected preferences on each call, and it applies
        // the stored locale to this activity.
        val languageUtils = LanguageUtils(sharedPref)
        languageUtils.setLocale(this)
    }

    /**
     * Runs when the user comes back to this activity, for example from system settings, and
     * repeats the initView checks so that grants made elsewhere show as checked; keep both copies
     * of this logic in step.
     */
    override fun onRestart() {
        super.onRestart()
        if (Build.VERSION.SDK_INT >= 33) {
            binding.clContainer.show()
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvIcon.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                binding.imvIcon.isEnabled = false
            }
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvCover.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                binding.imvCover.isEnabled = false
                storageGranted = true
            }
        } else {
            binding.clContainer.gone()
            if (PermissionCompat.checkSelfPermission(
                    this@PermissionActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.imvCover.setImageDrawable(getDrawable(R.drawable.ic_switch_checked))
                binding.imvCover.isEnabled = false
                storageGranted = true
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Reapplied on every resume: dark status bar icons, plus a hidden navigation bar that
        // IMMERSIVE_STICKY lets reappear only briefly after a swipe.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
