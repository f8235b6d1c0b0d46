/*
 * Maps a violation object's "__typename" to a SoftValidations value. Time violations turn their
 * timestamps into display text, and age violations keep the year count. Weight and minimum-price
 * violations map to fixed objects. Unknown type names and input that is not an object give null.
 */
package com.calsalia.cocacolaswarm.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.wabi.shareddb.TimestampOutput
import java.lang.reflect.Type

class SoftValidationsDeserializer : JsonDeserializer<SoftValidations?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): SoftValidations? {
        if (json !is JsonObject) return null

        // A missing "__typename" makes get return null, and reading asString from it throws.
        return when (json.get("__typename").asString) {
            "TimeRestrictionViolated" -> {
                // The start keeps only its formatted date and the end only its formatted time.
                val since = parseTimestamp(json.get("since")).formattedDate
                val until = parseTimestamp(json.get("until")).formattedTime
                SoftValidations.TimeLimitError(since, until)
            }

            "AgeRestrictionViolated" -> SoftValidations.AgeRestrictionViolated(json.get("years").asInt)
            "MaximumPurchaseWeightReached" -> SoftValidations.MaximumPurchaseWeightReached
            "MinimumPurchasePriceNotReached" -> SoftValidations.BuyLimitError
            else -> null
        }
    }

    // A timestamp is either a plain string or an object holding it under "value"
    fun parseTimestamp(element: JsonElement): TimestampOutput =
        TimestampOutput(if (element is JsonObject) element.get("value").asString else element.asString)
}
