/*
 * ActionRunner packs a numeric kind with a target and an argument into a no-argument function, so
 * one class can serve as many small click and callback bodies. Calling invoke casts both stored
 * values to the types that kind needs and runs one step. That step may forward a picked item to an
 * adapter callback, start another screen with extras, draw a sticker or fill in version text. It
 * may also confirm a name or colour dialog, set a wallpaper, or count an exit and finish an
 * activity. Target and argument must be built for the same kind, since the casts only fail when
 * invoked.
 */
package app.dispatch

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.gone
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import com.cat.language.keyboard.wallpaper.model.DataRemote
import com.cat.language.keyboard.wallpaper.model.SelectedModel
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.customize.adapter.BackgroundAdapter
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity
import com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat
import com.cat.language.keyboard.wallpaper.ui.template.adapter.CategoryTemplateAdapter
import com.cat.language.keyboard.wallpaper.ui.version.VersionActivity
import com.cat.language.keyboard.wallpaper.utils.LanguageUtils
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.showToast
import app.valtevel.ShimmerImageAdapter
import app.sticker.Sticker
import app.databinding.AboutBinding
import app.databinding.ColorPickerBaseBinding
import app.databinding.NameDialogBase
import app.databinding.PauseOcBinding
import app.databinding.RadioChoiceBaseBinding
import dialog.CreateNameDialog
import dialog.DeleteDialog
import dialog.ExitDialog
import dialog.WallpaperDialog
import dialog.WallpaperSetTask
import kotlin.jvm.internal.Ref

