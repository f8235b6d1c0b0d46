/*
 * Contract for a cart button LiveData that also takes an analytics event.
 */
package app.browse.observers

import androidx.lifecycle.LiveData
import analytics.events.AnalyticsEvent

interface CartButtonSource {
    fun setListener(listener: AnalyticsEvent)
    fun getButtons(): LiveData<ButtonInfo>
}
