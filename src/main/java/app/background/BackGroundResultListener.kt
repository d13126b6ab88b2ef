/*
 * Serves the activity as the callback for two things. The result of an image pick becomes the
 * editor background, and window insets move the tools row while the on-screen keyboard is visible.
 */
package app.background

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.utils.dpToPx
import com.cat.language.keyboard.wallpaper.utils.setLayoutParam

class BackGroundResultListener(
    private val activity: BackGroundActivity
) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled pick, or a result without a URI, leaves the editor unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Uri? = result.data?.data
            if (data != null) {
                activity.resetBackground()
                // After the reset, the first background entry is marked selected and the adapter
                // position is set to 0, so that row stands for the picked image. This needs the
                // list to hold at least one item.
                activity.viewModel.backgroundImageList[0].isSelected = true
                activity.imageAdapter.selectedPosition = 0
                activity.imageAdapter.submitList(activity.viewModel.backgroundImageList)
                // Glide is given the application context, so the load is not bound to the
                // activity's lifecycle.
                Glide.with(activity.applicationContext).load(data).into(activity.binding.imvBackground)
            }
        }
    }

    // Shifts the panel up while the keyboard is shown
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {

            // Minus 120 dp is converted to pixels and passed as the first setLayoutParam value.
            // The else branch sets all four values back to zero.
            activity.binding.llTools.setLayoutParam(
                -120f.dpToPx(activity.applicationContext), 0f, 0f, 0f
            )

        } else {

            activity.binding.llTools.setLayoutParam(
                0f, 0f, 0f, 0f
            )

        }
        // The insets are returned unchanged, so they are not consumed.
        return insets
    }
}
