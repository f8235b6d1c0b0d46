/*
 * Maps a GraphQL order-validation result onto one of two RestaurantOrderValidation subtypes by its
 * __typename: a minimum-purchase shortfall holding Money, parsed with a fresh default Gson, or a
 * no-rider error holding its message.
 */
package com.calsalia.resto.util

import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.wabi.shareddb.Money
import java.lang.reflect.Type
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RestaurantOrderValidationDeserializer : JsonDeserializer<RestaurantOrderValidation?> {
    override fun deserialize(m: JsonElement?, t: Type?, c: JsonDeserializationContext?): RestaurantOrderValidation? {
        // Anything that is not a JSON object gives null, and so does an unknown __typename, so a
        // null result means no recognised validation rather than a failure.
        return (m as? JsonObject)?.asJsonObject?.let { obj ->
            when (val typename = obj.get("__typename").asString) {
                "MinimumRestaurantPurchasePriceNotReached" ->
                    RestaurantOrderValidation.MinimumRestaurantPurchasePriceNotReached(
                        remainingToMinimumRestaurantPurchasePrice = GsonBuilder().create().fromJson(obj.get("remainingToMinimumRestaurantPurchasePrice"), Money::class.java)
                    )
                "NoRiderAvailableError" ->
                    RestaurantOrderValidation.NoRiderAvailableError(
                        message = obj.get("message").asString
                    )
                else -> null
            }
        }
    }
}
