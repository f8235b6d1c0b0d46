/*
 * Defines the GraphQL selections for a cart query and turns the JSON response into a CartInfo. The
 * queries list asks for packs and for a simulated delivery with its soft validations.
 * parserResponse registers a CartInfo deserializer that reads the data object and parses packs and
 * the delivery with a Gson that knows RestrictionDeserializer. It then maps each soft validation
 * by its __typename and fills in empty lists where a part is absent.
 */
package com.calsalia.cocacolaswarm.graphql

import app.json.asJsonObjectOrNull
import app.net.Query
import app.net.ResponseParser
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.TimestampOutput

class CartParser(locale: String) : ResponseParser<CartInfo?> {

    /**
     * The delivery and soft validations are selected only on the SimulateRequestDeliverySuccess
     * branch; the subfields asked for on each soft validation are the ones read below.
     */
    val queries = listOf(
        Query("findPacks", ElementsContainer.fields(Pack.fields(locale))),
        Query(
            "simulateRequestDeliveryInCash",
            "{... on SimulateRequestDeliverySuccess { delivery${SimulatedDelivery.fields(locale)} " +
                    "softValidations" +
                    "{__typename " +
                    " ... on AgeRestrictionViolated { years } " +
                    "... on MinimumPurchasePriceNotReached { invalidValue } " +
                    "... on DiscountThresholdReached { message } " +
                    "... on MaximumPurchaseWeightReached { invalidValue } " +
                    "... on TimeRestrictionViolated { since { value(format: DATE_ISO) }, until{ value(format:DATE_ISO) } } " +
                    "}" +
                    "}}"
        )
    )

    override fun parserResponse(response: String?, queries: List<Query>): CartInfo {
        val gsonBuilder = GsonBuilder()
        // Registered for CartInfo so that the top-level fromJson below runs this lambda on the
        // whole response.
        gsonBuilder.registerTypeAdapter(CartInfo::class.java, JsonDeserializer<CartInfo> { json, _, _ ->
            if (json.isJsonObject) {
                // A response without an object data field throws here.
                val data = json.asJsonObject["data"].asJsonObject
                val packsElement = data["findPacks"]
                // A JSON null or non-object findPacks gives no packs, which later become an empty
                // list.
                val packs: List<Pack>? = if (packsElement.isJsonObject) {
                    val gson = GsonBuilder()
                        .registerTypeAdapter(Restriction::class.java, RestrictionDeserializer()).create()
                    // TypeToken keeps the List<Pack> element type that erasure would otherwise
                    // lose.
                    val type = object : TypeToken<List<Pack>>() {}.type
                    gson.fromJson(packsElement.asJsonObject["elements"], type)
                } else {
                    null
                }

                val simulateDeliveryE = data["simulateRequestDeliveryInCash"]
                val simulateDelivery = simulateDeliveryE.asJsonObjectOrNull()
                // When simulateRequestDeliveryInCash is not read as an object, both the delivery
                // and the soft validations stay null.
                val simulatedDelivery: SimulatedDelivery? = if (simulateDelivery != null) {
                    val gson = GsonBuilder()
                        .registerTypeAdapter(Restriction::class.java, RestrictionDeserializer()).create()
                    // A missing delivery field passes null to fromJson, which yields a null
                    // delivery.
                    gson.fromJson(
                        simulateDelivery["delivery"]?.asJsonObject,
                        SimulatedDelivery::class.java
                    )
                } else {
                    null
                }
                val softValidations = simulateDelivery?.let {
                    val jsonArray = it.asJsonObject["softValidations"]?.asJsonArray
                    // Each element must carry __typename; mapNotNull drops every type without a
                    // case, such as DiscountThresholdReached.
                    jsonArray?.mapNotNull { element ->
                        when (element.asJsonObject["__typename"].asString) {
                            "AgeRestrictionViolated" -> {
                                val years = element.asJsonObject["years"].asInt
                                SoftValidations.AgeRestrictionViolated(years)
                            }
                            "MinimumPurchasePriceNotReached" -> {
                                // Only the typename matters for these two; the invalidValue
                                // selected for them is not read.
                                SoftValidations.BuyLimitError
                            }
                            "MaximumPurchaseWeightReached" -> {
                                SoftValidations.MaximumPurchaseWeightReached
                            }
                            "TimeRestrictionViolated" -> {
                                // since keeps only the formatted date and until only the formatted
                                // time of their DATE_ISO values.
                                val since =
                                    TimestampOutput(
                                        element.asJsonObject["since"]
                                            .asJsonObject["value"].asString
                                    ).formattedDate
                                val until =
                                    TimestampOutput(
                                        element.asJsonObject["until"]
                                            .asJsonObject["value"].asString
                                    ).formattedTime
                                SoftValidations.TimeLimitError(
                                    since,
                                    until
                                )
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
                // Missing packs or soft validations become empty lists, while the delivery may
                // stay null.
                CartInfo(
                    packs ?: emptyList(),
                    simulatedDelivery,
                    softValidations ?: emptyList()
                )
            } else {
                // A non-object root, such as JSON null, yields a null CartInfo.
                null
            }
        })
        return gsonBuilder.create().fromJson(response, CartInfo::class.java)
    }
}
