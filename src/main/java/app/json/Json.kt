/*
 * Gson casts that return null instead of throwing; JsonNull counts as neither object nor
 * primitive.
 */
package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonElement.asJsonObjectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

fun JsonElement.asStringOrNull(): String? = if (isJsonPrimitive) asString else null
