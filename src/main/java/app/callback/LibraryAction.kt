/*
 * Runs one library-screen operation per instance, chosen by actionId, against the activity's three
 * tabs (index 0 uses myCatPaths and myCatAdapter, 1 uses emojiPaths and emojiAdapter, 2 uses
 * designPaths and designAdapter). Most ids read currentTab and the matching adapter's
 * selectedPositions, which hold indices into the matching path list and are the state shared
 * between select-all, delete, download, share, naming and Telegram import. Ids 4, 8, 10, 11 and 12
 * return a newly built adapter or dialog, so callers must cast the result; every other id returns
 * Unit. Deleting takes two steps: id 1 shows an ExitDialog whose onConfirm is a new LibraryAction
 * with id 5, 6 or 7, so files are removed only from that confirm callback. Any id without a branch
 * starts MainActivity.
 */
package app.callback

import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.dispatch.MultiTypeDiffCallback
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeHandler
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import com.cat.language.keyboard.wallpaper.utils.checkPermision
import com.cat.language.keyboard.wallpaper.utils.checkUsePermision
import com.cat.language.keyboard.wallpaper.utils.importToTelegram
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.saveFileToExternalStorage
import com.cat.language.keyboard.wallpaper.utils.shareListFiles
import com.cat.language.keyboard.wallpaper.utils.showToast
import dialog.CreateNameDialog
import dialog.ExitDialog
import dialog.LoadingDialog
import java.io.File

/**
 * Implementing the no-argument function type lets an instance be assigned directly to callback
 * properties such as ExitDialog.onConfirm; activity supplies all state and actionId picks the
 * branch.
 */
