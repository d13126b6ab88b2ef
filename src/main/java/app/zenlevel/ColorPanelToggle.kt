/*
 * Each time it is invoked, it hides the colour list when kind is 0 and shows it for any other
 * kind; it always returns Unit.
 */
package app.zenlevel

import com.cat.language.keyboard.wallpaper.extensions.hide
import com.cat.language.keyboard.wallpaper.extensions.show
import app.databinding.SettingsBinding2

class ColorPanelToggle(
    val binding: SettingsBinding2,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val binding: SettingsBinding2 = binding
                binding.colorList.hide()
                return Unit
            }

            else -> {
                val binding: SettingsBinding2 = binding
                binding.colorList.show()
                return Unit
            }
        }
    }
}
