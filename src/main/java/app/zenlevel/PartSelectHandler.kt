/*
 * Reacts to taps in the activity's two pickers, with the behaviour chosen by kind: 0 handles
 * picking an option within the current body part, and any other kind handles switching to another
 * body part. Both branches first refuse to act, with a network toast, when the current category
 * needs online data and no connection is available. They then update the adapters' selected
 * positions, record the choice in the activity's selections table, and resubmit lists so the
 * option and colour adapters show the new state.
 */
package app.zenlevel

import android.view.View
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import app.databinding.SettingsBinding2

class PartSelectHandler(
    val activity: ZenleVelActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val position = p1 as Int
                val a = activity
                if (DataHelper.arrCat[a.catPosition].checkDataOnline) {
                    val connected = a.isInternetAvailable(a.applicationContext)
                    if (!connected) {
                        a.showToast(a, R.string.please_check_your_network_connection)
                        return Unit
                    }
                }
                val mBinding = a.binding as SettingsBinding2
                val mArrayPart = a.bodyParts
                val manager = mBinding.partRecycler.layoutManager
                // The part list's scroll state is saved before resubmitting and restored only in
                // the colour list's commit callback, so the scroll position survives the list
                // updates.
                val state = manager?.onSaveInstanceState()
                a.listAdapter.selectedPosition = position
                a.listAdapter.submitList(mArrayPart[a.bodyPartAdapter.selectedPosition].listPath)
                // Column 1 of a body part's selections row stores its chosen option index, while
                // column 0 holds the colour index that is read back when switching parts.
                a.selections[a.bodyPartAdapter.selectedPosition][1] = position
                a.colorAdapter.submitList(
                    (mArrayPart[a.bodyPartAdapter.selectedPosition].listPath[a.listAdapter.selectedPosition] as ColorCatModel).listPath
                ) {
                    (a.binding as SettingsBinding2).partRecycler.layoutManager?.onRestoreInstanceState(state)
                }
                a.applyIconDefaults(mArrayPart[a.bodyPartAdapter.selectedPosition].icon, a.colorAdapter.selectedPosition)
                return Unit
            }

            else -> {
                val position = p1 as Int
                val a = activity
                if (DataHelper.arrCat[a.catPosition].checkDataOnline) {
                    val connected = a.isInternetAvailable(a.applicationContext)
                    if (!connected) {
                        a.showToast(a, R.string.please_check_your_network_connection)
                        return Unit
                    }
                }
                val mArrayPart = a.bodyParts
                val defaultColors = a.selections
                a.bodyPartAdapter.selectedPosition = position
                a.bodyPartAdapter.submitList(mArrayPart)
                a.listAdapter.selectedPosition = defaultColors[position][1]
                val mBinding = a.binding as SettingsBinding2
                // A part with only one option hides the colour list and its image with INVISIBLE,
                // which keeps their layout space.
                if (mArrayPart[a.bodyPartAdapter.selectedPosition].listPath.size == 1) {
                    mBinding.colorList.visibility = View.INVISIBLE
                    mBinding.colorImage.visibility = View.INVISIBLE
                } else {
                    mBinding.colorList.visibility = View.VISIBLE
                    mBinding.colorImage.visibility = View.VISIBLE
                    a.listAdapter.submitList(mArrayPart[position].listPath) {
                        a.setDefaultColor()
                    }
                }
                // Restores the colour index saved for this part, or -1 so that no colour swatch is
                // highlighted.
                if (a.listAdapter.selectedPosition == defaultColors[a.bodyPartAdapter.selectedPosition][1]) {
                    a.colorAdapter.selectedPosition = defaultColors[a.bodyPartAdapter.selectedPosition][0]
                } else {
                    a.colorAdapter.selectedPosition = -1
                }
                a.colorAdapter.submitList(
                    (mArrayPart[position].listPath[a.listAdapter.selectedPosition] as ColorCatModel).listPath
                )
                return Unit
            }
        }
    }
}
