/*
 * Stores WabiFlash rows, replacing on key conflict, and streams the row for a category id as a
 * Flow that re-emits whenever the wabi_flash table changes.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.db.WabiFlash
import kotlinx.coroutines.flow.Flow

@Dao
interface WabiFlashDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(flash: WabiFlash)

    @Query("SELECT * FROM wabi_flash WHERE category_id = :categoryId")
    fun load(categoryId: String): Flow<WabiFlash>
}
