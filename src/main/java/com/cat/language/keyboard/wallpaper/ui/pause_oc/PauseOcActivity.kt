package com.cat.language.keyboard.wallpaper.ui.pause_oc

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.InternetConnectionManager
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import ads.AdsManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PauseOcBinding
import javax.inject.Inject

@AndroidEntryPoint
class PauseOcActivity : Hilt_PauseOcActivity<PauseOcBinding>() {

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    private var pathIndex = INITIAL_VALUE
    private var itemIndex = INITIAL_VALUE
    private var catIndex = INITIAL_VALUE
    private var bodyPartIndex = INITIAL_VALUE
    private var isOnlineModel = false
    private val icons = arrayListOf<String>()
    private val delayMillis = 200L
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val hideRunnable = Runnable {
        binding.llLoading.isVisible = false
    }

    private val listIcon = arrayListOf<String>()
    override fun getLayoutID(): Int
        = R.layout.activity_pause_oc

    private lateinit var listBody: Array<ImageView>
    private val connectivityResultLd by lazy { InternetConnectionManager(this) }
    private val listBodyPart = ArrayList<BodyPartModel>()
    private var isRun = true


    private val startDoneOcPage =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK reopens the done page, through this same launcher.
            if (it.resultCode == Activity.RESULT_OK) {
                openDonePageOc()
            }
        }


    override fun initAction() {
        super.initAction()
        binding.imvBack.setOnSingleClickListener {
            finish()
        }

        binding.llPlay.setOnSingleClickListener {
            binding.llPlay.gone()
            binding.llPause.show()
            binding.imvBack.show()
            binding.btnSkip.show()
            isRun = true
        }
        binding.llPause.setOnSingleClickListener {
            binding.llPlay.show()
            binding.llPause.gone()
            binding.imvBack.show()
            binding.btnSkip.gone()
            isRun = false
        }

        binding.btnSkip.setOnSingleClickListener {
            binding.llLoading.show()
            binding.imvBack.gone()
            binding.btnSkip.gone()
            binding.btnSave.show()
            binding.llPlay.gone()
        }

        binding.ctl.setOnSingleClickListener {

        }

        binding.btnSave.setOnSingleClickListener {
            binding.llLoading.show()
            binding.imvBack.gone()
            binding.btnSkip.gone()
            binding.btnSave.show()
            binding.llPlay.gone()
        }

        // Swallows clicks while the loading overlay is shown
        binding.llLoading.setOnSingleClickListener {

        }
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_PausePlay),
            binding.frNative
        )
        // Falls back to category 0 when the launching intent carries no "data" extra.
        catIndex = intent.getIntExtra("data", INITIAL_VALUE)
        if (DataHelper.arrCat[catIndex].checkDataOnline) {
            isOnlineModel = true
        }
        // Reads the first item of the first path of the first body part, in arrCat order. If that
        // path contains "none", playback starts at item 2, otherwise at item 1.
        itemIndex =
            if (DataHelper.arrCat[catIndex].bodyPart[bodyPartIndex].listPath[pathIndex].listPath[itemIndex].contains(
                    "none"
                )
            ) 2 else 1
        listBody = Array(DataHelper.arrCat[catIndex].bodyPart.size) {
            ImageView(applicationContext)
        }
        for (icon in listBody) {
            binding.layoutBody.addView(icon)
        }

        // Pre-fills one empty slot per body part so that icons can be placed by position below.
        for (i in DataHelper.arrCat[catIndex].bodyPart.indices) {
            listIcon.add("")
        }
        // The icon's parent folder is named "<group>-<position>"; position is 1-based
        DataHelper.arrCat[catIndex].bodyPart.forEach {
            // For example, ".../3-2/a.png" gives group 3 and position 2, which goes into slot 1. A
            // non-numeric part throws NumberFormatException.
            val (group, position) = it.icon.substringBeforeLast("/").substringAfterLast("/")
                .split("-").map { part -> part.toInt() }
            // A repeated position overwrites the earlier icon and leaves another slot as "". Those
            // empty slots find no match and are skipped at 192.
            listIcon[position - 1] = it.icon
        }

        // Rebuilds listBodyPart in position order, using listIcon as the sort key.
        listIcon.forEach { data ->
            val index = DataHelper.arrCat[catIndex].bodyPart.indexOfFirst {
                it.icon == data
            }

            if (index != -1) {
                listBodyPart.add(DataHelper.arrCat[catIndex].bodyPart[index])
            }

        }
        if (isOnlineModel) {
            connectivityResultLd.registerNetworkCallback(onLost = {
            }, onAvailable = {
                runOnUiThread {
                    binding.llLoading.gone()
                    binding.imvBack.gone()
                    binding.btnSkip.show()
                    binding.btnSave.gone()
                    binding.llPlay.gone()
                    binding.llPause.show()
                }

            })
        }
        // Needs at least one body part, and at least itemIndex + 1 items in its first path.
        Glide.with(application)
            .load(listBodyPart[bodyPartIndex].listPath[pathIndex].listPath[itemIndex])
            .into(binding.imvPreview)
    }

    override fun onRestart() {
        super.onRestart()
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_PausePlay),
            binding.frNative
        )
        if (isOnlineModel) {
            if (!isInternetAvailable(application)) {
                binding.btnSave.gone()
                binding.llPlay.show()
                binding.llPause.gone()
                binding.btnSkip.gone()
                binding.imvBack.show()
                showToast(this, R.string.please_check_your_network_connection)
            }
            // Registers again because onStop unregistered the callback.
            connectivityResultLd.registerNetworkCallback(
                onLost = {
                    runOnUiThread {
                        binding.llPlay.show()
                        binding.llPause.gone()
                        binding.btnSkip.gone()
                        binding.btnSave.gone()
                        binding.imvBack.show()
                        showToast(this, R.string.please_check_your_network_connection)
                    }

                },
                onAvailable = {
                    runOnUiThread {
                        binding.llLoading.gone()
                        binding.imvBack.gone()
                        binding.btnSkip.show()
                        binding.btnSave.gone()
                        binding.llPlay.gone()
                        binding.llPause.show()
                    }
                }
            )

        } else {
            if (binding.llPause.visibility == View.VISIBLE) {
                // Hides the loading overlay 200 ms after the screen comes back in the playing
                // state.
                handler.postDelayed(hideRunnable, delayMillis)
            }
        }
    }


    private fun openDonePageOc() {
        binding.llLoading.show()
        val intent = Intent(this, DonePauseOCActivity::class.java).apply {
            // Sorted as strings, so "10" comes before "2".
            putStringArrayListExtra("arr", ArrayList(icons.sortedBy { it }))
        }
        startDoneOcPage.launch(intent)
        // launch() returns at once, so the overlay is hidden straight away.
        binding.llLoading.gone()

    }

    // Advances to the next path of the current body part, wrapping the item index when a cycle completes
    private fun nextFrame() {
        try {
            // The range check runs first, so pathIndex advances only for a valid body part. With 3
            // paths, index 2 becomes 3 and wraps to 0, and then itemIndex advances.
            if (bodyPartIndex < listBodyPart.size && ++pathIndex == listBodyPart[bodyPartIndex].listPath.size) {
                pathIndex = 0
                // The item count is read from path 0, after pathIndex has been reset.
                if (++itemIndex == listBodyPart[bodyPartIndex].listPath[pathIndex].listPath.size) {
                    itemIndex = 0
                }
            }
        } catch (e: Exception) {
            // Any indexing failure is only logged, and the indices keep whatever they reached.
            Log.e(TAG, "initAction_______3: $bodyPartIndex")
        }
    }


    override fun onStop() {
        super.onStop()
        if (isOnlineModel) {
            // Network callbacks are registered only for online models, so only those are
            // unregistered.
            connectivityResultLd.unregister()
        }
        // Drops a pending hide so that it cannot run while the activity is stopped.
        handler.removeCallbacks(hideRunnable)
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
