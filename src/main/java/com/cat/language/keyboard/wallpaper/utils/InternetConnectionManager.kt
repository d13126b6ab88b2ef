/*
 * Reports changes of the device's default network to a caller through two lambdas, and checks once
 * whether the active network offers internet. One instance keeps at most one registered callback
 * in callback, so each registration replaces the last and unregister removes whatever is current.
 */
package com.cat.language.keyboard.wallpaper.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tells a screen when the network comes and goes, between registerNetworkCallback and unregister.
 */
class InternetConnectionManager(context: Context) {
    /**
     * The service is taken from the application context, so the manager keeps no reference to the
     * context it was built with.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var callback: ConnectivityManager.NetworkCallback? = null

    fun registerNetworkCallback(onLost: () -> Unit, onAvailable: () -> Unit) {
        // Dropping the previous callback first keeps only one registered; otherwise a second call
        // would leave the older callback firing with no field still pointing at it.
        unregister()
        val lostAction = onLost
        val availableAction = onAvailable
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // These run on a ConnectivityManager thread, not the main one, so actions that touch
            // views must switch threads themselves.
            override fun onAvailable(network: Network) = availableAction()
            override fun onLost(network: Network) = lostAction()
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }

    /** provideNetworkCallback runs when a network becomes available, onLost when it goes. */
    @JvmName("registerNetworkActions")
    fun registerNetworkCallback(provideNetworkCallback: () -> Any?, onLost: () -> Any?) {
        // The order differs from the other overload: the available action comes first, then the
        // lost one, and both return values are dropped.
        registerNetworkCallback(onLost = { onLost() }, onAvailable = { provideNetworkCallback() })
    }

    fun unregister() {
        callback?.let {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback it does not
            // hold, so calling unregister twice does not crash.
            try {
                connectivityManager.unregisterNetworkCallback(it)
            } catch (e: IllegalArgumentException) {
                // already unregistered
            }
        }
        callback = null
    }
}

/** True when the active network can reach the internet. */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, reads as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
