/*
 * Loads and holds the app's shared content lists. getData runs the figure API call and, on the IO
 * dispatcher, fills the backgrounds, stickers, text backgrounds and studio folders. The first two
 * come from probing numbered PNGs on a server; the last two come from bundled assets. Results live
 * in the object's mutable fields, so readers should wait for getData to return. addCat appends cat
 * entries built from API parts, and the get*Default methods build fresh picker lists on each call.
 */
package com.cat.language.keyboard.wallpaper.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.data.catapi.reponse.DataResponse
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.model.CatModel
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.model.StudioModel
import com.cat.language.keyboard.wallpaper.model.X10
import com.cat.language.keyboard.wallpaper.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL

object DataHelper {
    val TAG = "motconvit"
    /**
     * Prefix for the asset URIs built by getPathBGText and getStudio.
     */
    val ASSET = "file:///android_asset/"
    var arrBgText = ArrayList<String>()
    var arrStiker = ArrayList<String>()
    var arrBg = ArrayList<String>()
    var arrStudio = ArrayList<StudioModel>()
    var arrCat = ArrayList<CatModel>()
    var check = true
    /**
     * Receives the figure API result wrapped in DataResponse.DataSuccess; it is typed Any, so
     * observers must check the type before use.
     */
    var arrDataOnline = MutableLiveData<Any>()

    suspend fun callApi(apiRepository: ApiRepository) {
        // postValue may be called from any thread and delivers to observers on the main thread; if
        // it is called again before delivery, only the later value arrives.
        arrDataOnline.postValue(DataResponse.DataSuccess(apiRepository.getFigure()))
    }

    /**
     * Adds one entry of the figure API to arrCat. The cat's folder on the host that answered holds
     * avatar.png and one folder per part, named "<layer>-<nav>" as the cat maker reads it, with
     * nav.png and, for each colour of colorArray in turn, the items 1..quantity in folder 1, 2, ...
     * The part first in navigation is always drawn, so its items follow "dice"; every other part
     * may be left empty, so its items follow "none" and "dice".
     */
    fun addCat(name: String, parts: List<X10>) {
        val folder = Constant.BASE_URL + Constant.BASE_CONNECT + "/" + name
        val bodyPart = parts.mapTo(ArrayList()) { part ->
            val partFolder = folder + "/" + part.parts
            // True for the part whose name ends in "-1", e.g. "body-1"; "eyes-3" gives false.
            val first = part.parts.substringAfter("-") == "1"
            BodyPartModel(partFolder + "/nav.png", part.colorArray.split(",").mapIndexedTo(ArrayList()) { index, color ->
                val items = if (first) arrayListOf("dice") else arrayListOf("none", "dice")
                // For colour index 0 and quantity 3 this adds <part>/1/1.png through
                // <part>/1/3.png; a quantity below 1 adds nothing, leaving only the leading
                // entries.
                for (item in 1..part.quantity) items.add(partFolder + "/" + (index + 1) + "/" + item + ".png")
                ColorCatModel(color.trim(), items)
            })
        }
        arrCat.add(CatModel(folder + "/avatar.png", bodyPart, true))
    }

    suspend fun getData(context: Context, apiRepository: ApiRepository) {
        // coroutineScope returns only after both children finish, and a failure in either cancels
        // the other and is rethrown here.
        coroutineScope {
            launch { callApi(apiRepository) }
            // These four run one after another on the IO dispatcher, since they make blocking
            // network and asset reads.
            launch(Dispatchers.IO) {
                getPathBG(context)
                getPathStiker(context)
                getPathBGText(context)
                getStudio(context)
            }
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getPathStiker(context: Context) {
        arrStiker.clear()

        var index = 1

        // Probes 1.png, 2.png, ... with HEAD requests and stops at the first non-200 answer or
        // error, so the list holds only the unbroken run from 1; the bound caps it at 9999
        // entries.
        while (index < 10000) {
            val imageUrl = Constant.BASE_URL_1 + Constant.BASE_CONNECT + "/bg/sticker/$index" + ".png"
            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                // disconnect sits in finally, so the connection is released even if reading the
                // status throws.
                val ok = try { connection.responseCode == HttpURLConnection.HTTP_OK } finally { connection.disconnect() }
                if (ok) {
                    arrStiker.add(imageUrl)
                    index++
                } else {
                    break
                }
            } catch (e: Exception) {
                break
            }
        }
    }
    @SuppressLint("DiscouragedApi")
    fun getPathBG(context: Context) {
        arrBg.clear()

        var index = 1

        // Same probe as getPathStiker, over the background folder.
        while (index < 10000) {
            val imageUrl = Constant.BASE_URL_1 + Constant.BASE_CONNECT + "/bg/background/$index" + ".png"
            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    arrBg.add(imageUrl)
                    index++
                } else {
                    break
                }
            } catch (e: Exception) {
                break
            }
        }

