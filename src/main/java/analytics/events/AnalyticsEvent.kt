/*
 * Wraps up to five platform events, one slot each for firebase, facebook, appboy, appsFlyer and
 * amplitude. It is Parcelable so it can be passed in Bundles or Intents. A slot is null when no
 * event was built for that destination.
 */
package analytics.events

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsEvent(
    val firebase: BaseEvent? = null,
    val facebook: BaseEvent? = null,
    val appboy: BaseEvent? = null,
    val appsFlyer: BaseEvent? = null,
    val amplitude: BaseEvent? = null,
) : Parcelable {

    /**
     * Builds each slot from a name and a params Bundle. A slot gets a BaseEvent only when its name
     * is non-null, so params passed without a name are dropped. Params default to a new empty
     * Bundle.
     */
    constructor(
        firebaseName: String? = null,
        firebaseParams: Bundle? = Bundle(),
        facebookName: String? = null,
        facebookParams: Bundle? = Bundle(),
        appboyName: String? = null,
        appboyParams: Bundle? = Bundle(),
        appsFlyerName: String? = null,
        appsFlyerParams: Bundle? = Bundle(),
        amplitudeName: String? = null,
        ampliitudeParam: Bundle? = Bundle(),
    ) : this(
        if (firebaseName != null) BaseEvent(firebaseName, firebaseParams) else null,
        if (facebookName != null) BaseEvent(facebookName, facebookParams) else null,
        if (appboyName != null) BaseEvent(appboyName, appboyParams) else null,
        if (appsFlyerName != null) BaseEvent(appsFlyerName, appsFlyerParams) else null,
        if (amplitudeName != null) BaseEvent(amplitudeName, ampliitudeParam) else null
    )
}