class LibraryAction(
    val activity: LibraryActivity,
    val actionId: Int
) : () -> Any {

    /**
     * The with block makes the activity the receiver, so names like binding, currentTab, viewModel
     * and applicationContext resolve on it, and a bare this inside the branches is the activity,
     * not this action.
     */
    override fun invoke(): Any {
        with(activity) {
            when (actionId) {
                // Select-all acts as a toggle per tab: if the selection count equals the list size
                // it clears everything and shows the unticked icon, otherwise it selects every
                // index and shows the ticked icon.
                0 -> {
                    // Handle SelectAll action
                    val myCats: List<String> = myCatPaths
                    val myEmojiPaths: List<String> = emojiPaths
                    val wallpapers: List<String> = designPaths

                    // A currentTab value outside 0 to 2 matches no branch, so nothing changes.
                    when (currentTab) {
                        0 -> {
                            // Only counts are compared, not which indices are selected; with 5
                            // paths and 5 selected the selection is cleared, with 5 paths and 2
                            // selected it becomes indices 0 to 4.
                            if (myCats.size == myCatAdapter.selectedPositions.size) {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                                myCatAdapter.selectedPositions.clear()
                                // The same path list goes back to the adapter after its
                                // selectedPositions changed, with the updated selection already in
                                // place.
                                myCatAdapter.submitList(myCats)
                            } else {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                                // Clearing before the loop leaves the selection holding exactly
                                // the indices 0 until size, with no earlier entries left over.
                                myCatAdapter.selectedPositions.clear()
                                myCats.forEachIndexed { index, _ ->
                                    myCatAdapter.selectedPositions.add(index)
                                }
                                myCatAdapter.submitList(myCats)
                            }
                        }

                        1 -> {
                            if (myEmojiPaths.size == emojiAdapter.selectedPositions.size) {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                                emojiAdapter.selectedPositions.clear()
                                emojiAdapter.submitList(myEmojiPaths)
                            } else {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                                emojiAdapter.selectedPositions.clear()
                                myEmojiPaths.forEachIndexed { index, _ ->
                                    emojiAdapter.selectedPositions.add(index)
                                }
                                emojiAdapter.submitList(myEmojiPaths)
                            }
                        }

                        2 -> {
                            if (wallpapers.size == designAdapter.selectedPositions.size) {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_false)
                                designAdapter.selectedPositions.clear()
                                designAdapter.submitList(wallpapers)
                            } else {
                                binding.imvTickAll.setImageResource(R.drawable.imv_tick_all_true)
                                designAdapter.selectedPositions.clear()
                                wallpapers.forEachIndexed { index, _ ->
                                    designAdapter.selectedPositions.add(index)
                                }
                                designAdapter.submitList(wallpapers)
                            }
                        }
                    }
                }

                // An empty selection on the current tab shows a toast instead of a dialog;
                // otherwise the user is asked to confirm before anything is deleted.
                1 -> {
                    // Handle DeleteSelected action
                    when (currentTab) {
                        0 -> {
                            if (myCatAdapter.selectedPositions.isNotEmpty()) {
                                val dialog = ExitDialog(activity, "delete")
                                // Id 5 is the delete branch for tab 0; tabs 1 and 2 use ids 6 and
                                // 7 below, so the confirm callback must keep this tab-to-id
                                // pairing.
                                dialog.onConfirm = LibraryAction(activity, 5)
                                dialog.show()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        1 -> {
                            if (emojiAdapter.selectedPositions.isNotEmpty()) {
                                val dialog = ExitDialog(activity, "delete")
                                dialog.onConfirm = LibraryAction(activity, 6)
                                dialog.show()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        2 -> {
                            if (designAdapter.selectedPositions.isNotEmpty()) {
                                val dialog = ExitDialog(activity, "delete")
                                dialog.onConfirm = LibraryAction(activity, 7)
                                dialog.show()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }
                    }
                }

                // Below Android Q (API 29) the storage check runs first; on Q and above it is
                // skipped and saving starts at once.
                2 -> {
                    // Handle DownloadAsSelected action
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val app = application
                        if (!checkPermision(app)) {
                            // When checkPermision fails, permissions from checkUsePermision are
                            // requested with Constant.REQUEST_STORAGE_PERMISSION, and this call
                            // saves nothing.
                            ActivityCompat.requestPermissions(
                                activity,
                                checkUsePermision(),
                                Constant.REQUEST_STORAGE_PERMISSION
                            )
                            // Because with is inline, this return leaves invoke itself, so no tab
                            // branch below runs on this invocation.
                            return Unit // Return without executing further
                        }
                    }

                    when (currentTab) {
                        0 -> {
                            if (myCatAdapter.selectedPositions.isNotEmpty()) {
                                // Each selected index is looked up in myCatPaths and saved with an
                                // empty string as the third argument and a MediaScanCallback
                                // tagged with tab 0; the emoji and design branches pass 1 and 2.
                                myCatAdapter.selectedPositions.forEach { position ->
                                    saveFileToExternalStorage(
                                        applicationContext,
                                        myCatPaths[position],
                                        "",
                                        MediaScanCallback(activity, 0)
                                    )
                                }
                                // One success toast is shown after the loop for the whole batch,
                                // not one per file, and the selection is then reset.
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.download_successfully).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        1 -> {
                            if (emojiAdapter.selectedPositions.isNotEmpty()) {
                                emojiAdapter.selectedPositions.forEach { position ->
                                    saveFileToExternalStorage(
                                        applicationContext,
                                        emojiPaths[position],
                                        "",
                                        MediaScanCallback(activity, 1)
                                    )
                                }
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.download_successfully).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        2 -> {
                            if (designAdapter.selectedPositions.isNotEmpty()) {
                                designAdapter.selectedPositions.forEach { position ->
                                    saveFileToExternalStorage(
                                        applicationContext,
                                        designPaths[position],
                                        "",
                                        MediaScanCallback(activity, 2)
                                    )
                                }
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.download_successfully).toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }
                    }
                }

                // Sharing maps the selected indices to paths in the order the selection yields
                // them and passes an ArrayList copy, then resets the selection; an empty selection
                // only shows a toast.
                3 -> {
                    // Handle ShareAsSelected action
                    when (currentTab) {
                        0 -> {
                            if (myCatAdapter.selectedPositions.isNotEmpty()) {
                                val selectedFilePaths = myCatAdapter.selectedPositions.map { position ->
                                    myCatPaths[position]
                                }
                                // Here this is the activity, because of the surrounding with
                                // block.
                                shareListFiles(this, ArrayList(selectedFilePaths))
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        1 -> {
                            if (emojiAdapter.selectedPositions.isNotEmpty()) {
                                val selectedFilePaths = emojiAdapter.selectedPositions.map { position ->
                                    emojiPaths[position]
                                }
                                shareListFiles(this, ArrayList(selectedFilePaths))
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }

                        2 -> {
                            if (designAdapter.selectedPositions.isNotEmpty()) {
                                val selectedFilePaths = designAdapter.selectedPositions.map { position ->
                                    designPaths[position]
                                }
                                shareListFiles(this, ArrayList(selectedFilePaths))
                                resetSelection()
                            } else {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                            }
                        }
                    }
                }

                // This branch returns the adapter, so it skips the final return Unit; the new
                // adapter starts with an empty ArrayList selection and a CustomizeHandler built
                // with 1, the activity and the adapter itself.
                4 -> {
                    // Creates the saved image adapter with an empty selection
                    return SavedImageAdapter(
                        R.layout.item_my_cat,
                        MultiTypeDiffCallback(14)
                    ).apply {
                        selectedPositions = ArrayList()
                        customizer = CustomizeHandler(1, activity, this)
                    }
                }

                // Runs from the ExitDialog confirm set up by id 1 for tab 0.
                5 -> {
                    // DeleteMyCat
                    val targets = myCatAdapter.selectedPositions
                    val paths = myCatPaths

                    // Each selected path is passed to viewModel.deleteAvatar and its file is
                    // removed from disk; the Boolean from File.delete is not read.
                    targets.forEach { index ->
                        viewModel.deleteAvatar(paths[index])
                        File(paths[index]).delete()
                    }

                    // Reloading the files and then resetting the selection brings the lists and
                    // the adapter selection back in step before the toast.
                    loadFiles()
                    resetSelection()

                    applicationContext.showToast(R.string.file_deleted_successfully)
                }

                // Same steps as id 5, applied to the emoji tab's selection and paths.
                6 -> {

                    // DeleteEmoji
                    val targets = emojiAdapter.selectedPositions
                    val paths = emojiPaths

                    targets.forEach { index ->
                        viewModel.deleteAvatar(paths[index])
                        File(paths[index]).delete()
                    }

                    loadFiles()
                    resetSelection()

                    applicationContext.showToast(R.string.file_deleted_successfully)
                }

                // Same steps as id 5, applied to the design tab's selection and paths.
                7 -> {
                    // DeleteDesign
                    val targets = designAdapter.selectedPositions
                    val paths = designPaths

                    targets.forEach { index ->
                        viewModel.deleteAvatar(paths[index])
                        File(paths[index]).delete()
                    }

                    loadFiles()
                    resetSelection()

                    applicationContext.showToast(R.string.file_deleted_successfully)
                }

                // Ids 8 and 10 both return a new MyDesignAdapter; they differ only in the third
                // ItemActionHandler argument, 0 here and 1 below.
                8 -> {
                    // Creates a design adapter whose items are handled by ItemActionHandler
                    return MyDesignAdapter().apply {
                        listener = ItemActionHandler(activity, this, 0)
                    }
                }

                // Assigning systemUiVisibility replaces any flags set before rather than adding to
                // them; the sticky immersive flag takes effect together with the hide-navigation
                // flag set here.
                9 -> {
                    // Hides the navigation bar in sticky immersive mode with a light status bar
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }

                10 -> {
                    // Creates a design adapter whose items are handled by ItemActionHandler
                    return MyDesignAdapter().apply {
                        listener = ItemActionHandler(activity, this, 1)
                    }
                }

                // Built with the item_my_diy layout and MultiTypeDiffCallback(16); its
                // CustomizeHandler gets 2 where the adapter from id 4 gets 1.
                11 -> {
                    // Creates the image menu adapter
                    return ImageMenuAdapter(
                        R.layout.item_my_diy,
                        MultiTypeDiffCallback(16)
                    ).apply {
                        customizer = CustomizeHandler(2, activity, this)
                    }
                }

                // Each call returns a new LoadingDialog; showing and dismissing it is left to the
                // caller.
                12 -> {
                    // Creates the LoadingDialog
                    return LoadingDialog(activity)
                }

                13 -> {
                    // Reset selection
                    resetSelection()
                }

                // Gathers paths for a named design. In edit mode an empty selection is refused;
                // outside edit mode an empty selection means every path on the tab is used.
                14 -> {
                    // Collects the selected files (or all of them) and asks for a name
                    val myCats = myCatPaths
                    val myEmojis = emojiPaths
                    val wallpapers = designPaths

                    when (currentTab) {
                        0 -> {
                            // The toast and early return happen only when both hold; an empty
                            // selection outside edit mode falls through and takes the whole list.
                            if (myCatAdapter.selectedPositions.isEmpty() && myCatAdapter.editMode) {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                                return Unit
                            }

                            // Paths are gathered into a new list, so the list handed to the dialog
                            // is separate from the activity's path list.
                            val toDesignFiles = mutableListOf<String>()

                            // Add selected paths to toDesignFiles
                            if (myCatAdapter.selectedPositions.isEmpty()) {
                                toDesignFiles.addAll(myCats)
                            } else {
                                myCatAdapter.selectedPositions.forEach { position ->
                                    toDesignFiles.add(myCats[position])
                                }
                            }

                            // Check conditions
                            when {
                                // The count must be from 3 to 30 inclusive: 2 paths give the limit
                                // toast, 3 or 30 open the name dialog, and 31 give the too-many
                                // toast.
                                toDesignFiles.size < 3 -> {
                                    applicationContext.showToast(R.string.limit_3_items)
                                }

                                toDesignFiles.size <= 30 -> {
                                    val dialog = CreateNameDialog(activity).apply {
                                        // The collected paths and the tab index go into a
                                        // FilterAction that is stored as the dialog's
                                        // onNameConfirmed callback; the selection is not reset in
                                        // this branch.
                                        onNameConfirmed = FilterAction(activity, toDesignFiles,  0)
                                    }
                                    dialog.show()
                                }

                                else -> {
                                    applicationContext.showToast(R.string.must_have_less_than_30_items)
                                }
                            }
                        }

                        // Same gathering and 3 to 30 rule as tab 0, using the emoji paths, with 1
                        // passed to FilterAction.
                        1 -> {
                            if (emojiAdapter.selectedPositions.isEmpty() && emojiAdapter.editMode) {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                                return Unit
                            }

                            val toDesignFiles = mutableListOf<String>()

                            // Add selected paths to toDesignFiles
                            if (emojiAdapter.selectedPositions.isEmpty()) {
                                toDesignFiles.addAll(myEmojis)
                            } else {
                                emojiAdapter.selectedPositions.forEach { position ->
                                    toDesignFiles.add(myEmojis[position])
                                }
                            }

                            when {
                                toDesignFiles.size < 3 -> {
                                    applicationContext.showToast(R.string.limit_3_items)
                                }

                                toDesignFiles.size <= 30 -> {
                                    val dialog = CreateNameDialog(activity).apply {
                                        onNameConfirmed = FilterAction(activity, toDesignFiles,  1)
                                    }
                                    dialog.show()
                                }

                                else -> {
                                    applicationContext.showToast(R.string.must_have_less_than_30_items)
                                }
                            }
                        }

                        // Same gathering and 3 to 30 rule as tab 0, using the design paths, with 2
                        // passed to FilterAction.
                        2 -> {
                            if (designAdapter.selectedPositions.isEmpty() && designAdapter.editMode) {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                                return Unit
                            }

                            val toDesignFiles = mutableListOf<String>()

                            // Add selected paths to toDesignFiles
                            if (designAdapter.selectedPositions.isEmpty()) {
                                toDesignFiles.addAll(wallpapers)
                            } else {
                                designAdapter.selectedPositions.forEach { position ->
                                    toDesignFiles.add(wallpapers[position])
                                }
                            }

                            when {
                                toDesignFiles.size < 3 -> {
                                    applicationContext.showToast(R.string.limit_3_items)
                                }

                                toDesignFiles.size <= 30 -> {
                                    val dialog = CreateNameDialog(activity).apply {
                                        onNameConfirmed = FilterAction(activity, toDesignFiles,  2)
                                    }
                                    dialog.show()
                                }

                                else -> {
                                    applicationContext.showToast(R.string.must_have_less_than_30_items)
                                }
                            }
                        }
                    }

                }

                // Uses the same rule as id 14 for an empty selection, but has no count limit; only
                // tabs 0 and 1 are handled, so any other tab does nothing.
                15 -> {
                    // Import the selected files (or all of them) to Telegram
                    val myCats = myCatPaths
                    val myEmojis = emojiPaths

                    when (currentTab) {
                        0 -> {
                            // An edit-mode call with nothing selected shows a toast and returns
                            // from invoke before any conversion.
                            if (myCatAdapter.selectedPositions.isEmpty() && myCatAdapter.editMode) {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                                return Unit
                            }

                            val selectedFilePaths = mutableListOf<String>()

                            if (myCatAdapter.selectedPositions.isEmpty()) {
                                selectedFilePaths.addAll(myCats)
                            } else {
                                myCatAdapter.selectedPositions.forEach { position ->
                                    selectedFilePaths.add(myCats[position])
                                }
                            }

                            // The path list is turned into share URIs by the LibraryActivity
                            // companion function before being passed to importToTelegram with the
                            // activity.
                            val playUris = LibraryActivity.toShareUris(applicationContext, ArrayList(selectedFilePaths))
                            importToTelegram(this, playUris)
                            // The selection is reset right after the import call, whether the
                            // paths came from the selection or from the whole list.
                            resetSelection()
                        }

                        1 -> {
                            if (emojiAdapter.selectedPositions.isEmpty() && emojiAdapter.editMode) {
                                applicationContext.showToast(R.string.you_have_not_selected_anything_yet)
                                return Unit
                            }

                            val selectedEmojiPaths = mutableListOf<String>()

                            if (emojiAdapter.selectedPositions.isEmpty()) {
                                selectedEmojiPaths.addAll(myEmojis)
                            } else {
                                emojiAdapter.selectedPositions.forEach { position ->
                                    selectedEmojiPaths.add(myEmojis[position])
                                }
                            }

                            // Same steps as tab 0 applied to the emoji paths.
                            val playUris = LibraryActivity.toShareUris(applicationContext, ArrayList(selectedEmojiPaths))
                            importToTelegram(this, playUris)
                            resetSelection()
                        }
                    }
                }

                else -> {
                    // Default case: open the main screen
                    startActivity(applicationContext.newIntent(MainActivity::class.java))
                }
            }
        }
        // Reached by every branch that does not return early; branches that build an adapter or
        // dialog return from inside the with block instead.
        return Unit
    }
}
