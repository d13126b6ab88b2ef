package app.zenlevel

import android.app.Activity
import app.dispatch.ActionRunner
import android.view.View
import androidx.lifecycle.viewModelScope
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.base.BaseActivity
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import com.cat.language.keyboard.wallpaper.utils.fromList
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.utils.showInter
import app.databinding.SettingsBinding2
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One callback shared by two screens. Kind 0 expects a ZenleVelActivity with a SettingsBinding2
 * target. Any other kind expects a CatStudioActivity with a Ref holding a LoadingDialog. A
 * mismatch throws ClassCastException.
 */
class SaveResultHandler(
    val activity: BaseActivity<*>,
    val target: Any,
    val kind: Int,
) : (Boolean, String, String) -> Unit {
    override fun invoke(
        p1: Boolean,
        p2: String,
        p3: String
    ) {
        when (kind) {
            0 -> {
                val a = activity as ZenleVelActivity
                val viewModel = a.viewModel
                val nav = (target as SettingsBinding2).navList
                // The arguments are (saved flag, new path, old path). The casts throw if a caller
                // passes other types.
                val result = p1 as Boolean
                val path = p2 as String
                val pathOld = p3 as String
                if (result) {
                    // The old row's delete also matches the new name (name0.png), so it runs before
                    // the insert, in its coroutine below; that is not awaited before navigation starts.
                    nav.visibility = View.GONE
                    // Each icon's position in altIconList picks its row of selections. An icon
                    // absent from altIconList gives -1, and the lookup throws.
                    val arr = a.iconList.mapIndexed { iconIndex, iconId ->
                        val index = a.altIconList.indexOf(iconId)
                        a.selections[index]
                    }
                    val viewModelValue = viewModel.value
                    val model = AvatarModel(path, DataHelper.arrCat[a.catPosition].avt, fromList(ArrayList(arr)))
                    viewModelValue.viewModelScope.launch(Dispatchers.IO) {
                        viewModelValue.repository.deleteAvatarItem(pathOld)
                        viewModelValue.repository.insertAvatar(model)
                    }
                    // After the interstitial the maker closes: opened from the background designer
                    // (bg) it hands back RESULT_OK so the designer reloads its cats; otherwise the
                    // new cat goes on to the designer (no checkCache: it keeps its add-cat button and
                    // saves to MyDesign).
                    showInter(a) {
                        if (a.intent.getBooleanExtra("bg", false)) a.setResult(Activity.RESULT_OK)
                        else a.startActivity(a.newIntent(BackGroundActivity::class.java).putExtra("path", path))
                        a.finish()
                    }
                } else {
                    nav.visibility = View.GONE
                    a.showToast(a, R.string.save_failed)
                }
                return Unit
            }

            else -> {
                val a = activity as CatStudioActivity
                val mLoadingDialog = target as Ref.ObjectRef<LoadingDialog>
                val result = p1 as Boolean
                val path = p2 as String
                val pathOld = p3 as String
                if (result) {
                    // The saved emoji goes on to the background designer (ActionRunner 8).
                    a.runOnUiThread { a.showInter(ActionRunner(8, a, path)) }
                } else {
                    a.runOnUiThread { a.showToast(a, R.string.save_failed) }
                }
                // This runs on both outcomes, right after showInter is called, not after its
                // callback fires.
                mLoadingDialog.element.dismiss()
                return
            }
        }
    }
}
