/*
 * Turns a query response into T: a non-empty errors array yields null; otherwise the object under
 * data, keyed by the first query's name, is parsed as the requested type, with restrictions
 * decoded by RestrictionDeserializer.
 */
package com.calsalia.cocacolaswarm.buy.repos

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.Restriction
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import app.net.Query
import java.lang.reflect.Type

class ParserResponseDeserializer<T>(
    private val queries: List<Query>
) : JsonDeserializer<T>{
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): T? {
        val errors = json.asJsonObject.get("errors")
        // An errors field that is missing, empty or not an array counts as success, so parsing
        // goes on.
        return if (errors != null && errors is JsonArray && errors.size() > 0) {
            null
        } else {
            val data = json.asJsonObject.get("data")
            val element = data.asJsonObject.get(queries[0].name)
            val jsonData = element.asJsonObject
            // A new Gson is built on each call so nested Restriction values use the custom
            // deserializer.
            val gson = GsonBuilder().apply {
                registerTypeAdapter(
                    Restriction::class.java, RestrictionDeserializer()
                )
            }.create()
            gson.fromJson<Delivery>(jsonData, type) as T
        }
    }
}
