/*
 * Handles row actions from MyDesignAdapter for one library list: kind 0 works on emojiPaths and
 * any other kind on designPaths. Selection lives in the adapter's selectedPositions. Tick and
 * longclick toggle a row and hand the list back, and the tick-all icon follows whether every row
 * is selected. Delete opens a confirmation dialog whose confirm runs DeleteAvatarAction, and item
 * opens CatViewActivity with the tapped path.
 */
package app.callback

import app.databinding.MyCatScreenBase
import dialog.ExitDialog
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.show
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.newIntent

class ItemActionHandler(
    private val activity: LibraryActivity,
    private val holder: MyDesignAdapter,
    private val kind: Int,
) : (Int, String) -> Unit {

    override fun invoke(position: Int, action: String) {
        when (kind) {
            0 -> {
                val currentList = activity.emojiPaths
                val selectedPositions = holder.selectedPositions

                when (action) {
                    "tick" -> {
                        // Tick toggles the row. Removing any row clears the tick-all icon at once,
                        // but adding a row sets it only when the count reaches the list size. With
                        // 3 rows and 2 selected, ticking the third makes 3 equal 3, so tick-all
                        // turns on.
                        if (selectedPositions.contains(position)) {
                            selectedPositions.remove(position)
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        } else {
                            selectedPositions.add(position)
                            if (selectedPositions.size == currentList.size) {
                                activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                            }
                        }
                        // The same list is handed back to the adapter after each selection change
                        // so it can show the new state.
                        holder.submitList(currentList)
                    }

                    "longclick" -> {
                        // A long press turns on edit mode and toggles the row by the same rule,
                        // then shows the selection controls. Unlike tick, it sets the tick-all
                        // icon in both cases.
                        holder.editMode = true
                        if (selectedPositions.indexOf(position) > -1) {
                            selectedPositions.remove(position)
                        } else {
                            selectedPositions.add(position)
                        }
                        holder.submitList(currentList)
                        val binding: MyCatScreenBase = activity.getBinding()
                        binding.imvTickAll.show()
                        binding.imvDelete.show()
                        // Only this kind shows llBottom1 as well as llBottom2.
                        binding.llBottom1.show()
                        binding.llBottom2.show()
                        if (selectedPositions.size == currentList.size) {
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                        } else {
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        }
                    }

                    "delete" -> {
                        ExitDialog(activity, "delete").apply {
                            // DeleteAvatarAction numbers its lists the other way round: its kind 1
                            // is emojiPaths, so passing 1 here keeps the deletion on this branch's
                            // list.
                            onConfirm = DeleteAvatarAction(activity, position, holder, 1)
                            show()
                        }
                    }

                    "item" -> {
                        // The path string itself is passed to CatViewActivity under data, not the
                        // position.
                        activity.startActivity(
                            newIntent(activity.applicationContext, CatViewActivity::class.java).putExtra("data", currentList[position])
                        )
                    }
                }
            }

            else -> {
                val currentList = activity.designPaths
                val selectedPositions = holder.selectedPositions

                when (action) {
                    "tick" -> {
                        // Uses the same toggle rules as the emoji branch: removing a row clears
                        // tick-all, and adding one sets it only at full selection.
                        if (selectedPositions.contains(position)) {
                            selectedPositions.remove(position)
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        } else {
                            selectedPositions.add(position)
                            if (selectedPositions.size == currentList.size) {
                                activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                            }
                        }
                        holder.submitList(currentList)
                    }

                    "longclick" -> {
                        holder.editMode = true
                        if (selectedPositions.indexOf(position) > -1) {
                            selectedPositions.remove(position)
                        } else {
                            selectedPositions.add(position)
                        }
                        holder.submitList(currentList)
                        val binding: MyCatScreenBase = activity.getBinding()
                        binding.imvTickAll.show()
                        binding.imvDelete.show()
                        // This kind leaves llBottom1 hidden.
                        binding.llBottom2.show()
                        if (selectedPositions.size == currentList.size) {
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                        } else {
                            activity.getBinding().imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                        }
                    }

                    "delete" -> {
                        ExitDialog(activity, "delete").apply {
                            // Kind 0 makes DeleteAvatarAction work on designPaths, which matches
                            // this branch.
                            onConfirm = DeleteAvatarAction(activity, position, holder, 0)
                            show()
                        }
                    }

                    "item" -> {
                        activity.startActivity(
                            newIntent(activity.applicationContext, CatViewActivity::class.java).putExtra("data", currentList[position])
                        )
                    }
                }
            }
        }
    }

}
