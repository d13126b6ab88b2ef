package catmaker

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding.SettingsBinding2
import app.zenlevel.SaveResultHandler
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.viewToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cat maker's canvas actions, by kind: 0 see (the part lists step aside to show the whole cat,
 * a second tap brings them back), 1 dice (a random option and colour for every part), and the
 * (binding, activity) form saves the cat.
 */
class ZenleVelViewHandler(val activity: ZenleVelActivity, val binding: SettingsBinding2, val kind: Int) : () -> Unit {
    constructor(binding: SettingsBinding2, activity: ZenleVelActivity) : this(activity, binding, 2)

    override fun invoke() {
        val a = activity
        when (kind) {
            0 -> {
                binding.saveImage.isSelected = !binding.saveImage.isSelected
                binding.partList.isVisible = !binding.saveImage.isSelected
                binding.contentLayout.isVisible = !binding.saveImage.isSelected
            }

            1 -> {
                a.bodyParts.forEachIndexed { index, part ->
                    val color = part.listPath.indices.random()
                    val options = part.listPath[color].listPath
                    // "none" and "dice" are markers, not art: only real images are drawn.
                    val real = options.indices.filter { options[it] != "none" && options[it] != "dice" }
                    val option = if (real.isEmpty()) 0 else real.random()
                    a.selections[index][0] = option
                    a.selections[index][1] = color
                    a.applyIcon(part.icon, option, position = index, colorSelection = color)
                }
                showPart(a)
            }

            else -> {
                // The loading overlay stays up until SaveResultHandler hides it.
                binding.navList.visibility = View.VISIBLE
                val bitmap = viewToBitmap(binding.adLayout)
                a.lifecycleScope.launch(Dispatchers.IO) {
                    saveBitmap(a, bitmap, a.fileName, Constant.MYCAT, false, SaveResultHandler(a, binding, 0))
                }
            }
        }
    }

    companion object {
        /** Shows the selected part's colours and options as the selections now hold them. */
        fun showPart(a: ZenleVelActivity) {
            val part = a.bodyParts[a.bodyPartAdapter.selectedPosition]
            val pair = a.selections[a.bodyPartAdapter.selectedPosition]
            a.listAdapter.selectedPosition = pair[1]
            a.listAdapter.submitList(part.listPath)
            a.colorAdapter.selectedPosition = pair[0]
            a.colorAdapter.submitList(part.listPath[pair[1]].listPath)
        }
    }
}