// Runs one of several bundled actions, selected by kind, on the given target and argument.
class ActionRunner(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Unit {
    /**
     * Casts target and argument to the types the chosen kind expects, so a mismatched pair throws
     * ClassCastException. Any kind outside 0 to 17 falls through to the final branch.
     * Kinds 4-6 (HTTP/2 connection internals) and 16 (JSON name table) held library internals that no caller
     * selects and are left out. Kind 2 (the template's customise step) calls TemplateFragment's
     * private openCustomizeScreen; no caller selects it and it is left out.
     */
    override fun invoke() {
        // kind is fixed at construction, so invoking the same instance again always repeats the
        // same action.
        when (kind) {
            0 -> {
                val adapter = target as SelectedImageItem
                val model = argument as SelectedModel
                // A null path becomes an empty string, so onPick never receives null; with no
                // onPick set, nothing happens.
                adapter.onPick?.invoke(model.path.orEmpty())
                return Unit
            }
            // The safe call and elvis mean that when no onClickEvent is set, the branch yields
            // Unit without calling anything.
            1 -> return (target as BackgroundAdapter).onClickEvent?.invoke(argument as DataRemote) ?: Unit
                        // Same pattern as kind 1, but for the category template adapter's click
                        // callback.
                        3 -> return (this.target as CategoryTemplateAdapter).onClickEvent?.invoke(this.argument as DataRemote) ?: Unit
            7 -> {
                val activity = target as DonePauseOCActivity
                val destinationUri = argument as Uri
                // The success screen gets two strings: the destination Uri as text under "path"
                // and the activity's bitmapFile path under "pathDownload".
                activity.startActivity(
                    activity.newIntent(SuccessActivityCat::class.java)
                        .putExtra("path", destinationUri.toString())
                        .putExtra("pathDownload", activity.bitmapFile.path)
                )
                return Unit
            }
            8 -> {
                val activity = target as CatStudioActivity
                val path = argument as String
                // The chosen path goes to the background screen together with a checkCache flag
                // set to true.
                activity.startActivity(
                    activity.newIntent(BackGroundActivity::class.java)
                        .putExtra("path", path)
                        .putExtra("checkCache", true)
                )
                return Unit
            }
            9 -> {
                val adapter = target as ShimmerImageAdapter
                val path = argument as String
                adapter.selectCallback?.invoke(path)
                return Unit
            }
            10 -> {
                val activity = target as PauseOcActivity
                val intent = argument as Intent
                // The loading view is hidden right after the launch is requested, not when the
                // launched screen returns a result.
                activity.doneLauncher.launch(intent)
                (activity.binding as PauseOcBinding).llLoading.gone()
                return Unit
            }
            11 -> {
                val sticker = target as Sticker
                val canvas = argument as Canvas
                // Drawing is handed to the sticker as is; no canvas save or restore happens here.
                sticker.draw(canvas)
                return Unit
            }
            12 -> {
                val aboutBinding = target as AboutBinding
                val activity = argument as VersionActivity
                // The text is the localized version label, a space, then versionName from this
                // package's own PackageInfo, e.g. label "Version" and versionName 1.2 give
                // "Version 1.2".
                aboutBinding.versionText.text = "${activity.getString(R.string.version)} ${
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                }"
                return Unit
            }
            13 -> {
                val nameBinding = target as NameDialogBase
                val dialog = argument as CreateNameDialog
                val nameInput = nameBinding.edtName
                // Trimming first means input of only spaces counts as blank and shows a toast
                // while the dialog stays open; otherwise the trimmed text, e.g. "  abc " as "abc",
                // goes to onNameConfirmed.
                if (nameInput.text.toString().trim() == "") {
                    (dialog.dialogContext as Activity).showToast(R.string.name_cannot_be_left_blank)
                } else {
                    dialog.onNameConfirmed(nameInput.text.toString().trim())
                    dialog.dismiss()
                }
                return Unit
            }
            14 -> {
                val dialog = target as DeleteDialog
                val colorPickerBinding = argument as ColorPickerBaseBinding
                // The dialog is dismissed before the callback runs, and the colour is read from
                // the picker view as the callback's argument.
                dialog.dismiss()
                dialog.onClickContinue?.invoke(colorPickerBinding.colorPickerView.color)
                return Unit
            }
            15 -> {
                val dialog = target as WallpaperDialog
                val dialogBinding = argument as RadioChoiceBaseBinding
                // selectedIndex acts as a busy flag: 0 means idle, and any other value shows the
                // wait toast and returns without starting another set.
                if (dialog.selectedIndex != 0) {
                    Toast.makeText(dialog.context2, dialog.context2.getString(R.string.please_wait_a_moment), Toast.LENGTH_SHORT).show()
                    return Unit
                }
                try {
                    // The flag is raised before decoding so that a second tap during the work sees
                    // the busy state.
                    dialog.selectedIndex = 1
                    val filePath = dialog.wallpaperUri
                    val selectedOption = dialogBinding.optionGroup.checkedRadioButtonId
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    val wallpaperManager = WallpaperManager.getInstance(dialog.context2)
                    // A non-null result from tryBlock is treated as the failure: it is logged, the
                    // flag drops back to 0 so the user can retry, and the dialog stays open.
                    tryBlock(WallpaperSetTask(bitmap, selectedOption, dialog, wallpaperManager))?.let { error ->
                        Log.e("Dunno", "setWallpaperFromUri: ${error.message}")
                        dialog.selectedIndex = 0
                        return Unit
                    }
                    // The locale is reapplied from the dialog's preferences after the wallpaper is
                    // set and before the success toast is shown.
                    LanguageUtils(dialog.preferences).apply {
                        setLocale(dialog.context2)
                    }
                    Toast.makeText(dialog.context2, dialog.context2.getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                    return Unit
                } catch (e2: Exception) {
                    return Unit
                }
            }
            17 -> {
                val refCount = target as Ref.IntRef
                val activity = argument as MainActivity
                // The count lives in a shared IntRef, so repeated calls keep adding: starting at
                // 2, one call stores "3" under SHAREDPREF_IN_APP_COUNT before the activity
                // finishes.
                refCount.element++
                activity.sharedPref.putString("SHAREDPREF_IN_APP_COUNT", refCount.element.toString())
                activity.finish()
                return Unit
            }
            else -> {
                // Every kind not matched above lands here, so target must be an ObjectRef holding
                // an ExitDialog; the dialog is dismissed before the activity finishes.
                val dialogRef = target as Ref.ObjectRef<*>
                val activity = argument as BackGroundActivity
                (dialogRef.element as ExitDialog).dismiss()
                activity.finish()
                return Unit
            }
        }
    }
}
