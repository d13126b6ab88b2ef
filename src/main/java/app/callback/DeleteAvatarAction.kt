/*
 * Deletes one saved file once the user has confirmed. It tells the view model, removes the file
 * from disk, drops the path from the activity's list, hands that list back to the adapter and
 * refreshes the empty state. Kind 0 works on designPaths and any other kind on emojiPaths.
 */
package app.callback

import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import java.io.File

class DeleteAvatarAction(
    private val activity: LibraryActivity,
    private val position: Int,
    private val adapter: MyDesignAdapter,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.viewModel.deleteAvatar(activity.designPaths[position])
                val list = activity.designPaths
                File(list[position]).delete()
                // The path is removed only after the file is deleted, because list[position] is
                // still read for the deletion.
                list.removeAt(position)
                adapter.submitList(list)
                activity.showToast(activity.applicationContext, R.string.file_deleted_successfully)
                activity.updateEmptyState()
            }

            else -> {
                activity.viewModel.deleteAvatar(activity.emojiPaths[position])
                val list = activity.emojiPaths
                File(list[position]).delete()
                list.removeAt(position)
                adapter.submitList(list)
                activity.showToast(activity.applicationContext, R.string.file_deleted_successfully)
                activity.updateEmptyState()
            }
        }
    }
}
