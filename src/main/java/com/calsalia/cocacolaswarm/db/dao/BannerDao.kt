/*
 * Room access to ad banners and their links: banners live in ad_banner, banner-to-screen links in
 * ad_banner_screen and banner-to-pack links in banner_pack. Every insert replaces rows on key
 * conflict, and the two delete queries clear links by banner id, or by banner and screen id
 * together.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.AdBannerScreen
import com.calsalia.cocacolaswarm.db.BannerPack
import com.calsalia.cocacolaswarm.db.Pack
import kotlinx.coroutines.flow.Flow

@Dao
interface BannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(banners: List<AdBanner>)

    @Query("SELECT * FROM ad_banner WHERE id = :id")
    fun loadAdBannerById(id: String): Flow<AdBanner>

    @Transaction
    @Query("SELECT * FROM banner_pack WHERE banner_id = :id ")
    fun loadAdBannerPacks(id: String): LiveData<List<Pack>>

    /**
     * Filters ad_banner itself on both its banner_id and screen_id columns; the Flow re-emits
     * every match whenever that table changes.
     */
    @Query("SELECT * FROM ad_banner WHERE banner_id = :bannerId AND screen_id = :screenId")
    fun loadAdBannersScreen(bannerId: String, screenId: String): Flow<List<AdBanner>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdBanner(banner: AdBanner)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdBannersScreen(list: List<AdBannerScreen>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdBannerPacks(packs: List<BannerPack>)

    /**
     * Removes only the link rows for this banner and screen pair; the banner rows in ad_banner are
     * untouched.
     */
    @Query("DELETE FROM ad_banner_screen WHERE banner_id = :bannerId AND screen_id = :screenId")
    fun deleteAdBannerScreen(bannerId: String, screenId: String)

    @Query("DELETE FROM banner_pack WHERE banner_id = :bannerId")
    fun deleteBannerPacks(bannerId: String)
}
