/*
 * Room access to brands: single brands and detail rows are written with replace on conflict, and
 * list reads come from brand_with_category sorted by name, either all, by category or by id list.
 * update changes only a column subset through BrandWithoutGroups, and deleteAndSave swaps one
 * brand atomically.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.BrandDetail
import com.calsalia.cocacolaswarm.db.BrandWithCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface BrandDao {
    /**
     * Inserts the whole list in one transaction, replacing any row with a clashing key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun saveAllBrandsWithCategory(brandsWithCategory: List<BrandWithCategory>)

    @Query("SELECT * FROM brand WHERE id = :id")
    fun load(id: String): Flow<Brand>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(brand: Brand)

    @Query("SELECT * FROM brand_with_category ORDER BY name")
    fun load(): LiveData<List<Brand>>

    @Query("SELECT * FROM brand_with_category WHERE category_id = :id ORDER BY name")
    fun loadBrandByCategory(id: String): LiveData<List<Brand>>

    /**
     * Room expands :ids into one bound parameter per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM brand_with_category WHERE id IN (:ids) ORDER BY name")
    fun load(ids: List<String>): LiveData<List<Brand>>

    /**
     * Joins each detail row to its brand on brand_id, so a detail without a matching
     * brand_with_category row is not returned.
     */
    @Query("SELECT * FROM brand_detail INNER JOIN brand_with_category ON brand_with_category.id = brand_detail.brand_id WHERE brand_id = :id ORDER BY brand_detail.name")
    fun loadBrandDetail(id: String): LiveData<BrandDetail>

    @Query("DELETE FROM brand WHERE id = :id")
    fun delete(id: String)

    /**
     * Partial update: Room finds the Brand row by its primary key, which BrandWithoutGroups must
     * carry, and writes only id, name and image; returns rows changed, 0 when no brand matches.
     */
    @Update(entity = Brand::class)
    fun update(brand: BrandWithoutGroups): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(brands: List<Brand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBrandDetail(brandDetail: BrandDetail)

    /**
     * Delete and optional insert run in one transaction, so observers never see the gap; with a
     * null brand it only deletes. Example: deleteAndSave(null, "b1") removes b1 and inserts
     * nothing.
     */
    @Transaction
    fun deleteAndSave(brand: Brand?, id: String) {
        delete(id)
        if (brand != null) save(brand)
    }

    @Query("DELETE FROM brand")
    fun deleteAll()
}
