package language.ui

import android.view.View
import com.cat.language.keyboard.wallpaper.model.Language

/**
 * A tap on a language row: the row becomes the selected one, the old and new rows are redrawn,
 * and the adapter's listener receives the language.
 */
class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val position: Int,
    private val item: Language
) : View.OnClickListener {
    override fun onClick(view: View) {
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(position)
        adapter.listener(item)
    }
}
