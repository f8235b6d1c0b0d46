/*
 * Shared Boolean LiveData type for connectivity, so a live source and a no-op one can be swapped.
 */
package app.observers

import androidx.lifecycle.MutableLiveData

abstract class ConnectivityLiveData : MutableLiveData<Boolean>()
