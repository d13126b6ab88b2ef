/*
 * Lazily supplies one of three ViewModel plumbing objects from the activity each time it is
 * invoked, chosen by kind: 0 gives the default provider factory, 1 the ViewModelStore, and any
 * other value the default creation extras.
 */
package app.zenlevel

import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity

class ActivityViewModelSource(
    val activity: ZenleVelActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity: ZenleVelActivity = activity
                return activity.defaultViewModelProviderFactory
            }

            1 -> {
                val activity: ZenleVelActivity = activity
                return activity.viewModelStore
            }

            else -> {
                val activity: ZenleVelActivity = activity
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
