/*
 * Room access to categories: saves replace on conflict, the list is observed sorted by name, one
 * category streams by id, and update writes an UpdateableCategory into the matching row.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calsalia.cocacolaswarm.db.Category
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(category: Category)

    @Query("SELECT * FROM category ORDER BY name")
    fun loadAll(): LiveData<List<Category>>

    @Query("SELECT * FROM category WHERE id = :id")
    fun load(id: String): Flow<Category>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(categories: List<Category>)

    /**
     * Matches the Category row by primary key and writes the fields UpdateableCategory carries;
     * returns rows changed, 0 when absent.
     */
    @Update(entity = Category::class)
    fun update(category: UpdateableCategory) : Int

    /**
     * Clears every category except the two rows whose ids are listed in the query, which survive a
     * full wipe.
     */
    @Query("DELETE FROM category WHERE category.id NOT IN ('Cola Cola Swarm', 'Bebidas alcohÃ³licas')")
    fun deleteAll()
}
