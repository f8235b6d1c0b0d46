/*
 * Turns a GraphQL discount object into one of two RestaurantDiscount subtypes, chosen by its
 * __typename field; Money fields go through parseMoney, which maps them with a plain default Gson.
 */
package com.calsalia.resto.util

import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.wabi.shareddb.Money
import java.lang.reflect.Type
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RestaurantDiscountDeserializer : JsonDeserializer<RestaurantDiscount?> {
    override fun deserialize(m: JsonElement?, t: Type?, c: JsonDeserializationContext?): RestaurantDiscount? {
        // Input that is null, a JSON null or not an object yields null instead of throwing.
        return (m as? JsonObject)?.let { obj ->
            val typename = obj.get("__typename").asString

            // __typename must be present, since asString is called on it directly; any name
            // besides these two gives null.
            when (typename) {
                "FixedAmountRestaurantDiscount" -> {
                    RestaurantDiscount.FixedAmountRestaurantDiscount(
                        __typename = typename,
                        amount = obj.get("amount").parseMoney(),
                        minimumDeliveryAmount = obj.get("minimumDeliveryAmount").parseMoney()
                    )
                }
                "PercentageRestaurantDiscount" -> {
                    RestaurantDiscount.PercentageRestaurantDiscount(
                        __typename = typename,
                        cap = obj.get("cap").parseMoney(),
                        percentage = obj.get("percentage").asFloat
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Builds a fresh default Gson on each call, so Money is mapped field by field, bypassing the
     * context c and any adapters registered there.
     */
    fun JsonElement.parseMoney(): Money = GsonBuilder().create().fromJson(this, Money::class.java)
}
