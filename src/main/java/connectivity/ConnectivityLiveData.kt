package connectivity

import android.content.Context
import androidx.lifecycle.LiveData
import com.cat.language.keyboard.wallpaper.utils.InternetConnectionManager
import com.cat.language.keyboard.wallpaper.utils.isInternetAvailable

/**
 * true while the device is online, false when it goes offline. Watches the network only while it
 * has active observers; each new activation starts from the current state.
 */
class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
    private val appContext = context.applicationContext
    private val manager = InternetConnectionManager(appContext)

    override fun onActive() {
        super.onActive()
        postValue(isInternetAvailable(appContext))
        manager.registerNetworkCallback(onLost = { postValue(false) }, onAvailable = { postValue(true) })
    }

    override fun onInactive() {
        super.onInactive()
        manager.unregister()
    }
}
