/*
 * Room type converters that turn list and object fields into JSON text columns and back using
 * Gson, plus two helpers that join and split plain string lists with a pipe. Each save method
 * writes with Gson, and only the home screen save uses a custom serializer. Restore methods build
 * a Gson on every call, register a custom deserializer where a stored type needs one, and use an
 * anonymous TypeToken so list elements come back as their real type. No state is shared between
 * calls, so the methods can be called in any order.
 */
package com.calsalia.cocacolaswarm.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.util.HomeScreenDeserializer
import com.calsalia.cocacolaswarm.util.HomeScreenSerializer
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer
import com.calsalia.resto.db.ModifierGroup
import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.resto.db.RestaurantLocalizedFoodTag
import com.calsalia.resto.db.RestaurantPaymentSummary
import com.calsalia.resto.util.RestaurantDiscountDeserializer
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod

object Converters {

    // functions to handle conversion from strings to list and vice versa
    fun stringToList(string: String): List<String> {
        // A blank string gives an empty list instead of a single blank element, so ["  "] saved by
        // convertListToString comes back empty. "a|b" becomes ["a", "b"], and an element that
        // itself contains "|" is split into two on the way back.
        return if (string.isNotBlank()) string.split("|") else emptyList()
    }

    fun convertListToString(list: List<String>): String {
        // An empty list is written as a blank string, which stringToList turns back into an empty
        // list.
        return if (list.isEmpty()) "" else list.joinToString("|")
    }

    @TypeConverter
    fun saveRestrictions(list: List<Restriction>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreRestrictions(listOfString: String): List<Restriction> {
        // Restriction values are read through RestrictionDeserializer, while saveRestrictions
        // writes them with a default Gson.
        val gson = GsonBuilder().apply {
            registerTypeAdapter(Restriction::class.java, RestrictionDeserializer())
        }.create()
        // The anonymous TypeToken subclass keeps the generic element type List<Restriction> at
        // runtime, which a plain List class literal cannot carry.
        val type = object : TypeToken<List<Restriction>>() {}.type
        return gson.fromJson(listOfString, type)
    }

    @TypeConverter
    fun restoreListItem(listOfString: String): List<Item> {
        // The Restriction deserializer is registered here too, so Restriction values nested inside
        // each Item are read through it.
        val gson = GsonBuilder().apply {
            registerTypeAdapter(Restriction::class.java, RestrictionDeserializer())
        }.create()
        val type = object : TypeToken<List<Item>>() {}.type
        return gson.fromJson(listOfString, type)
    }

    @TypeConverter
    fun saveRestaurantLocalizedFoodTag(list: List<RestaurantLocalizedFoodTag>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreRestaurantLocalizedFoodTag(listOfString: String): List<RestaurantLocalizedFoodTag>? {
        val gson = Gson()
        val type = object : TypeToken<List<RestaurantLocalizedFoodTag>>() {}.type
        return gson.fromJson(listOfString,type)
    }

    @TypeConverter
    fun saveStoreOverviews(list: List<StoreOverview>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreStoreOverviews(listOfStoreOverview: String): List<StoreOverview> {
        val gson = Gson()
        val type = object : TypeToken<List<StoreOverview>>() {}.type
        return gson.fromJson(listOfStoreOverview, type)
    }

    @TypeConverter
    fun saveListItem(list: List<Item>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun saveOrderSummaryItem(list: List<OrderSummaryItem>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun restoreOrderSummaryItem(listOfString: String): List<OrderSummaryItem> {
        val gson = Gson()
        val type = object : TypeToken<List<OrderSummaryItem>>() {}.type
        return gson.fromJson(listOfString,type)
    }
    @TypeConverter
    fun saveModifierGroups(list: List<ModifierGroup>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun restoreModifierGroups(string: String): List<ModifierGroup> {
        val gson = Gson()
        val type = object : TypeToken<List<ModifierGroup>>() {}.type
        return gson.fromJson(string,type)
    }
    @TypeConverter
    fun saveRestaurantOrderItems(list: List<ItemStatus.RestaurantOrderItem>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun restoreRestaurantOrderItems(listOfString: String): List<ItemStatus.RestaurantOrderItem> {
        val gson = Gson()
        val type = object : TypeToken<List<ItemStatus.RestaurantOrderItem>>() {}.type
        return gson.fromJson(listOfString,type)
    }

    @TypeConverter
    fun saveRestaurantDiscount(discount: RestaurantDiscount?): String? {
        // A null discount becomes the JSON text "null", which Gson reads back as null.
        return Gson().toJson(discount)
    }

    @TypeConverter
    fun restoreRestaurantDiscount(discount: String?): RestaurantDiscount? {
        // RestaurantDiscount is read through RestaurantDiscountDeserializer, while
        // saveRestaurantDiscount writes it with a default Gson.
        val gson = GsonBuilder().apply {
            registerTypeAdapter(RestaurantDiscount::class.java, RestaurantDiscountDeserializer())
        }.create()
        return gson.fromJson(discount, RestaurantDiscount::class.java)
    }

    @TypeConverter
    fun saveRRestaurantPaymentSummary(list: List<RestaurantPaymentSummary>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreRestaurantPaymentSummary(listOfString: String): List<RestaurantPaymentSummary> {
        val gson = Gson()
        val aux = object : TypeToken<List<RestaurantPaymentSummary>>() {}.type
        return gson.fromJson(listOfString,aux)
    }

    @TypeConverter
    fun saveHomeScreen(homeScreen: HomeScreen?): String? {
        homeScreen?.let {
            val gson = GsonBuilder().apply {
                // The serializer is registered for the runtime class of the instance, so a
                // subclass of HomeScreen is still written by HomeScreenSerializer. A null home
                // screen returns null, which leaves the column NULL.
                registerTypeAdapter(homeScreen.javaClass, HomeScreenSerializer())
            }.create()
            return gson.toJson(homeScreen)
        } ?: return null
    }

    @TypeConverter
    fun restoreHomeScreen(listOfString: String?): HomeScreen? {
        // A NULL column skips parsing and yields null, which matches what saveHomeScreen writes
        // for a null home screen.
        listOfString?.let {
            val gson = GsonBuilder().apply {
                registerTypeAdapter(HomeScreen::class.java, HomeScreenDeserializer())
            }.create()
            return gson.fromJson(listOfString, HomeScreen::class.java)
        }
        return null
    }

    @TypeConverter
    fun saveDeliveryPaymentMethod(list: List<DeliveryPaymentMethod>): String {
        val gson = Gson()
        return gson.toJson(list)
    }


    @TypeConverter
    fun restoreDeliveryPaymentMethod(string: String): List<DeliveryPaymentMethod> {
        val gson = Gson()
        // The TypeToken is built inline, so each element is read as a DeliveryPaymentMethod rather
        // than a generic map.
        return gson.fromJson(string, object : TypeToken<List<DeliveryPaymentMethod>>() {}.type)
    }


}
