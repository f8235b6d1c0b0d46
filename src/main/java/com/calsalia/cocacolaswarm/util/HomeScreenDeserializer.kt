/*
 * Rebuilds a HomeScreen from a JSON object whose "className" holds the Kotlin simple name, the
 * form HomeScreenSerializer writes. Names of the object variants map straight to their singletons.
 * HighDemand and Sleeping read their fields, falling back to Unsupported when a field is JSON
 * null. Unknown names give Unsupported, and input that is not an object gives null.
 */
package com.calsalia.cocacolaswarm.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import java.lang.reflect.Type

class HomeScreenDeserializer : JsonDeserializer<HomeScreen> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): HomeScreen? {
        if (json !is JsonObject) return null

        // A missing "className" key makes get return null, and reading asString from it throws.
        return when (json.get("className").asString) {
            HomeScreen.OutOfCover::class.simpleName -> HomeScreen.OutOfCover
            HomeScreen.Restaurants::class.simpleName -> HomeScreen.Restaurants
            HomeScreen.Groceries::class.simpleName -> HomeScreen.Groceries
            HomeScreen.HighDemand::class.simpleName -> {
                val storeNames = json.get("storeNames")
                val closedGroceries = json.get("closedGroceries")

                // Screens whose data came as JSON null fall back to Unsupported
                when {
                    // Only an explicit JSON null is caught here; an absent key gives a Kotlin null
                    // that reaches asString.
                    storeNames is JsonNull || closedGroceries is JsonNull -> HomeScreen.Unsupported
                    else -> HomeScreen.HighDemand(storeNames.asString, closedGroceries.asInt)
                }
            }
            HomeScreen.Sleeping::class.simpleName -> {
                val opensAt = json.get("opensAt")

                when {
                    // For example, {"className":"Sleeping","opensAt":null} gives Unsupported
                    // rather than a Sleeping screen.
                    opensAt is JsonNull -> HomeScreen.Unsupported
                    else -> HomeScreen.Sleeping(opensAt.asString)
                }
            }
            else -> HomeScreen.Unsupported
        }
    }
}
