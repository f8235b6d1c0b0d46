/*
 * Turns a Result LiveData into a Boolean loadingState. observeSource attaches this object as a
 * forever observer. Each result sets loadingState to whether it is Loading, and the first result
 * that is not Loading detaches the observer and drops the source.
 */
package app.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.net.Result

class FormState:Observer<Result<*>>{
    private var source : LiveData<Result<*>>? = null
    val loadingState = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    fun <T> observeSource(source : LiveData<Result<T>>){
        // The cast lets one observer take any Result type, since onChanged only checks the
        // subtype.
        this.source = source as LiveData<Result<*>>
        this.source?.observeForever  ( this )
    }

    override fun onChanged(result: Result<*>) {
        val isLoading = result is Result.Loading

        loadingState.value = isLoading

        if( !isLoading ){
            source?.removeObserver(this)
            source = null
        }
    }
}
