/*
 * Dispatches item actions from the library screen's two image lists, plus one context-collecting
 * step, through a single callback chosen by switchId. For cases 1 and 2, p1 is the item position
 * and p2 an action string. Each action reads the path at that position from the activity, then
 * updates the adapter's selection, opens a viewer or shows a dialog whose follow-up runs through
 * ItemActionLambda or LibraryAction. Other switchId values treat target as an array and state as a
 * shared counter. Unrecognized action strings do nothing, and every branch returns Unit.
 */
package com.cat.language.keyboard.wallpaper.ui.customize

import app.callback.AvatarClickHandler
import app.callback.ImageMenuAdapter
import app.callback.LibraryAction
import app.callback.SavedImageAdapter
import app.databinding.EditorBinding2
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.model.ColorModel
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.ItemActionLambda
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.ui.view.ViewActivity
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.shareFile
import dialog.ExitDialog
import dialog.WallpaperDialog
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Shared two-argument callback; switchId selects which handler runs.
class CustomizeHandler(
    private val switchId: Int,
    private val target: Any,
    private val state: Any,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchId) {
            // Saved avatars: target must be a LibraryActivity and state its SavedImageAdapter,
            // otherwise the casts throw ClassCastException.
            1 -> run {
                val activity = target as LibraryActivity
                val paths = activity.myCatPaths
                val adapter = state as SavedImageAdapter
                val selected = adapter.selectedPositions
                val position = p1 as Int
                when (p2 as String) {
                    "tick" -> {
                        // Tick toggles one position. The tick-all icon turns on only when the
                        // selection size equals the path count, for example when selecting the
                        // third of 3 items, and turns off on any deselection.
                        if (selected.contains(position)) {
                            selected.remove(position)
                            activity.binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        } else {
                            selected.add(position)
                            if (selected.size == paths.size) {
                                activity.binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                            }
                        }
                        adapter.submitList(paths)
                    }
                    "item" -> {
                        activity.startActivity(
                            activity.applicationContext.newIntent(CatViewActivity::class.java)
                                .putExtra("data", paths[position])
                                .putExtra("type", "avatar")
                        )
                    }
                    "longclick" -> {
                        // A long press enters edit mode, toggles the pressed position, reveals the
                        // bulk-action controls and sets the tick-all icon from whether every path
                        // is now selected.
                        adapter.editMode = true
                        if (selected.indexOf(position) > -1)
                            selected.remove(position)
                        else
                            selected.add(position)
                        adapter.submitList(paths)
                        activity.binding.apply {
                            imvTickAll.show()
                            imvDelete.show()
                            llBottom1.show()
                            llBottom2.show()
                            if (selected.size == paths.size)
                                imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                            else
                                imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        }
                    }
                    "edit" -> {
                        activity.viewModel.getAvatar(paths[position], AvatarClickHandler(activity, position))
                    }
                    "delete" -> {
                        val dialog = ExitDialog(activity, "delete")
                        // Deletion runs only on confirmation, through ItemActionLambda with code 9
                        // for this list and 8 for the other one.
                        dialog.onConfirm = ItemActionLambda(activity, position, adapter, 9)
                        dialog.show()
                    }
                }
                Unit
            }
            // DIY images: state must be an ImageMenuAdapter, and the deletion action key is the
            // literal "dalete", so callers must send exactly that string.
            2 -> run {
                val activity = target as LibraryActivity
                val paths = activity.diyPaths
                val adapter = state as ImageMenuAdapter
                val position = p1 as Int
                when (p2 as String) {
                    "share" -> {
                        activity.shareFile(File(paths[position]))
                    }
                    "dalete" -> {
                        val dialog = ExitDialog(activity, "delete")
                        dialog.onConfirm = ItemActionLambda(activity, position, adapter, 8)
                        dialog.show()
                    }
                    "setwallpaper" -> {
                        val dialog = WallpaperDialog(activity, paths[position], activity.sharedPref)
                        // The dialog is shown only while the activity is still alive, and any
                        // exception from attaching the save callback or showing it is caught and
                        // ignored.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            try {
                                dialog.onSave = { LibraryAction(activity, 9).invoke() }
                                dialog.show()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    "item" -> {
                        activity.startActivity(
                            activity.applicationContext.newIntent(ViewActivity::class.java)
                                .putExtra("data", paths[position])
                        )
                    }
                }
                Unit
            }
            else -> {
                // Stores each context element at the next index of the array
                val elements = target as Array<CoroutineContext?>
                // The array must have a free slot at index.element. For example, with element 0
                // the value goes to slot 0 and the shared counter becomes 1 for the next call; a
                // full array throws ArrayIndexOutOfBoundsException.
                val index = state as Ref.IntRef
                elements[index.element++] = p2 as CoroutineContext.Element
                Unit
            }
        }
    }


}
