/*
 * Wraps a target, a position, a payload and a kind code in a no-argument function so an action can
 * run later; invoke casts target and payload as the kind requires. Kind 3 passes a DataRemote and
 * its position to an ImageAdapter's click handler. Kind 8 and every other kind remove a saved
 * image from a LibraryActivity: its file, its entry in the path list and its adapter row, then
 * show a toast and refresh the empty state.
 */
package com.cat.language.keyboard.wallpaper.ui.customize.adapter

import app.callback.ImageMenuAdapter
import app.callback.SavedImageAdapter
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.ColorModel
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.FontModel
import com.cat.language.keyboard.wallpaper.model.TextModel
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.template.adapter.TypeTemplateAdapter
import java.io.File
import java.io.IOException
import app.zenlevel.OptionAdapter

class ItemActionLambda(val target: Any, val position: Int, val payload: Any, val kind: Int) :
    () -> Any {

    /**
     * Fixes kind at 3, so invoke always takes the ImageAdapter branch for objects built this way.
     */
    constructor(adapter: ImageAdapter, remote: DataRemote, position: Int) :
            this(adapter, position, remote, 3)

    override fun invoke(): Any {
        val t = target
        return when (kind) {
            3 -> { // ImageAdapter
                // The same hand-on as a tap on the tile: the image and its position.
                (t as ImageAdapter).onClickEvent?.invoke(payload as DataRemote, position)
                Unit
            }
            8 -> { // LibraryActivity: delete diy image
                val activity = t as LibraryActivity
                val imageMenuAdapter = payload as ImageMenuAdapter
                // The file is deleted before removeAt because both read the same index; in the
                // other order, the entry after it would be the one deleted.
                File(activity.diyPaths[position]).delete()
                val list = activity.diyPaths
                list.removeAt(position)
                imageMenuAdapter.submitList(list)
                activity.showToast(activity.applicationContext, R.string.file_deleted_successfully)
                activity.updateEmptyState()
                Unit
            }
            else -> { // 9: LibraryActivity: delete myCat image
                val activity = t as LibraryActivity
                val savedImageAdapter = payload as SavedImageAdapter
                val viewModel = activity.viewModel
                val list = activity.myCatPaths
                // The view model gets the path while it is still at position, before the file and
                // the list entry are removed.
                viewModel.deleteAvatar(list[position])
                File(list[position]).delete()
                list.removeAt(position)
                savedImageAdapter.submitList(list)
                activity.showToast(activity.applicationContext, R.string.file_deleted_successfully)
                activity.updateEmptyState()
                Unit
            }
        }
    }
}
