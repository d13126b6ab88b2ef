/*
 * Shows remote wallpaper templates as a list of types above a list of items, using the grouped
 * lists held in the shared Constant.templateMap. onObserve either requests the "template" data and
 * groups it in handleUiState, or rebuilds the type list straight from a map filled on an earlier
 * visit. Tapping a type swaps the item list. Tapping an item stores it in data, previews it and
 * opens a ChooseDialog whose callbacks lead to customizing, setting the wallpaper or changing the
 * system bars. handleSetWallpaper relies on onRemoteDataLoaded having stored an item first, and
 * losing connectivity sends the user to NoInternetActivity.
 */
package com.cat.language.keyboard.wallpaper.ui.template

import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.goTo
import com.cat.language.keyboard.wallpaper.extensions.createUrl
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.TextModel
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity
import com.cat.language.keyboard.wallpaper.ui.template.adapter.CategoryTemplateAdapter
import com.cat.language.keyboard.wallpaper.ui.template.adapter.TypeTemplateAdapter
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import com.cat.language.keyboard.wallpaper.utils.UIState
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel
import ads.AdsManager
import callback.AdCallback
import connectivity.ConnectivityLiveData
import dagger.hilt.android.AndroidEntryPoint
import dialog.ChooseDialog
import dialog.LoadingDialog
import app.databinding.TwoRecyclerBaseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TemplateFragment : Hilt_TemplateFragment<TwoRecyclerBaseBinding>() {
    override val layoutId: Int = R.layout.fragment_template
    private val remoteViewModel: RemoteViewModel by viewModels()
    /**
     * Last item tapped in the item list; stays null until onRemoteDataLoaded sets it, and
     * handleSetWallpaper returns early while it is null.
     */
    private var data: DataRemote?=null
    @Inject
    lateinit var  sharedPref: SharedPreferencesManager
    private val typeAdapter by lazy { TypeTemplateAdapter() }
    private val detailAdapter by lazy { CategoryTemplateAdapter() }

    /**
     * Uses the English locale, so day and month names don't follow the device language; each read
     * takes the current clock again.
     */
    private val currentDate: String
        get() {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("EEE, MMMM d yyyy", Locale.ENGLISH)
            return dateFormat.format(calendar.time)
        }

    /**
     * Twenty-four-hour time with two-digit fields, for example 09:05.
     */
    private val currentTime: String
        get() {
            val calendar = Calendar.getInstance()
            val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return timeFormat.format(calendar.time)
        }
    /**
     * Built on first use, which must happen while the fragment is attached because it calls
     * requireContext.
     */
    val dialogLoading by lazy { LoadingDialog(requireContext()) }


    override fun initAction() {
        super.initAction()
        typeAdapter.setOnClickEvent {
            onTypeSelected(it)

        }
        detailAdapter.setOnClickEvent {
            onRemoteDataLoaded(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.secondRecycler.adapter = typeAdapter
        binding.firstRecycler.adapter = detailAdapter
        // Date and time are computed once here, so the shown values do not advance while the
        // fragment stays open.
        detailAdapter.setDateTime(currentDate, currentTime)
    }

    override fun initializeData() {
        super.initializeData()
        setLanguage()
    }

    override fun onObserve() {
        super.onObserve()
        // Only a disconnected report acts; each one opens NoInternetActivity.
        ConnectivityLiveData(requireContext()).observe(this) { isConnected ->
            handleConnectivity(isConnected)
        }
        // The map lives in Constant and outlives this fragment, so once it is filled a later visit
        // skips the request.
        if (Constant.templateMap.isEmpty()) {
            remoteViewModel.getData("template", "").observe(this, ::handleUiState)
        } else {
            // Type ids count up from 0 in the map's key order.
            val types = mutableListOf<TextModel>()
            var typeCount = 0
            Constant.templateMap.keys.forEach { type ->
                types.add(TextModel(typeCount++, type))
            }
            typeAdapter.submitList(types)
            // This branch runs only when the map is non-empty, so types[0] exists and its items
            // are shown by default.
            detailAdapter.submitList(Constant.templateMap[(types[0] as TextModel).text])
        }
    }
    private fun handleSetWallpaper() {
        val remote = data ?: return
        // The application context is used because the work below can finish after the fragment is
        // gone.
        val context = requireContext().applicationContext
        showLoading()
        // The blocking Glide get() runs on the IO dispatcher in a scope not tied to the fragment's
        // lifecycle.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // Load the selected item's image and use it as the wallpaper
                val bitmap = Glide.with(context).asBitmap().load(remote.link.createUrl()).submit().get()
                WallpaperManager.getInstance(context).setBitmap(bitmap)
            } catch (e: Exception) {
            }
            // Runs whether or not the wallpaper was set; the isAdded check skips dismissing when
            // the fragment is no longer attached.
            withContext(Dispatchers.Main) {
                if (isAdded) dismissLoading()
            }
        }
    }

    private fun applySystemUiFlags() {
        // Combines light status bar icons with a hidden navigation bar in sticky immersive mode.
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private fun handleConnectivity(isConnected: Boolean) {
        if (isConnected) {
            return
        }
        goTo(NoInternetActivity::class.java)
    }

    private fun onTypeSelected(model: TextModel) {
        detailAdapter.submitList(Constant.templateMap[model.text])
    }

    private fun onRemoteDataLoaded(data: DataRemote) {
        this.data=data
        // The preview is shown in this view; setting the wallpaper loads the same image itself.
        Glide.with(requireContext()).asBitmap().load(data.link.createUrl())
            .into(binding.iconImage)
        // Each dialog callback maps to one path: adapter opens the customize screen,
        // customTemplate sets the wallpaper, onConfirm applies the system UI flags.
        val dialog = ChooseDialog(requireContext())
        dialog.adapter = {
            openCustomizeScreen(data)
        }
        dialog.customTemplate = {
            handleSetWallpaper()
        }
        dialog.onConfirm ={
            applySystemUiFlags()
        }
        dialog.show()
    }

    private fun openCustomizeScreen(data: DataRemote) {
        val bundle = Bundle().apply {
            // Only the cat and background links travel to CustomizeActivity, under these two keys.
            putString("cat_key_bundle", data.linkCat)
            putString("background_key_bundle", data.linkBackground)
        }
        // Navigation is deferred to onNextAction, so it happens only once the interstitial step
        // hands back control.
        AdsManager.getInstance().showInterstitial(requireActivity(),object : AdCallback(){
            override fun onNextAction() {
                goTo(CustomizeActivity::class.java, bundle = bundle)
            }

        })
    }

    /**
     * Only Success changes anything; Loading and Failure leave both lists as they are.
     */
    private fun handleUiState(state: UIState) {
        when (state) {
            is UIState.Success -> {
                // Group consecutive items with the same name under one template type
                var type = ""
                // Grouping assumes items with one name arrive together: names A, A, B give A two
                // items and B one. The first item of each run replaces any list already stored
                // under that name.
                state.data.forEach { item ->
                    if (type != item.name) {
                        type = item.name
                        Constant.templateMap[type] = arrayListOf()
                    }
                    val updatedList = Constant.templateMap[type] ?: arrayListOf()
                    updatedList.add(item)
                    Constant.templateMap[type] = updatedList
                }
                val types = mutableListOf<TextModel>()
                var typeCount = 0
                Constant.templateMap.keys.forEach { type ->
                    types.add(TextModel(typeCount++, type))
                }
                typeAdapter.submitList(types)
                (types.firstOrNull() as? TextModel)?.let {
                    detailAdapter.submitList(Constant.templateMap[it.text])
                }

            }

            is UIState.Loading -> {

            }

            is UIState.Failure -> {
            }
        }
    }

    fun dismissLoading() {
        dialogLoading.dismiss()
    }

    private fun showLoading() {
        dialogLoading.show()
    }
    /**
     * Applies the language stored in preferences to this context; initializeData calls it.
     */
    fun setLanguage() {
        LanguageUtils(sharedPref).setLocale(requireContext())
    }
}
