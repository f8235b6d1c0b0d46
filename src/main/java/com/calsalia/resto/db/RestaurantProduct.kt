/*
 * Room entity for one menu product, stored per restaurant and per category, with its price, retail
 * price, discount and modifier groups.
 */
package com.calsalia.resto.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.calsalia.wabi.shareddb.Money

/**
 * The key includes categoryId, so one product id can be stored once under each category of the
 * same restaurant. Deleting a Restaurant row cascades to its products.
 */
@Entity(primaryKeys = ["id", "restaurantId", "categoryId"], foreignKeys = [ForeignKey(entity = Restaurant::class, parentColumns = ["id"], childColumns = ["restaurantId"], onDelete = ForeignKey.CASCADE)], indices = [Index("restaurantId")])
data class RestaurantProduct(
    val id: String,
    val description: String?,
    val image: String?,
    val modifierGroups: List<ModifierGroup>,
    val name: String,
    val price: Money,
    val categoryId: String,
    val categoryName: String,
    val restaurantId: String,
    val retailPrice: Money,
    val discount: Int
)
