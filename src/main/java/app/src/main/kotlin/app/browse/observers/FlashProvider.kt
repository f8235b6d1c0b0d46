/*
 * Exposes flash results as LiveData, together with a FormState and a call to load them again.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import com.calsalia.cocacolaswarm.db.WabiFlash
import app.net.Result
import app.observers.FormState

interface FlashProvider {
    val events: LiveData<Result<WabiFlash>>
    val state: FormState
    fun reload()
}
