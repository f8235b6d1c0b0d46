/*
 * Gson deserializer for a GraphQL response envelope: it returns null when errors are present or
 * data lacks the rootRode node, otherwise picks a concrete class from __typename and decodes that
 * node. Decoding uses a fresh Gson built from the registered typeAdapters, so entries must be
 * added before deserialize runs.
 */
package com.calsalia.networking

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ResponseDeserializer<T>(val rootRode:String):JsonDeserializer<T> {
    val typeAdapters:ArrayList<TypeAdapterEntry> = ArrayList()

    override fun deserialize(json:JsonElement, typeOfT:Type, context:JsonDeserializationContext):T? {
        val obj = json.asJsonObject
        val hasError = obj["errors"] is JsonArray && obj["errors"].asJsonArray.size() > 0
        val data = if (hasError || !obj.has("data")) null else obj["data"].asJsonObject
        val element = data?.get(rootRode)?.let { element ->
            if (element is JsonNull) null else element
        } ?: return null
        // Type choice applies only when the node is an object with __typename and typeOfT is a
        // plain Class; other types pass through unchanged.
        var type = if (element is JsonObject && element.has("__typename") && typeOfT is Class<*>) {
            // A node holding only __typename decodes as typeOfT only if that class declares a
            // __typename field, otherwise the result is null.
            if (element.size()==1) {//containing only typename
                try {
                    Class.forName(typeOfT.name).getDeclaredField("__typename")
                    typeOfT
                } catch (e:NoSuchFieldException) {
                    null
                }
            }
            else {
                try {
                    // A top-level class in typeOfT's package wins, then a nested class of typeOfT,
                    // then typeOfT itself.
                    Class.forName(typeOfT.`package`!!.name+"."+element["__typename"].asString)
                } catch (e:ClassNotFoundException) {
                    null
                }
                        ?: try {
                            Class.forName(typeOfT.name+"$"+element["__typename"].asString)
                        } catch (e:ClassNotFoundException) {
                            typeOfT
                        }
            }
        }
        else {
            typeOfT
        }
        return if (type == null) {
            null
        }
        else {
            try {
                GsonBuilder().let {
                    typeAdapters.forEach { typeAdapterEntry ->
                        it.registerTypeAdapter(typeAdapterEntry.type, typeAdapterEntry.typeAdapter)
                    }
                    it.create()
                }.fromJson<T>(element, type)
            } catch (e:RuntimeException) {
                null
            }
        }
    }

    data class TypeAdapterEntry(val type:Type, val typeAdapter:JsonDeserializer<*>) {
        override fun toString():String = "TypeAdapter(type=$type, typeAdapter=$typeAdapter)"
    }
}
