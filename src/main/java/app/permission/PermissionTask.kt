/*
 * Runs one action of the permission screen, chosen by kind, when invoked. Kind 0 checks or
 * requests the image storage permission, kind 1 the notification permission, and any other kind
 * tries to leave the screen. Granted state is written back to PermissionActivity through
 * isStorageGranted and the switch images. isStorageGranted then decides whether leaving is
 * allowed. Leaving shows the interstitial that AdCallback kind 1 stored, whose AdCallback kind 0
 * finishes the navigation, or navigates directly when no ad is stored.
 */
package app.permission

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import ads.AdsManager
import com.cat.language.keyboard.wallpaper.utils.whatsapp.DialogButtonListener

class PermissionTask(private val activity: PermissionActivity, private val kind: Int): () -> Unit { override fun invoke() { when(kind) {
    0 -> {
        // API 33 and above ask for READ_MEDIA_IMAGES under request code 2, and older versions ask
        // for READ_EXTERNAL_STORAGE under code 1, so each request is marked with its own code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED) {
                activity.isStorageGranted = true
                activity.binding.imvCover.run {
                    // Disabling the switch once the permission is granted keeps it from being
                    // tapped again.
                    isEnabled = false
                    setImageDrawable(activity.getDrawable(R.drawable.ic_switch_checked))
                }
            } else activity.requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                2)
        else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            activity.isStorageGranted = true
            activity.binding.imvCover.run {
                isEnabled = false
                setImageDrawable(activity.getDrawable(R.drawable.ic_switch_checked))
            }
        } else activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            1)
    }
    // Notification permission uses request code 3; when it is already granted, the icon switch is
    // shown checked and disabled.
    1 -> if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED) activity.binding.imvIcon.run {
        setImageDrawable(activity.getDrawable(R.drawable.ic_switch_checked))
        isEnabled = false
    } else activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        3)
    else -> if (activity.isStorageGranted) {
            val interstitial = activity.interstitial
            // With no ad loaded, the same steps that AdCallback kind 0 runs after an ad are done
            // here directly.
            if (interstitial != null) {
                AdsManager.getCachedInterstitialAd().show(activity, interstitial, AdCallback(activity, 0), false, false)
            } else {
                activity.sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", true)
                activity.goTo(MainActivity::class.java)
                activity.finishAffinity()
            }
        } else run {
            // Without storage, a dialog that cannot be cancelled explains the need, and closing it
            // reruns onResume through DismissHandler kind 1.
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage(activity.getString(R.string.requested_permission_message))
                .setTitle(activity.getString(R.string.requested_permission_title))
                .setCancelable(false)
                .setPositiveButton(Html.fromHtml("<font color='#160F30'>${activity.getString(R.string.agree)}</font>"), DialogButtonListener(activity, 2))
            builder.setOnDismissListener(DismissHandler(activity, 1))
            builder.show()
        }
} } }
