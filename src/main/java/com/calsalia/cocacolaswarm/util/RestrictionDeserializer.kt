/*
 * Builds a Restriction from a JSON object chosen by "__typename". TimeRestriction reads three
 * timestamps and inEffect, and AgeRestriction reads years. Each keeps the type name it was built
 * from. Other type names and input that is not an object give null.
 */
package com.calsalia.cocacolaswarm.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calsalia.cocacolaswarm.db.AgeRestriction
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.db.TimeRestriction
import com.calsalia.wabi.shareddb.TimestampOutput
import java.lang.reflect.Type

class RestrictionDeserializer : JsonDeserializer<Restriction?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Restriction? {
        if (json !is JsonObject) return null
        // A missing "__typename" makes get return null, and reading asString from it throws.
        val typeName = json.get("__typename").asString

        return when (typeName) {
            "TimeRestriction" -> {
                // parseTimestamp takes a non-null element, so a missing since, until or expires
                // key throws here.
                val since = parseTimestamp(json.get("since"))
                val until = parseTimestamp(json.get("until"))
                val expires = parseTimestamp(json.get("expires"))
                // inEffect must be present and boolean-compatible; Gson throws otherwise.
                val inEffect = json.get("inEffect").asBoolean
                TimeRestriction(since, until, expires, inEffect, typeName)
            }
            "AgeRestriction" -> AgeRestriction(json.get("years").asInt, typeName)
            else -> null
        }
    }

    // A timestamp is either a plain string or an object holding it under "value"
    fun parseTimestamp(element: JsonElement): TimestampOutput =
        TimestampOutput(if (element is JsonObject) element.get("value").asString else element.asString)
}
