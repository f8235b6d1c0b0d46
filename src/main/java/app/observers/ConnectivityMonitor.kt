/*
 * The observer is bound to the activity's lifecycle, so it is removed on destroy and needs no
 * manual cleanup.
 */
package app.observers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

/** Shows a toast whenever the connection is lost while this activity is started. */
fun AppCompatActivity.showToastWhenConnectionLost(connectionLiveData: LiveData<Boolean>) {
    connectionLiveData.observe(this, ObserverDispatcher(this, 0))
}
