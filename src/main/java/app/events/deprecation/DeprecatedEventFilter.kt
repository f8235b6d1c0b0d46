/*
 * Drops analytics events whose names the app settings flag as deprecated, and records per-event
 * lists of deprecated parameters. loadDeprecatedEvents parses the settings' deprecation rules into
 * the shared deprecatedEventKeys set and deprecatedEventConfigs list. removeDeprecatedEvents reads
 * only the key set, and only while filterEnabled is true, so the load must run first for filtering
 * to remove anything. Both methods return early while ErrorHandler reports a crash for this class.
 */
package app.events.deprecation

import analytics.AnalyticsEvent
import config.ConfigStore
import config.JsonUtils
import crash.ErrorHandler
import org.json.JSONObject
import sdk.AppIdentity

/**
 * Removes analytics events that the app settings mark as deprecated and
 * keeps the deprecated parameters listed per event.
 */
object DeprecatedEventFilter {
    /**
     * Starts false, so removeDeprecatedEvents leaves lists untouched until code elsewhere sets it.
     */
    @JvmField
    var filterEnabled = false
    /**
     * One entry per rule whose event is not wholly deprecated; removeDeprecatedEvents does not
     * read it.
     */
    @JvmField
    val deprecatedEventConfigs = ArrayList<DeprecatedEventConfig?>()
    /**
     * Holds the names of events whose rule has is_deprecated_event true; any event with a matching
     * name is removed.
     */
    @JvmField
    val deprecatedEventKeys = HashSet<String?>()

    class DeprecatedEventConfig(
        var eventName: String,
        var deprecatedParams: MutableList<String?>
    )

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<AnalyticsEvent>) {
        if (ErrorHandler.isCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!filterEnabled) {
                return
            }

            // Removing through the iterator lets the list shrink while it is walked; calling
            // events.remove inside a for loop would throw ConcurrentModificationException on
            // standard JDK lists.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventKeys.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            ErrorHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (ErrorHandler.isCrashing(this)) {
            return
        }
        try {
            // Without settings the method returns, and the previously loaded rules stay in place.
            val settings = ConfigStore.getAppSettings(
                AppIdentity.getAppId(), false
            ) ?: return

            // JSON object keyed by event name, each entry describing what is deprecated
            val rulesFromResponse = settings.deprecationRules
            if (rulesFromResponse == null || rulesFromResponse.isEmpty()) {
                return
            }
            val jsonObject = JSONObject(rulesFromResponse)
            // Only the config list is rebuilt here; keys are added to deprecatedEventKeys without
            // clearing it.
            deprecatedEventConfigs.clear()
            val eventsKeyIterator = jsonObject.keys()
            while (eventsKeyIterator.hasNext()) {
                val k = eventsKeyIterator.next()
                // getJSONObject throws if a value is not an object, which ends the loop and skips
                // the keys after it.
                val message = jsonObject.getJSONObject(k)
                if (message != null) {
                    // For
                    // {"purchase":{"is_deprecated_event":true},"login":{"deprecated_param":["a","b"]}},
                    // "purchase" goes into the key set and "login" becomes a config with params
                    // [a, b].
                    val isDeprecatedEvent = message.optBoolean("is_deprecated_event")
                    if (isDeprecatedEvent) {
                        deprecatedEventKeys.add(k)
                    } else {
                        // A missing or non-array deprecated_param leaves the config with an empty
                        // list.
                        val jsonArray = message.optJSONArray("deprecated_param")
                        var keys = mutableListOf<String?>()
                        val eventConfig = DeprecatedEventConfig(k, keys)
                        if (jsonArray != null) {
                            eventConfig.deprecatedParams = JsonUtils.toStringList(jsonArray)
                        }
                        deprecatedEventConfigs.add(eventConfig)
                    }
                }
            }
        } catch (t: Exception) {
        } catch (t: Throwable) {
            ErrorHandler.handleThrowable(t, this)
        }
    }
}
