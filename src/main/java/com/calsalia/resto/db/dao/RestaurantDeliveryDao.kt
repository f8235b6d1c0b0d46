/*
 * Room access for deliveries, kept in two tables: RestaurantDeliveryMini rows feed a paged list,
 * and RestaurantDelivery rows hold single deliveries read by id. Inserts use REPLACE, so an
 * incoming row overwrites any stored row with the same key. The transactional helpers keep the
 * score the same in both tables and clear the paged list when loaded is null.
 */
package com.calsalia.resto.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.db.RestaurantDeliveryMini

import androidx.paging.PagingSource

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RestaurantDeliveryDao {
    /**
     * REPLACE overwrites a stored row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun save(deliveries: List<RestaurantDeliveryMini>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun saveDelivery(delivery: RestaurantDelivery)

    /**
     * Pages are read newest first by creationDate.
     */
    @Query("SELECT * from RestaurantDeliveryMini ORDER BY creationDate DESC")
    public abstract fun pagingSource(): PagingSource<Int, RestaurantDeliveryMini>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun update(delivery: RestaurantDeliveryMini)

    /**
     * Changes status only in RestaurantDeliveryMini; the RestaurantDelivery table is changed
     * separately by updateRestaurantDeliveryStatus.
     */
    @Query("UPDATE RestaurantDeliveryMini SET status = :status WHERE id = :id")
    public abstract fun update(id: String, status: String)

    @Query("UPDATE RestaurantDelivery SET score = :score WHERE id = :deliveryId")
    public abstract fun updateRestaurantDeliveryScore(score: String, deliveryId: String)

    @Query("UPDATE RestaurantDeliveryMini SET score = :score WHERE id = :deliveryId")
    public abstract fun updateRestaurantDeliveryMiniScore(score: String, deliveryId: String)

    @Query("UPDATE RestaurantDelivery SET status = :status WHERE id = :deliveryId")
    public abstract fun updateRestaurantDeliveryStatus(status: String, deliveryId: String)

    /**
     * When loaded is non-null, the stored rows are kept and the new ones are added, overwriting
     * any with the same id.
     */
    @Transaction
    public open fun deleteAndSave(deliveries: List<RestaurantDeliveryMini>, loaded: String?) {
        // Without a key the stored list is cleared before saving
        if (loaded == null) delete()
        save(deliveries)
    }

    /**
     * Writes the score to both tables in one transaction, so a failure in either update leaves
     * neither table changed.
     */
    @Transaction
    public open fun updateDeliveryScore(score: String, deliveryId: String) {
        updateRestaurantDeliveryScore(score, deliveryId)
        updateRestaurantDeliveryMiniScore(score, deliveryId)
    }

    @Query("DELETE from RestaurantDeliveryMini")
    public abstract fun delete()

    @Query("SELECT * FROM RestaurantDelivery WHERE id = :id")
    public abstract fun loadDelivery(id: String): Flow<RestaurantDelivery?>
}
