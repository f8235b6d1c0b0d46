/*
 * Room access for restaurants and their menu products. Restaurants are written with ABORT inserts,
 * so a duplicate id throws unless it goes through upsert. Products are written only by the
 * category-based save, which replaces one restaurant's menu at a time. Reads return Flows that
 * emit again whenever the tables change.
 */
package com.calsalia.resto.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.repos.graphql.RestaurantCategory

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RestaurantDao {
    @Query("SELECT * FROM Restaurant")
    public abstract fun loadAll(): Flow<List<Restaurant>>

    /**
     * ABORT makes an insert with an existing id throw instead of overwriting the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract fun save(restaurant: Restaurant)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract fun saveAll(restaurants: List<Restaurant>)

    @Query("DELETE FROM Restaurant")
    public abstract fun deleteAll()

    @Query("SELECT * FROM Restaurant Where id = :id")
    public abstract fun load(id: String): Flow<Restaurant?>

    /**
     * Returns the number of rows matched by primary key; 0 means the restaurant is not stored yet.
     */
    @Update
    public abstract fun update(restaurant: Restaurant): Int

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract fun saveProducts(products: List<RestaurantProduct>)

    @Query("SELECT * FROM RestaurantProduct WHERE restaurantId = :restaurantId")
    public abstract fun loadProducts(restaurantId: String): Flow<List<RestaurantProduct>>

    @Query("SELECT * FROM RestaurantProduct WHERE restaurantId = :restaurantId AND id = :productId")
    public abstract fun loadProduct(restaurantId: String, productId: String): Flow<RestaurantProduct?>

    @Query("DELETE FROM RestaurantProduct WHERE restaurantId = :restaurantId")
    public abstract fun deleteProducts(restaurantId: String)

    /**
     * Clears every restaurant before inserting the list. Products go with them through the
     * cascading foreign key.
     */
    @Transaction
    public open fun saveRestaurants(list: List<Restaurant>) {
        deleteAll()
        saveAll(list)
    }

    /**
     * Replaces the restaurant's whole menu: the old products are removed first, then each
     * category's products are inserted with that category's id and name. A product listed in two
     * categories becomes two rows. A product repeated within one category hits the ABORT insert,
     * and the whole transaction rolls back.
     */
    @Transaction
    public open fun save(
        restaurantId: String,
        categories: List<RestaurantCategory>
    ) {
        deleteProducts(restaurantId)
        categories.forEach { category ->
            saveProducts(category.products.map {
                RestaurantProduct(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    price = it.price,
                    image = it.image,
                    modifierGroups = it.modifierGroups,
                    categoryId = category.id,
                    categoryName = category.name,
                    restaurantId = restaurantId,
                    retailPrice = it.retailPrice,
                    discount = it.discount,
                )
            })
        }
    }

    /**
     * Update first, then insert only when nothing matched. For example, update returning 0 leads
     * to save; update returning 1 skips the insert.
     */
    @Transaction
    public open fun upsert(restaurant: Restaurant) {
        val count = update(restaurant)
        if (count == 0) save(restaurant = restaurant)
    }
}
