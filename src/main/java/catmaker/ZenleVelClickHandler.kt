package catmaker

import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import dialog.ExitDialog

/**
 * The cat maker's toolbar taps, by kind: 0 revert (back to the selections the screen opened with),
 * 1 leave (confirmed exit), 5 reset (asks through ExitDialog "reset"), 6 back (asks through
 * ExitDialog "exit"), 2 the confirmed reset.
 */
class ZenleVelClickHandler(val activity: ZenleVelActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        val a = activity
        when (kind) {
            0 -> apply(a.savedSelections)
            1 -> a.finish()
            2 -> apply(null)
            5 -> ExitDialog(a, "reset").apply { onConfirm = ZenleVelClickHandler(a, 2) }.show()
            else -> ExitDialog(a, "exit").apply { onConfirm = ZenleVelClickHandler(a, 1) }.show()
        }
    }

    /**
     * Puts every part back to saved (indexed by layer, as stored) or, with none, to the opening
     * defaults: option 1 for the first part, option 0 for the others, colour 0.
     */
    private fun apply(saved: ArrayList<*>?) {
        val a = activity
        a.bodyParts.forEachIndexed { index, part ->
            val pair = if (saved != null) {
                saved[a.iconList.indexOf(part.icon)] as ArrayList<*>
            } else {
                arrayListOf(if (index == 0) 1 else 0, 0)
            }
            a.selections[index][0] = pair[0] as Int
            a.selections[index][1] = pair[1] as Int
            a.applyIcon(part.icon, a.selections[index][0], position = index, colorSelection = a.selections[index][1])
        }
        ZenleVelViewHandler.showPart(a)
    }
}
