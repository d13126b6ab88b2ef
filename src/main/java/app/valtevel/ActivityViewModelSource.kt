/*
 * Returns one of the activity's view-model pieces, chosen by kind: 0 the factory, 1 the store, any
 * other value the creation extras.
 */
package app.valtevel

import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity

class ActivityViewModelSource(
    val activity: CatStudioActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
