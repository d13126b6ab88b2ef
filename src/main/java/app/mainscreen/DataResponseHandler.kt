/*
 * Handles values passed to it as a one-argument function, chosen by kind. Kind 0 takes a category
 * DataResponse, drives the activity's isCategoriesLoading flag and fills DataHelper's categories
 * on success. Any other kind stores a Boolean in the activity's adEnabled. Every path returns
 * Unit.
 */
package app.mainscreen

import com.cat.language.keyboard.wallpaper.model.X10
import com.cat.language.keyboard.wallpaper.data.catapi.reponse.DataResponse
import com.cat.language.keyboard.wallpaper.data.catapi.reponse.LoadingStatus
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper

class DataResponseHandler(
    private val kind: Int,
    private val activity: MainActivity,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null value skips the whole when block, so the flag is left as it was.
                val dataResponse = p1 as DataResponse<*>?
                if (dataResponse != null) when (dataResponse.loadingStatus) {
                    LoadingStatus.Loading -> {
                        activity.isCategoriesLoading = true
                    }

                    LoadingStatus.Success -> {
                        // Categories are added only while DataHelper.arrCat is empty, so a later
                        // Success after a fill changes nothing but the flag.
                        if (DataHelper.arrCat.isEmpty()) {
                            activity.isCategoriesLoading = false
                            val body: Map<String, List<X10>>? =
                                (dataResponse as DataResponse.DataSuccess<*>).body as Map<String, List<X10>>?
                            if (body != null) {
                                // The flag stays raised while categories are added and is cleared
                                // just after, whether or not anything was added.
                                activity.isCategoriesLoading = true
                                // toMap keeps the sorted order, so cats are added in name order.
                                body.toList().sortedWith(compareBy { it.first }).toMap()
                                    .forEach { (name, parts) -> DataHelper.addCat(name, parts) }
                            }
                        }
                        activity.isCategoriesLoading = false
                    }

                    LoadingStatus.Error -> {
                        activity.isCategoriesLoading = false
                    }

                    else -> activity.isCategoriesLoading = true

                }
                return Unit
            }
            else -> {
                // A null argument makes !! throw NullPointerException, and a non-Boolean makes the
                // cast throw ClassCastException.
                activity.adEnabled = (p1 as Boolean?)!!
                return Unit
            }
        }
    }
}
