/*
 * Builds a layered cat picture from one entry of DataHelper.arrCat. Each body part draws into its
 * own full-size image view in adLayout, and three lists pick the part, its colour and its option.
 * initView reads the entry index, an optional saved selections list and a file name from the
 * intent. It then orders the parts, fills selections with one [option, colour] pair per part and
 * draws the start state. The handlers wired in initAction are given this activity and its shared
 * lists. onRestart looks for the saved file by name and reloads the native ad.
 */
package com.cat.language.keyboard.wallpaper.ui.zenlevel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import ads.AdManager
import app.zenlevel.AvatarViewModel
import app.zenlevel.BodyPartAdapter
import catmaker.ColorCatAdapter
import catmaker.ZenleVelClickHandler
import catmaker.ZenleVelViewHandler
import app.zenlevel.OptionAdapter
import app.zenlevel.ColorPanelToggle
import app.zenlevel.PartSelectHandler
import app.cat.actions.CatActionHandler
import app.dispatch.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.databinding.ActivityCustomizeCatBinding
import com.cat.language.keyboard.wallpaper.extensions.setOnSingleClickListener
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import dialog.ExitDialog
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ZenleVelActivity : Hilt_ZenleVelActivity<ActivityCustomizeCatBinding>() {
    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    /**
     * Selections passed in as the "arr" extra, indexed by layer (iconList order), each a list
     * whose first two entries are Ints; null when the screen starts fresh.
     */
    var savedSelections : ArrayList<*>? = null
    val listAdapter by lazy { ColorCatAdapter() }
    val bodyPartAdapter by lazy { BodyPartAdapter(R.layout.item_navigation, MultiTypeDiffCallback(10)) }
    val colorAdapter by lazy {
        OptionAdapter(R.layout.item_part, MultiTypeDiffCallback(11))
    }
    /**
     * Index into DataHelper.arrCat taken from the "data" extra, 0 when absent.
     */
    var catPosition = 0
    /**
     * Part icons by layer: slot n-1 holds the icon whose folder starts with n, and the same index
     * picks that part's view in imageViews.
     */
    val iconList = ArrayList<String>()
    var fileName = ""
    /**
     * The same icons by navigation number, the second number of the folder; this order sets the
     * order of bodyParts and selections.
     */
    val altIconList = ArrayList<String>()
    val viewModel = viewModels<AvatarViewModel>()
    private var isFirstLaunch = true

    private val imageViews = ArrayList<ImageView>()
    /**
     * Parts of the chosen entry in navigation order, as shown by bodyPartAdapter.
     */
    val bodyParts = ArrayList<BodyPartModel>()
    /**
     * One [option, colour] pair per entry of bodyParts, in the same order.
     */
    val selections = ArrayList<ArrayList<Int>>()
    override fun getLayoutID(): Int {
        return R.layout.activity_customize_cat
    }

    override fun initAction() {
        super.initAction()
        // Taps reach the handlers that keep the selections: a colour (PartSelectHandler 0), a body
        // part (PartSelectHandler 1) and an option, dice or none included (CatActionHandler 2).
        listAdapter.selector = { PartSelectHandler(this, 0).invoke(listAdapter.selectedPosition) }
        bodyPartAdapter.partSelectHandler = PartSelectHandler(this, 1)
        colorAdapter.selectionListener = CatActionHandler(this, 2)
        with(binding) {
            shareImage.setOnSingleClickListener { ZenleVelClickHandler(this@ZenleVelActivity,5).invoke() }
            diceImage.setOnSingleClickListener {
                ZenleVelClickHandler(this@ZenleVelActivity,6).invoke()
            }
            homeImage.setOnSingleClickListener { ZenleVelClickHandler(this@ZenleVelActivity,DEFAULT_INDEX).invoke() }
            saveImage.setOnSingleClickListener {
                ZenleVelViewHandler(this@ZenleVelActivity,binding,DEFAULT_INDEX).invoke()
            }
            backImage.setOnSingleClickListener {
                ZenleVelViewHandler(this@ZenleVelActivity,binding,1).invoke()
            }
            // Swallows taps while the loading overlay is shown
            navList.setOnSingleClickListener { }
            titleText.setOnSingleClickListener {
                ZenleVelViewHandler(binding,this@ZenleVelActivity).invoke()
            }
            resetImage.setOnSingleClickListener { ColorPanelToggle(binding,DEFAULT_INDEX).invoke() }
            colorImage.setOnSingleClickListener { ColorPanelToggle(binding,1).invoke() }
        }
    }
    private var selectedLayer = 0
    private var isModified = false
    override fun onBackPressed() {
        // Back opens the exit dialog instead of closing; confirming runs ZenleVelClickHandler
        // with code 1.
        val exitDiaLog = ExitDialog(this, "exit")
        exitDiaLog.onConfirm = ZenleVelClickHandler(this,1)
        exitDiaLog.show()
    }
    override fun initView() {
        super.initView()
        // An absent extra leaves the name empty, which onRestart treats as no file to look for.
        fileName= intent.getStringExtra("fileName") ?: ""
        if (DataHelper.arrCat.isEmpty()) {
            finish()
        } else {
            AdManager.getInstance().loadNative(this, getString(R.string.native_cl_maker),binding.loadingLayout)
            val bodyPartRecycler = binding.partRecycler
            val navRecycler = binding.navRecycler
            val colorRecycler = binding.colorRecycler

            // partRecycler holds the option list (colorAdapter) and colorRecycler the colour list
            // (listAdapter).
            bodyPartRecycler.adapter = colorAdapter
            bodyPartRecycler.itemAnimator = null

            colorRecycler.adapter = listAdapter
            colorRecycler.itemAnimator = null

            navRecycler.adapter = bodyPartAdapter
            navRecycler.itemAnimator = null
            iconList.clear()
            altIconList.clear()
            catPosition = intent.getIntExtra("data",0)
            // A missing extra, or one that is not an ArrayList, gives null through the safe cast.
            savedSelections = intent.getSerializableExtra("arr") as? ArrayList<*>
            // Pre-sizes both lists with one slot per part so the indexed writes below can fill
            // them in any order.
            for (i in 0 until DataHelper.arrCat[catPosition].bodyPart.size) {
                iconList.add("")
                altIconList.add("")
            }
            for (i in DataHelper.arrCat[catPosition].bodyPart) {
                try {
                    // The icon's parent folder is named "<layer>-<navigation>", both 1-based
                    i.icon.substringBeforeLast("/").substringAfterLast("/").split("-").map {
                        it.toInt()
                    }.run {
                        // Example: an icon in folder "2-1" gives [2, 1], so it goes to iconList[1]
                        // and altIconList[0]. A folder without two numbers, or a number outside
                        // 1..part count, throws and lands in the catch.
                        iconList[this[0] - 1] = i.icon
                        altIconList[this[1] - 1] = i.icon
                    }
                } catch (e: Exception) {
                    // Any parse or range failure shows a long toast naming the first path of the
                    // part's first colour list, then finishes and returns, so no lists or views
                    // are built.
                    Toast.makeText(applicationContext,"thieu navi o ${i.listPath[0].listPath[0]}",Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
            }
            // Walks parts in navigation order, while each saved pair is read at the part's layer
            // index. Example: A in "1-2" and B in "2-1" give bodyParts [B, A], and B's pair comes
            // from savedSelections[1].
            var isFirst = true
            altIconList.forEachIndexed { _, s ->
                val index = DataHelper.arrCat[catPosition].bodyPart.indexOfFirst { it.icon == s }
                val iconIndex = iconList.indexOf(s)
                if (index != -1) {
                    bodyParts.add(DataHelper.arrCat[catPosition].bodyPart[index])
                    if (isFirst) {
                        if (savedSelections != null) {
                            selections.add(
                                arrayListOf(
                                    (savedSelections!![iconIndex] as ArrayList<*>)[0] as Int,
                                    (savedSelections!![iconIndex] as ArrayList<*>)[1] as Int
                                )
                            )
                        } else {
                            // On a fresh start the first part in navigation order gets option 1,
                            // and every other part option 0; all start on colour 0.
                            selections.add(arrayListOf(1, 0))
                        }
                        isFirst = false
                    } else {
                        if (savedSelections != null) {
                            selections.add(
                                arrayListOf(
                                    (savedSelections!![iconIndex] as ArrayList<*>)[0] as Int,
                                    (savedSelections!![iconIndex] as ArrayList<*>)[1] as Int
                                )
                            )
                        } else {
                            selections.add(arrayListOf(0, 0))
                        }
                    }
                }
            }
            // One full-size view per layer, appended in layer order, so imageViews[n] draws the
            // part at iconList[n].
            repeat(iconList.size) {
                val imageView = AppCompatImageView(applicationContext)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.adLayout.addView(imageView)
                imageViews.add(imageView)
            }
            // Starts on the first part in navigation order, with its saved or default colour
            // preselected.
            bodyPartAdapter.selectedPosition = 0
            bodyPartAdapter.submitList(bodyParts)
            listAdapter.selectedPosition = selections[0][1]
            // A part with a single colour list hides the colour list and its button, and
            // listAdapter is given no list on this path.
            if (bodyParts[bodyPartAdapter.selectedPosition].listPath.size == 1) {
                binding.colorList.visibility = View.INVISIBLE
                binding.colorImage.visibility = View.INVISIBLE
            } else {
                binding.colorList.visibility = View.VISIBLE
                binding.colorImage.visibility = View.VISIBLE
                listAdapter.submitList(bodyParts[bodyPartAdapter.selectedPosition].listPath)
            }

            colorAdapter.selectedPosition = selections[0][0]
            // Shows the options of the chosen colour of the first part; its saved colour index
            // must exist in that part's listPath or this throws.
            colorAdapter.submitList(bodyParts[bodyPartAdapter.selectedPosition].listPath[listAdapter.selectedPosition].listPath)
            // Draws the first part at option 1. Without savedSelections, the other layers stay
            // empty until a handler draws them.
            applyIcon(bodyParts[bodyPartAdapter.selectedPosition].icon, 1)
            if (savedSelections != null) {
                // With saved selections every part is redrawn at its own pair. Passing position
                // and colorSelection makes applyIcon read that part's lists rather than the
                // selected part's.
                bodyParts.forEachIndexed { index, bodyPartModel ->
                    applyIcon(
                        bodyPartModel.icon,
                        selections[index][0],
                        position = index,
                        colorSelection = selections[index][1]
                    )
                }
                // Re-applies the saved pair of the selected part, overriding the option set just
                // above.
                colorAdapter.selectedPosition = selections[bodyPartAdapter.selectedPosition][0]
                listAdapter.selectedPosition = selections[bodyPartAdapter.selectedPosition][1]
                colorAdapter.submitList(bodyParts[bodyPartAdapter.selectedPosition].listPath[listAdapter.selectedPosition].listPath)
                if (bodyParts[bodyPartAdapter.selectedPosition].listPath.size == 1) {
                    binding.colorList.visibility = View.INVISIBLE
                } else {
                    binding.colorList.visibility = View.VISIBLE
                    listAdapter.submitList(bodyParts[bodyPartAdapter.selectedPosition].listPath)
                }
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        var i = 0
        // Each pass puts another 0 before ".png", as in cat.png, cat0.png, cat00.png. The search
        // stops at the first name that exists or after 50 tries, and the last name tried is kept.
        if (fileName != "") {
            while (!File(
                    File(
                        filesDir, Constant.MYCAT
                    ), fileName
                ).exists() && i < 50
            ) {
                fileName = fileName.replace(".png", "0.png")
                i++
            }
        }
        AdManager.getInstance().loadNative(this,getString(R.string.native_cl_maker),binding.loadingLayout)
    }

    /**
     * Finds the layer from the icon's place in iconList; an icon not in the list does nothing.
     * isReset hides that layer. Otherwise Glide loads option i from the colour list of the part.
     * position and colorSelection default to the adapters' selected part and colour. Example:
     * applyIcon(icon, 2, position = 1, colorSelection = 0) loads
     * bodyParts[1].listPath[0].listPath[2]. position indexes bodyParts in navigation order, while
     * the view is chosen by layer.
     */
    fun applyIcon(
        icon: String,
        i: Int,
        isReset: Boolean = false,
        position: Int? = null,
        colorSelection: Int? = null
    ) {
        val index = iconList.indexOf(icon)
        if (index >= 0) {
            imageViews[index].apply {
                if (isReset) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    Glide.with(applicationContext)
                        .load(bodyParts[position ?: bodyPartAdapter.selectedPosition].listPath[colorSelection ?: listAdapter.selectedPosition].listPath[i])
                        .into(this)
                }
            }
        }
    }

    /** Brings the selected colour into view once the colour list is committed. */
    fun setDefaultColor() {
        binding.colorRecycler.scrollToPosition(listAdapter.selectedPosition)
    }

    override fun setLanguage() {
        super.setLanguage()
        // Applies the locale kept in the injected preferences to this activity.
        LanguageUtils(sharedPref).setLocale(this)
    }

    /** applyIcon with its defaults, the form the handlers call. */
    fun applyIconDefaults(icon: String, i: Int) = applyIcon(icon, i)

    companion object{
        const val DEFAULT_INDEX = 0

        /** applyIcon with its defaults; mask names the defaulted arguments, as the compiler passes it. */
        @JvmStatic
        fun applyIconDefaults(activity: ZenleVelActivity, icon: String, i: Int, mask: Int) = activity.applyIcon(icon, i)
    }
}
