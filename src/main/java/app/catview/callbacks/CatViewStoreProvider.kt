/*
 * Supplies the activity's view model factory for kind 0, its store for kind 1 and its creation
 * extras for any other kind.
 */
package app.catview.callbacks

import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity

class CatViewStoreProvider(private val activity: CatViewActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (kind) {
                0 -> defaultViewModelProviderFactory
                1 -> viewModelStore
                else -> defaultViewModelCreationExtras
            }
        }
    }
}
