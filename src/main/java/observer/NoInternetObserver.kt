package observer

import androidx.lifecycle.Observer
import com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity

/**
 * The offline screen's watcher of the connectivity LiveData: once the network is back, the
 * screen closes and the one beneath it carries on.
 */
class NoInternetObserver(private val activity: NoInternetActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.finish()
    }
}
