/*
 * Keeps deliveries in three tables: full Delivery rows for detail reads, compact DeliveryMini rows
 * for lists, and paged_delivery entries recording which page each delivery id came from. saveAll
 * writes one downloaded page, and loadPagedDeliveries serves those entries as a PagingSource
 * ordered newest first by the mini row's created_at.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.DeliveryMini
import com.calsalia.cocacolaswarm.db.DeliveryPaged
import com.calsalia.cocacolaswarm.db.PagedDelivery
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeliveryDao {
    /**
     * No conflict strategy, so Room's default abort makes this insert throw if paged_delivery
     * already holds a row with the same key.
     */
    @Insert
    abstract fun savePaged(paged: List<PagedDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun _save(delivery: Delivery)

    /**
     * Writes both the full row and its mini form, so list reads from delivery_mini match detail
     * reads from delivery.
     */
    fun save(delivery: Delivery) {
        _save(delivery)
        _save(delivery.asDeliveryMini())
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun _save(delivery: DeliveryMini)

    /**
     * The inner join drops paged entries whose id has no delivery_mini row.
     */
    @Transaction
    @Query("SELECT paged_delivery.id, paged_delivery.page FROM paged_delivery INNER JOIN delivery_mini ON paged_delivery.id = delivery_mini.id ORDER BY delivery_mini.created_at DESC")
    abstract fun loadPagedDeliveries(): PagingSource<Int, DeliveryPaged>

    /**
     * Example: page 0 with ids a and b deletes every paged_delivery row, then inserts (a,0), (b,0)
     * and both mini rows; a later page 1 with c only adds (c,1).
     */
    open fun saveAll(deliveries: List<DeliveryMini>, page: Int) {
        // The first page replaces all previously paged deliveries
        if (page == 0) deleteAll()
        savePaged(
            deliveries.map {
                PagedDelivery(it.id, page)
            }
        )
        saveAllDeliveriesMini(deliveries)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAllDeliveriesMini(deliveries: List<DeliveryMini>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAllDeliveries(deliveries: List<Delivery>)

    /**
     * Blocking counterpart of load, meant for callers off the main thread.
     */
    @Query("SELECT * FROM delivery WHERE id = :id")
    abstract fun loadSync(id: String): Delivery

    @Query("SELECT * FROM delivery WHERE id = :id")
    abstract fun load(id: String): Flow<Delivery>

    @Query("UPDATE delivery_mini SET dynamic_status = :newStatus WHERE id = :id")
    abstract fun updateRatingDeliveryMini(id: String, newStatus: String)

    @Query("DELETE FROM paged_delivery")
    abstract fun deleteAll()
}
