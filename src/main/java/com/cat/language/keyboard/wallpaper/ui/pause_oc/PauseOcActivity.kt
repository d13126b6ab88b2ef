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
import android.view.ViewGroup
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import pause.ImageLoadListener
import pause.PauseTask
import pause.PauseUiRunnable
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
    var pathIndex = INITIAL_VALUE
    var itemIndex = INITIAL_VALUE
    private var catIndex = INITIAL_VALUE
    var bodyPartIndex = INITIAL_VALUE
    private var isOnlineModel = false
    var onlineMode by ::isOnlineModel
    /** True until the first start, which shows the touch hint once. */
    var isPlaying = true
    val savedIcons = arrayListOf<String>()
    /** Part, colour and option of the frame on screen (ImageLoadListener); a stop records it (PauseTask 6). */
    var shownFrame: Triple<Int, Int, Int>? = null
    val delayMillis = 200L
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /** One step of the game loop: shows the current frame, then schedules the next. */
    val hideRunnable: Runnable = Runnable {
        // Acts only while the pause layout is visible and bodyPartIndex is within the list.
        if (binding.llPause.visibility == View.VISIBLE && bodyPartIndex < bodyParts.size) {
            val path = (bodyParts[bodyPartIndex].listPath[pathIndex] as ColorCatModel).listPath[itemIndex]
            // Entries "none" and "dice" are not loaded; they go straight to advanceFrame and post
            // the next step. A loaded image leaves the next step to ImageLoadListener.
            if (!path.contains("none") && !path.contains("dice")) {
                Glide.with(application).load(path).listener(ImageLoadListener(this)).into(binding.imv)
                return@Runnable
            }
            advanceFrame()
            handler.post(hideRunnable)
        }
    }

    private val listIcon = arrayListOf<String>()
    override fun getLayoutID(): Int =
        R.layout.activity_pause_oc

    lateinit var listImageShow: Array<ImageView>
    private val connectivityResultLd by lazy { InternetConnectionManager(this) }
    private val listBodyPart = ArrayList<BodyPartModel>()
    val bodyParts get() = listBodyPart


    /** The result page's back, try again and save all return here to play a new round. */
    val doneLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A new round starts only on RESULT_OK with key_data set to true.
            if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("key_data", false) == true) {
                pathIndex = 0
                bodyPartIndex = 0
                savedIcons.clear()
                shownFrame = null
                // The picks of the last round leave the canvas.
                listImageShow.forEach { image -> image.setImageDrawable(null) }
                // If item 0 of the first path is "none" the preview skips to item 2, otherwise 1.
                itemIndex = if (bodyParts[0].listPath[0].listPath[0].contains("none")) 2 else 1
                binding.btnSave.gone()
                binding.llPlay.show()
                binding.llPause.gone()
                binding.btnSkip.gone()
                binding.imvBack.show()
                Glide.with(application).load(bodyParts[0].listPath[0].listPath[itemIndex]).into(binding.imv)
            }
        }


    override fun initAction() {
        super.initAction()
        // The game's steps (PauseTask): back 0, start 3, pause 4, skip a part 5, stop the shown
        // frame 6, go to the result 7, and a wait notice while loading 8.
        binding.imvBack.setOnSingleClickListener { PauseTask(this, 0).invoke() }
        binding.llPlay.setOnSingleClickListener { PauseTask(this, 3).invoke() }
        binding.llPause.setOnSingleClickListener { PauseTask(this, 4).invoke() }
        binding.btnSkip.setOnSingleClickListener { PauseTask(this, 5).invoke() }
        binding.ctl.setOnSingleClickListener { PauseTask(this, 6).invoke() }
        binding.btnSave.setOnSingleClickListener { PauseTask(this, 7).invoke() }
        binding.llLoading.setOnSingleClickListener { PauseTask(this, 8).invoke() }
    }

    override fun initView() {
        super.initView()
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_PausePlay),
            binding.nativeAdsCollap
        )
        // Falls back to category 0 when the launching intent carries no "data" extra.
        catIndex = intent.getIntExtra("data", INITIAL_VALUE)
        if (DataHelper.arrCat[catIndex].checkDataOnline) {
            isOnlineModel = true
        }
        // The first body part in position order, as listBodyPart is built below: the lowest
        // position in the icon's "<group>-<position>" folder.
        val firstBodyPart = DataHelper.arrCat[catIndex].bodyPart.minBy {
            it.icon.substringBeforeLast("/").substringAfterLast("/").substringAfter("-").toInt()
        }
        // Reads the first item of the first path of that body part. If that
        // path contains "none", playback starts at item 2, otherwise at item 1.
        itemIndex =
            if (firstBodyPart.listPath[pathIndex].listPath[itemIndex].contains(
                    "none"
                )
            ) 2 else 1
        listImageShow = Array(DataHelper.arrCat[catIndex].bodyPart.size) {
            ImageView(applicationContext)
        }
        for (icon in listImageShow) {
            binding.rl.addView(icon, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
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
                    // The playing controls show, so the frame loop runs (one loop at a time).
                    handler.removeCallbacks(hideRunnable)
                    handler.post(hideRunnable)
                }

            })
        }
        // Needs at least one body part, and at least itemIndex + 1 items in its first path.
        Glide.with(application)
            .load(listBodyPart[bodyPartIndex].listPath[pathIndex].listPath[itemIndex])
            .into(binding.imv)
    }

    override fun onRestart() {
        super.onRestart()
        AdsManager.getInstance().loadNative(
            this,
            getString(R.string.native_PausePlay),
            binding.nativeAdsCollap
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
            // A lost network stops the game (PauseUiRunnable 2).
            connectivityResultLd.registerNetworkCallback(
                onLost = {
                    runOnUiThread(PauseUiRunnable(this, 2))
                },
                onAvailable = {
                    runOnUiThread {
                        binding.llLoading.gone()
                        binding.imvBack.gone()
                        binding.btnSkip.show()
                        binding.btnSave.gone()
                        binding.llPlay.gone()
                        binding.llPause.show()
                        handler.removeCallbacks(hideRunnable)
                        handler.post(hideRunnable)
                    }
                }
            )

        } else {
            // Back in the playing state, the game loop goes on after delayMillis (PauseTask 9).
            PauseTask(this, 9).invoke()
        }
    }


    /** After the last part: the picks go to the result page (PauseTask 7). */
    fun openDonePage() {
        PauseTask(this, 7).invoke()
    }

    // Advances to the next path of the current body part, wrapping the item index when a cycle completes
    fun advanceFrame() {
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
