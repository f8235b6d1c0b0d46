/*
 * Gson deserializer that picks a nested class of targetClass from the object's __typename and lets
 * the context decode into it; non-objects, unknown type names and a null context yield null.
 */
package com.calsalia.networking

import app.json.asJsonObjectOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GraphQLTypeNameDeserializer<T>(val targetClass:Class<T>):JsonDeserializer<T> {
    override fun deserialize(
            json:JsonElement?,
            type:Type?,
            context:JsonDeserializationContext?):T? {
        var any:Any? = null
        json?.asJsonObjectOrNull()?.let { jsonObject ->
            val cls = try {
                // For example, a __typename of Foo looks up the nested class named
                // targetClass.name + "$Foo".
                Class.forName(targetClass.name+"$"+jsonObject["__typename"].asString)
            } catch (e:ClassNotFoundException) {
                null
            }
            any = cls?.let {
                context?.deserialize<Any>(jsonObject, it)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return any as? T
    }
}
