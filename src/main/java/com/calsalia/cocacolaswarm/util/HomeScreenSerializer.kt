/*
 * Writes each HomeScreen as a JSON object tagged with "className", adding storeNames and
 * closedGroceries for HighDemand and opensAt for Sleeping. These are the keys
 * HomeScreenDeserializer reads back.
 */
package com.calsalia.cocacolaswarm.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import java.lang.reflect.Type

class HomeScreenSerializer : JsonSerializer<HomeScreen> {
    override fun serialize(
        src: HomeScreen,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonObject().apply {
        // The tag comes from the Kotlin class name, so renaming a subclass makes stored JSON
        // decode as Unsupported.
        addProperty("className", src::class.simpleName)
        when (src) {
            is HomeScreen.OutOfCover -> {}
            HomeScreen.Unsupported -> {}
            HomeScreen.Restaurants -> {}
            HomeScreen.Groceries -> {}
            is HomeScreen.HighDemand -> {
                addProperty("storeNames", src.storeNames)
                addProperty("closedGroceries", src.closedGroceries)
            }
            is HomeScreen.Sleeping -> {
                addProperty("opensAt", src.opensAt)
            }
        }
    }
}
