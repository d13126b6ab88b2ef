package app.background

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.pickImage
import dialog.ColorPickerDialog

/** Passes the callback value to the activity handler selected by [action]. */
class BackgroundCallback(val activity: BackGroundActivity, val action: Int) : (Any?) -> Any {

    /**
     * value is cast to the type each handler expects. A null or mismatched value throws. Every id
     * above 6, and any negative id, treats value as a sticker Bitmap.
     * Id 3 (the speech bubble dialog) is left out: no button of this screen's layout opens it.
     */
    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> activity.onImageClicked(value as Int)
            1 -> activity.onColorClickedType(value as Int)
            2 -> activity.onSelectedImage(value as String)
            4 -> activity.onTextColorClickedType(value as Int)
            5 -> activity.onSelectedColor(value as Int)
            6 -> activity.onSelectedTextColor(value as Int)
            else -> activity.onStickerClicked(value as Bitmap)
        }
        return Unit
    }
}

fun (BackGroundActivity).onImageClicked(position: Int) {
    // Position 0 is the gallery-pick entry, not a list image. Other positions index
    // backgroundImageList and require network.
    if (position == 0) {
        imagePickerLauncher.pickImage()
        return
    }
    if (!isInternetAvailable(this)) {
        LanguageUtils(sharedPref).setLocale(applicationContext)
        showToast(applicationContext, R.string.please_check_your_network_connection)
        return
    }
    // The background is reset before the chosen item is marked selected.
    resetBackground()
    Glide.with(applicationContext).load(viewModel.backgroundImageList[position].path).into(binding.imvBackground)
    viewModel.backgroundImageList[position].isSelected = true
    imageAdapter.selectedPosition = position
    imageAdapter.submitList(viewModel.backgroundImageList)
}

/**
 * A picked custom color is shown through slot 0 of backgroundColorList, which becomes the selected
 * entry.
 */
fun (BackGroundActivity).onSelectedColor(color: Int) {
    resetBackground()
    binding.imvBackground.setBackgroundColor(color)
    viewModel.backgroundColorList[0].isSelected = true
    colorAdapter.selectedPosition = 0
    colorAdapter.submitList(viewModel.backgroundColorList)
}

fun (BackGroundActivity).onColorClickedType(position: Int) {
    // Position 0 opens the picker, and the chosen color goes through onSelectedColor.
    if (position == 0) {
        val colorDialog = ColorPickerDialog(this@onColorClickedType)
        colorDialog.show()
        colorDialog.onColorChanged = { color ->
            onSelectedColor(color)
        }
        return
    }
    resetBackground()
    binding.imvBackground.setBackgroundColor(viewModel.backgroundColorList[position].color)
    viewModel.backgroundColorList[position].isSelected = true
    colorAdapter.selectedPosition = position
    colorAdapter.submitList(viewModel.backgroundColorList)
}

fun (BackGroundActivity).onStickerClicked(sticker: Bitmap) {
    // The bitmap becomes a new layer of the canvas, as the sticker loader of the other version
    // hands it over.
    binding.drawView.add(viewModel.loadDrawableEmoji(this, sticker))
}


fun (BackGroundActivity).onTextColorClickedType(position: Int) {
    if (position == 0) {
        val colorDialog = ColorPickerDialog(this)
        colorDialog.show()
        colorDialog.onColorChanged = { color ->
            onSelectedTextColor(color)
        }
        return
    }
    // The current text color is tracked by patternAdapter.position, which must still index
    // textColorList. The old entry is cleared before the new one is selected.
    viewModel.textColorList[patternAdapter.position].isSelected = false
    binding.drawView.updateTextStyles(viewModel.textColorList[position])
    viewModel.textColorList[position].isSelected = true
    patternAdapter.position = position
    patternAdapter.submitList(viewModel.textColorList)
}

/**
 * A picked text color is represented by slot 0 of textColorList, as with onSelectedColor.
 */
fun (BackGroundActivity).onSelectedTextColor(color: Int) {
    viewModel.textColorList[patternAdapter.position].isSelected = false
    binding.drawView.updateTextStyles(SelectedModel(color = color))
    viewModel.textColorList[0].isSelected = true
    patternAdapter.position = 0
    patternAdapter.submitList(viewModel.textColorList)
}

fun (BackGroundActivity).onSelectedImage(path: String) {
    // Without network, only a toast is shown and nothing is saved.
    if (isInternetAvailable(this)) {
        saveImage(path)
    } else {
        LanguageUtils(sharedPref).setLocale(applicationContext)
        showToast(applicationContext, R.string.please_check_your_network_connection)
    }
}
