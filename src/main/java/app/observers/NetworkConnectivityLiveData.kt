/*
 * Live connectivity flag. init posts a first value from the active network. While the LiveData has
 * active observers, a callback tracks every network with internet capability. The flag is true
 * while at least one tracked network is up.
 */
package app.observers

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class NetworkConnectivityLiveData(
    private val connectivityManager: ConnectivityManager
) : ConnectivityLiveData() {

    /** The internet networks up now; losing one leaves the others counting as connected. */
    private val networks = mutableSetOf<Network>()

    /**
     * The callbacks run off the main thread, so they post values instead of setting them.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networks.add(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            // Example: with Wi-Fi and cellular both up, losing Wi-Fi leaves one network in the
            // set, so the value stays true.
            postValue(networks.isNotEmpty())
        }
    }

    /**
     * Registering here and unregistering in onInactive means the system is only listened to while
     * something observes the value.
     */
    override fun onActive() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Registering again reports every network that is up, so none is kept from before.
        networks.clear()
    }

    init {
        // Before the callback reports anything, API 23 and later count only Wi-Fi or cellular
        // transports on the active network, while older versions use the active network's
        // isConnected.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
        // postValue is asynchronous, so observers may see this first value a little after
        // construction.
        postValue(connected)
    }
}
