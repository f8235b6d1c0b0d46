/*
 * One platform's event: a name, optional params and an optional valueToSum.
 */
package analytics.events

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseEvent(val name: String, val params: Bundle?, val valueToSum: Double? = null) : Parcelable
