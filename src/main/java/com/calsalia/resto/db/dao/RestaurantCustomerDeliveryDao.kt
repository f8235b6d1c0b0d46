/*
 * Room access to the ActiveDelivery table. Rows are read back as ActiveRestaurantDelivery and
 * written as RestaurantCustomerDelivery, either one at a time by upsert or as a full replacement
 * through saveActiveDeliveries.
 */
package com.calsalia.resto.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.calsalia.resto.vo.ActiveRestaurantDelivery

import kotlinx.coroutines.flow.Flow

import com.calsalia.resto.RestaurantCustomerDelivery

@Dao
abstract class RestaurantCustomerDeliveryDao {
    @Query("SELECT * FROM ActiveDelivery")
    public abstract fun loadAll(): Flow<List<ActiveRestaurantDelivery>>

    /**
     * Upsert inserts a row, or updates it when a row with the same primary key already exists.
     */
    @Upsert
    public abstract fun save(delivery: RestaurantCustomerDelivery)

    @Upsert
    public abstract fun saveAll(deliveries: List<RestaurantCustomerDelivery>)

    @Query("DELETE FROM ActiveDelivery")
    public abstract fun deleteAll()

    /**
     * Deletion and insert run in one transaction, so the table is replaced as a whole; if saveAll
     * fails, the delete is rolled back too.
     */
    @Transaction
    public open fun saveActiveDeliveries(ids: List<RestaurantCustomerDelivery>) {
        deleteAll()
        saveAll(ids)
    }

    @Query("DELETE FROM ActiveDelivery WHERE id = :id")
    public abstract fun delete(id: String)
}
