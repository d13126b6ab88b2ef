/*
 * Supplies one of the activity's view model inputs by mode: 0 gives the default factory, 1 the
 * view model store, and any other value the default creation extras.
 */
package app.background

import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import kotlin.jvm.internal.Lambda

class ViewModelProviderLambda(
    private val activity: BackGroundActivity,
    private val mode: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {

        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }

    }
}
