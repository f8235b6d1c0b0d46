/*
 * Keeps per-category totals: save replaces on conflict, load observes one category's total as
 * LiveData holding null when none is stored, and delete clears every total.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.db.Total

@Dao
interface TotalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(total: Total)

    @Query("SELECT * FROM total WHERE category_id = :categoryId")
    fun load(categoryId: String): LiveData<Total?>

    @Query("DELETE FROM total")
    fun delete()
}
