/*
 * Shows a colour picker tied to a hue slider, built through getLayoutId rather than the
 * content-layout path. Picker changes go to ActionCallback with code 13. The preview image and
 * colour label get DismissAction handlers with codes 0 and 1. selectedColor starts as white, and
 * onColorChanged does nothing until the caller replaces it.
 */
package dialog

import android.app.Activity
import android.graphics.Color
import app.catview.callbacks.ActionCallback
import app.databinding.ColorPickerBaseBinding2
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseDialog
import com.cat.language.keyboard.wallpaper.extensions.onSingleClick

class ColorPickerDialog(context: Activity) : BaseDialog(context) {
    var selectedColor = Color.WHITE
    var onColorChanged : (Int) -> Unit = {}


    override fun getLayoutId(): Int = R.layout.dialog_color_picker


    override fun initData() {
        binding<ColorPickerBaseBinding2>().apply {
            // Linking the slider lets it drive the picker's hue; this happens in initData, before
            // bindEvents adds listeners.
            colorPicker.setHueSliderView(hueSlider)
        }
    }



    override fun bindEvents() {
        binding<ColorPickerBaseBinding2>().apply {
            colorPicker.setOnColorChangedListener(ActionCallback(this@ColorPickerDialog,13))
            previewImage.onSingleClick(DismissAction(this@ColorPickerDialog, 0))
            // Done (colorLabel) reports selectedColor as it stands at the click; Cancel
            // (previewImage) closes without calling onColorChanged.
            colorLabel.onSingleClick(DismissAction(this@ColorPickerDialog, 1))
        }

    }

    companion object {
        const val COLOR_PICKER_ID = 0
    }
}
