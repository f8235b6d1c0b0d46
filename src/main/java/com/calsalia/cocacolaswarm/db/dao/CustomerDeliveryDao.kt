/*
 * Stores one value per CustomerDeliveryType in customer_delivery: the convenience save wraps a
 * type and optional email into a row and replaces any clash, and load streams just the value
 * column for that type.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.db.CustomerDelivery
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CustomerDeliveryDao {
    fun save(type: CustomerDeliveryType, email: String?) {
        save(CustomerDelivery(type, email))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(values: CustomerDelivery)

    @Query("SELECT value FROM customer_delivery WHERE type = :type")
    abstract fun load(type: CustomerDeliveryType): Flow<String>
}
