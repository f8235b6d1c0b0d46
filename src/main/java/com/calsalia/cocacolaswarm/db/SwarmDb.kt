/*
 * Declares the app's Room database as an abstract RoomDatabase subclass that exposes one abstract
 * accessor per DAO. Room supplies the implementations, so callers reach each table group only
 * through these methods. The companion holds the database name.
 */
package com.calsalia.cocacolaswarm.db

import androidx.room.RoomDatabase
import com.calsalia.cocacolaswarm.db.dao.AddressDao
import com.calsalia.cocacolaswarm.db.dao.BannerDao
import com.calsalia.cocacolaswarm.db.dao.BrandDao
import com.calsalia.cocacolaswarm.db.dao.CategoryDao
import com.calsalia.cocacolaswarm.db.dao.CustomerDeliveryDao
import com.calsalia.cocacolaswarm.db.dao.DeliveryDao
import com.calsalia.cocacolaswarm.db.dao.DeliveryPaymentDao
import com.calsalia.cocacolaswarm.db.dao.DiscountDao
import com.calsalia.cocacolaswarm.db.dao.HomeScreensDao
import com.calsalia.cocacolaswarm.db.dao.PackDao
import com.calsalia.cocacolaswarm.db.dao.TotalDao
import com.calsalia.cocacolaswarm.db.dao.WabiFlashDao
import com.calsalia.resto.db.dao.RestaurantCustomerDeliveryDao
import com.calsalia.resto.db.dao.RestaurantDao
import com.calsalia.resto.db.dao.RestaurantDeliveryDao

abstract class SwarmDb : RoomDatabase() {
    abstract fun bannerDao(): BannerDao
    abstract fun discountDao(): DiscountDao
    abstract fun packDao(): PackDao
    abstract fun brandDao(): BrandDao
    abstract fun categoryDao(): CategoryDao
    abstract fun customerDeliveryDao(): CustomerDeliveryDao
    /**
     * Restaurant DAOs come from the resto package, so restaurant and store data share this one
     * database.
     */
    abstract fun restaurantCustomerDeliveryDao(): RestaurantCustomerDeliveryDao
    abstract fun deliveryDao(): DeliveryDao
    abstract fun restaurantDeliveryDao(): RestaurantDeliveryDao
    abstract fun addressDao(): AddressDao
    abstract fun wabiFlashDao(): WabiFlashDao
    /**
     * The accessor's name differs from the DeliveryPaymentDao type it returns, so search by type
     * when tracing its uses.
     */
    abstract fun deliveryWithPaymentDao(): DeliveryPaymentDao
    abstract fun restaurantDao(): RestaurantDao
    abstract fun homeScreensDao(): HomeScreensDao
    abstract fun totalDao(): TotalDao

    companion object {
        /**
         * If this is used as the builder's name, changing it opens a different database file and
         * leaves existing data behind.
         */
        const val DATABASE_NAME = "swarm"
    }
}