        // Inserted after the loop, so the found images sit at positions 1 to n and position 0
        // holds this extra entry.
        arrBg.add(0, "")
    }

    fun getPathBGText(context: Context) {
        // clear() empties the old list object before it is replaced, so anyone holding the earlier
        // reference sees it empty; entries follow the order in which AssetManager lists them.
        arrBgText.clear()
        arrBgText = (context.assets.list("BG_Text")!!
            .map { "$ASSET" + "BG_Text/$it" } as ArrayList<String>)
    }

    /**
     * Each call builds a new list of 15 resolved colour ints with none selected, so callers can
     * mark a selection without touching other callers' lists.
     */
    fun getBackgroundColorDefault(context: Context): ArrayList<SelectedModel> {
        return arrayListOf(
            SelectedModel(null, context.getColor(R.color.color_1), false),
            SelectedModel(null, context.getColor(R.color._4ba6ac), false),
            SelectedModel(null, context.getColor(R.color._dcd5ff), false),
            SelectedModel(null, context.getColor(R.color._b7e9f8), false),
            SelectedModel(null, context.getColor(R.color._ffb4b9), false),
            SelectedModel(null, context.getColor(R.color._ebaef1), false),
            SelectedModel(null, context.getColor(R.color._f5d0c8), false),
            SelectedModel(null, context.getColor(R.color._fde6c4), false),
            SelectedModel(null, context.getColor(R.color._d2ece9), false),
            SelectedModel(null, context.getColor(R.color._eae5e1), false),
            SelectedModel(null, context.getColor(R.color._e1faf7), false),
            SelectedModel(null, context.getColor(R.color._ffcdfe), false),
            SelectedModel(null, context.getColor(R.color._fffed2), false),
            SelectedModel(null, context.getColor(R.color._afcffe), false),
            SelectedModel(null, context.getColor(R.color._cbe7db), false)
        )
    }

    /**
     * Builds 13 resolved text colours in the same order as DataLocal.colors.
     */
    fun getTextColorDefault(context: Context): ArrayList<SelectedModel> {
        return arrayListOf(
            SelectedModel(null, context.getColor(R.color.color_9), false),
            SelectedModel(null, context.getColor(R.color.black), false),
            SelectedModel(null, context.getColor(R.color._ffa843), false),
            SelectedModel(null, context.getColor(R.color._deea88), false),
            SelectedModel(null, context.getColor(R.color._edbec2), false),
            SelectedModel(null, context.getColor(R.color._d37728), false),
            SelectedModel(null, context.getColor(R.color._98ffec), false),
            SelectedModel(null, context.getColor(R.color._ffa6a6), false),
            SelectedModel(null, context.getColor(R.color._95ce9a), false),
            SelectedModel(null, context.getColor(R.color._f4ff79), false),
            SelectedModel(null, context.getColor(R.color._ff9efb), false),
            SelectedModel(null, context.getColor(R.color._989cf3), false),
            SelectedModel(null, context.getColor(R.color._4ba6ac), false)
        )
    }

    /**
     * Holds font resource ids, not loaded fonts, in the order of DataLocal.fonts.
     */
    fun getTextFontDefault(): ArrayList<SelectedModel> {
        return arrayListOf(
            SelectedModel(null, R.font.roboto_regular, false),
            SelectedModel(null, R.font.aldrich, false),
            SelectedModel(null, R.font.brush_script, false),
            SelectedModel(null, R.font.nova_script, false),
            SelectedModel(null, R.font.carattere, false),
            SelectedModel(null, R.font.digital_numbers, false),
            SelectedModel(null, R.font.dynalight, false),
            SelectedModel(null, R.font.edwardian_script_itc, false),
            SelectedModel(null, R.font.vni_ongdo, false)
        )
    }

    fun getStudio(context: Context) {
        arrStudio.clear()
        // Sorts by all digits in a name taken together: "item12" gives 12, and so does "a1b2".
        // Names with no digits, or with too many digits to fit an Int, get Int.MAX_VALUE and go
        // last in listing order, since sortedBy is stable.
        val list = context.assets.list("studio")?.sortedBy { it.filter { s -> s.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE }
        // Each folder becomes a StudioModel of its name and its files as asset URIs, sorted the
        // same way; a folder that cannot be listed gives an empty list.
        if (list != null) arrStudio.addAll(list.map { it ->
            StudioModel(
                it,
                context.assets.list("studio/$it")?.sortedBy { it.filter { s -> s.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE }
                    ?.map { x -> ASSET + "studio/$it/$x" } as ArrayList<String>?
                    ?: ArrayList()
            )
        })
    }

}
