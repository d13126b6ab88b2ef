/*
 * Shows a saved image from the intent's required "path" extra, with share, home, library and
 * download buttons and a native ad. When a permission result arrives under
 * storagePermissionRequestCode, it checks the current grant state rather than grantResults. On API
 * 33 and above it checks READ_MEDIA_IMAGES, and below that it checks WRITE_EXTERNAL_STORAGE. If
 * that permission is missing and no rationale may be shown, a dialog sends the user to the app's
 * settings. Once it is granted, copyToDownloads copies the image on an IO coroutine into
 * Downloads/CatEmoji, asks the media scanner to index it and reports back on the main thread.
 */
package com.cat.language.keyboard.wallpaper.ui.successcat

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import ads.AdsManager
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.MediaScanCompletedListener
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import success.ButtonClickListener
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.shareFile
import app.databinding.ShareLayoutBinding
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SuccessActivityCat : Hilt_SuccessActivityCat<ShareLayoutBinding>() {
    override fun getLayoutID(): Int =
        R.layout.activity_success_cat

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Set in initView from the intent and read later by the share, library and copy paths.
     */
    var imagePath = ""

    /**
     * Only permission results carrying this code lead to a copy. Results with any other code leave
     * hasPermissions false.
     */
    val storagePermissionRequestCode = 2000
    val mediaPermissions = arrayOf(READ_MEDIA_IMAGES)
    val storagePermissions = arrayOf(
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE,
    )

    override fun initAction(): Unit = with(binding) {
        super.initAction()

        imvBack.setOnClickListener { finish() }
        btnHome.setOnClickListener {
            startActivity(Intent(this@SuccessActivityCat, MainActivity::class.java))
            finishAffinity()
        }
        // imagePath is read when the button is tapped, not when the listener is set.
        btnShare.setOnClickListener { this@SuccessActivityCat.shareFile(File(imagePath)) }
        btnDownload.setOnClickListener {
            ButtonClickListener(this@SuccessActivityCat, 4).onClick(it)
        }
        btnMyLibrary.setOnClickListener {
            startActivity(Intent(this@SuccessActivityCat, LibraryActivity::class.java).putExtra("path", imagePath))
            finishAffinity()
        }
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().loadNativeAd(
            this,
            this.getString(R.string.native_success),
            binding.nativeAdsCollap,
            R.layout.ads_native_big_top
        )
        // The non-null assertion throws if the activity is started without a "path" extra, so
        // every caller must supply it.
        imagePath = intent.getStringExtra("path")!!
        Glide.with(this).load(imagePath).into(binding.imv)
        // Selection starts the marquee scroll on these labels if their layout uses marquee
        // ellipsizing.
        binding.tv2.isSelected = true
        binding.tv1.isSelected = true
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Becomes true only when the permission for this API level is currently granted.
        var hasPermissions = false

        if (requestCode == storagePermissionRequestCode) {
            // From API 33 the media image permission controls access, so the older storage
            // permission is not checked on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // Permanently denied: point the user to the app settings
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, READ_MEDIA_IMAGES)) {
                        showPermissionDialog(this)
                    }
                } else {
                    hasPermissions = true
                }
            } else {
                // Below API 33 only the write permission decides the outcome.
                if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                        showPermissionDialog(this)
                    }
                } else {
                    hasPermissions = true
                }
            }
        }

        if (hasPermissions) {
            // The path is shown only on success, because exceptions during the copy are reported
            // inside copyToDownloads.
            copyToDownloads(imagePath) { isSaved, savedPath ->
                if (isSaved) {
                    Toast.makeText(this, savedPath, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Copies the image into Downloads/CatEmoji in the background and reports the result
    fun copyToDownloads(sourcePath: String, callback: (Boolean, String?) -> Unit) {
        // If mkdirs fails, the copy below throws, the catch reports the error and the result is
        // false.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val saveDir = File(downloadsDir, "CatEmoji")
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        val sourceFile = File(sourcePath)
        // The target keeps the source file name, so saving the same image twice replaces the
        // earlier copy.
        var targetFile = File(saveDir, "${sourceFile.name}")
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                // createNewFile only makes an empty file when none exists. copyTo with overwrite
                // set to true then replaces it, where copyTo without overwrite would throw on an
                // existing target.
                targetFile.createNewFile()
                sourceFile.copyTo(targetFile, true)
                // scanFile works asynchronously, so the true result means the copy finished, not
                // that indexing did.
                scanMediaFile(this@SuccessActivityCat, targetFile)
                true
            } catch (e: Exception) {
                showToast("Lỗi: " + e.message)
                false
            }
            withContext(Dispatchers.Main) {
                // The callback gets the target path even on failure, so callers must check the
                // boolean first, as the one in onRequestPermissionsResult does.
                callback(result, targetFile.absolutePath)
            }
        }
    }

    companion object {
        fun scanMediaFile(context: Context, file: File) {
            // Registers the copied file with the media store as an image, so gallery apps can list
            // it.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), arrayOf("image/*"), MediaScanCompletedListener(1)
            )
        }

        /**
         * Builds a dialog that cannot be cancelled. Yes opens this app's system details screen
         * through a package URI, and Cancel only closes the dialog.
         */
        fun showPermissionDialog(cat: SuccessActivityCat) {
            val builder = AlertDialog.Builder(cat)
            builder.setTitle(R.string.permission).setMessage(R.string.reques_storage)
                .setPositiveButton(
                    R.string.tv_yes,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts("package", cat.applicationContext.packageName, null)
                        )
                        cat.startActivity(intent)
                    }).setNegativeButton(
                    R.string.tv_cancel,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> }).setCancelable(
                    false
                )
            val alertDialog = builder.create()
            // AlertDialog.getButton returns null until the dialog has been shown, so the buttons
            // are coloured only after show().
            alertDialog.show()
            val btnNeg: TextView? = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val btnPos: TextView? = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)

            btnPos?.setTextColor(cat.resources.getColor(R.color.color_app))
            btnNeg?.setTextColor(cat.resources.getColor(R.color._CCCCCC))
        }
    }
}
