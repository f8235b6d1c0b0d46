/*
 * Holds home screen containers, read back by rfc as a Flow.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import kotlinx.coroutines.flow.Flow

@Dao
interface HomeScreensDao {
    /**
     * Wiping first and inserting in one transaction means readers of load never see the table
     * empty between the two steps.
     */
    @Transaction
    fun deleteAndSave(newContainer: HomeScreensContainer?) {
        deleteAll()
        saveAll(newContainer)
    }

    /**
     * Plain insert with Room's default abort strategy, so a clashing key throws; deleteAndSave
     * clears the table first for that reason.
     */
    @Insert
    fun saveAll(container: HomeScreensContainer?)

    @Transaction
    @Query("SELECT * FROM home_screen_container WHERE rfc = :rfc")
    fun load(rfc: String): Flow<HomeScreensContainer>

    @Query("DELETE FROM home_screen_container")
    fun deleteAll()
}
