/*
 * Stores packs plus a per-category paging index: pack holds the items, and the paged table maps a
 * category, a pack id and a page number. saveAll(categoryId, packs, page) fills both, and
 * loadPagedPackFromCategory joins category_pack to pack into a PagingSource ordered by page.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.db.PageCategoryPack
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(categoryPacks: List<Pack>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaged(categoryPacks: List<PageCategoryPack>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(pack: Pack)

    /**
     * Example: page 0 for category c with packs p1 and p2 clears c's paged rows, then stores
     * (c,p1,0) and (c,p2,0) and upserts both packs; page 2 only adds index rows.
     */
    open fun saveAll(categoryId: String, packs: List<Pack>, page: Int) {
        // The first page replaces the category's previously paged packs
        if (page == 0) deleteAllPaged(categoryId)
        savePaged(packs.map {
            PageCategoryPack(categoryId, it.id, page)
        })
        saveAll(packs)
    }

    @Query("DELETE FROM pack WHERE brand_id = :brandId")
    abstract fun deleteByBrandId(brandId: String)

    @Query("DELETE FROM pack WHERE category_id = :categoryId")
    abstract fun deleteByCategoryId(categoryId: String)

    @Transaction
    @Query("SELECT * FROM pack WHERE category_id = :categoryId")
    abstract fun loadPackListFromCategory(categoryId: String): LiveData<List<CategoryPackPaged>>

    /**
     * Selects only the listed pack columns so each row maps to CategoryPackPaged; rows within the
     * same page have no fixed order.
     */
    @Transaction
    @Query("SELECT pack.id, pack.image, pack.category_id, pack.price_iva_incl, pack.price, pack.full_name, pack.name, pack.iva FROM category_pack INNER JOIN pack ON category_pack.id = pack.id WHERE category_pack.category_id = :categoryId ORDER BY category_pack.page")
    abstract fun loadPagedPackFromCategory(categoryId: String): PagingSource<Int, CategoryPackPaged>

    @Transaction
    @Query("SELECT * FROM pack WHERE id = :id")
    abstract fun loadById(id: String): Flow<Pack>

    @Transaction
    @Query("SELECT * FROM pack WHERE brand_id = :id")
    abstract fun loadByBrandId(id: String): Flow<List<Pack>>

    /**
     * Room expands :ids into one parameter per element; an empty list matches nothing.
     */
    @Transaction
    @Query("SELECT * FROM pack WHERE id IN (:ids)")
    abstract fun load(ids: List<String>): Flow<List<Pack>>

    /**
     * Touches only the paging index for this category; pack rows stay in place.
     */
    @Query("DELETE FROM paged_category_pack WHERE category_id = :categoryId")
    abstract fun deleteAllPaged(categoryId: String)
}
