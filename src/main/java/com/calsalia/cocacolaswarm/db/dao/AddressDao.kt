/*
 * Room access to saved wallet addresses: writes replace on key conflict, the whole table streams
 * as a Flow sorted by name, and a single address is observed or deleted by its id.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.db.WalletAddress
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    /**
     * REPLACE deletes any row whose key clashes and inserts the new one, so saving the same key
     * twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(address: WalletAddress)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(addresses: List<WalletAddress>)

    @Query("SELECT * FROM wallet_address ORDER BY name ASC")
    fun loadAll(): Flow<List<WalletAddress>>

    @Query("DELETE FROM wallet_address WHERE id = :id")
    fun delete(id: String)

    @Query("SELECT * FROM wallet_address WHERE id = :id")
    fun load(id: String): LiveData<WalletAddress>
}
