/*
 * Stores special customer discounts: saveDiscount replaces on key conflict, and loadDiscount
 * streams the discount row for a category id, re-emitting whenever the table changes.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.db.SpecialCustomerDiscount
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscountDao {
    @Query("SELECT * FROM special_customer_discount WHERE category_id = :id")
    fun loadDiscount(id : String) : Flow<SpecialCustomerDiscount>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscount(discount: SpecialCustomerDiscount)
}
