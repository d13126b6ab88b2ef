/*
 * Returns, on each call, one of the library activity's view-model parts chosen by kind: 0 gives
 * the default factory, 1 the store, and any other value the creation extras.
 */
package app.callback

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    val activity: LibraryActivity,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
