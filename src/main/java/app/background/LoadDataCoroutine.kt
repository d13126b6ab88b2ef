/*
 * Suspend extensions that fill the background editor. loadDataDefault loads the view model
 * defaults and the base image, clears the drawing, and then calls refreshLists on the main thread.
 * refreshLists pushes each list to its adapter and then dismisses the loading dialog.
 * loadDefaultData captures the drawing as a bitmap and saves it, with CustomizeResultHandler
 * receiving the saved result.
 */
package app.background

import androidx.core.content.res.ResourcesCompat
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeResultHandler
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.saveBitmap
import com.cat.language.keyboard.wallpaper.utils.viewToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BackGroundActivity.loadDefaultData() {
    // The selection is cleared first, so the capture holds no frame or delete icon.
    binding.drawView.selectedLayer = null
    binding.drawView.postInvalidate()
    // The wait gives the redraw requested by postInvalidate time to run before viewToBitmap reads
    // the view.
    delay(200)
    saveBitmap(
        this@loadDefaultData,
        viewToBitmap(binding.drawView),
        "",
        if (intent.getBooleanExtra("checkCache", false)) {
            Constant.MYEMOJICAT
        } else {
            Constant.MYDESIGN
        },
        onSaved = CustomizeResultHandler(this@loadDefaultData, 4)
    )
}

suspend fun BackGroundActivity.refreshLists() {
    imageAdapter.submitList(viewModel.backgroundImageList)
    colorAdapter.submitList(viewModel.backgroundColorList)
    // The text colour list marks its default row (the second); the adapter's position starts
    // there, so a chosen colour unmarks it.
    patternAdapter.position = viewModel.textColorList.indexOfFirst { it.isSelected }
    patternAdapter.submitList(viewModel.textColorList)
    fontAdapter.submitList(viewModel.stickerList)
    stickerAdapter.submitList(viewModel.textFontList)
    textAdapter.submitList(viewModel.speechList)
    // The loading dialog stays up for one more second after the lists are submitted.
    delay(1000)
    loadingDialog.dismiss()
    // The color field of the first textFontList entry is used as a font resource id.
    binding.layoutText.edtText.typeface =
        ResourcesCompat.getFont(binding.root.context, viewModel.textFontList[0].color)
}

suspend fun BackGroundActivity.loadDataDefault() {
    viewModel.loadDataDefault(this@loadDataDefault)
    viewModel.updatePathDefault(path)
    loadImageFromPath(viewModel.pathDefault)
    delay(2000)
    // Layers are cleared only after the two-second wait, so anything drawn during the wait is
    // dropped before the image is loaded again.
    binding.drawView.draws.clear()
    binding.drawView.selectedLayer = null
    binding.drawView.invalidate()
    loadImageFromPath(viewModel.pathDefault)
    // refreshLists touches adapters and views, so it runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        refreshLists()
    }
}
