package app.observers

import android.net.ConnectivityManager
import android.net.Network
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network connection, as the screens observe it (injected; the DI builds
 * [ConnectivityManagerMonitor], or [NoOpConnectivityMonitor] when there is no ConnectivityManager).
 */
abstract class ConnectivityMonitor : LiveData<Boolean>()

/** Follows the default network while observed: true when one is available, false when it is lost. */
class ConnectivityManagerMonitor(private val manager: ConnectivityManager) : ConnectivityMonitor() {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        manager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        manager.unregisterNetworkCallback(callback)
    }
}

/** Never emits. */
class NoOpConnectivityMonitor : ConnectivityMonitor()

/** Shows a toast whenever the connection is lost while this activity is started. */
fun AppCompatActivity.showToastWhenConnectionLost(connectionLiveData: LiveData<Boolean>) {
    connectionLiveData.observe(this, ObserverDispatcher(this, 0))
}
