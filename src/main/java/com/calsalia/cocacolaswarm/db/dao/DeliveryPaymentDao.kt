/*
 * Streams the deliveries whose status equals the literal in the query, each with its payment data
 * as DeliveryWithPayment; saveAll replaces such records on conflict.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.db.DeliveryWithPayment
import kotlinx.coroutines.flow.Flow

@Dao
interface DeliveryPaymentDao {
    @Transaction
    @Query("SELECT * FROM delivery WHERE status = 'Pendiente de pago'")
    fun loadAll(): Flow<List<DeliveryWithPayment>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(deliveries: List<DeliveryWithPayment>)
}
