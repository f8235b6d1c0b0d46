/*
 * Defines the SQLite schema of 24 tables for a Room database and hands out the data-access objects
 * that read and write them. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate the tables. A fresh file gets every table plus the
 * room_master_table identity row, and an existing file is compared column by column against the
 * expected layout before use. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each name the same 24 tables, so a table added,
 * renamed or reshaped must be changed in all five places together. Each DAO getter builds its
 * implementation once per database instance and caches it in a volatile field, using the database
 * object itself as the lock.
 */
package com.calsalia.cocacolaswarm.db;

import com.calsalia.cocacolaswarm.db.dao.AddressDao;
import com.calsalia.cocacolaswarm.db.dao.AddressDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.BannerDao;
import com.calsalia.cocacolaswarm.db.dao.BannerDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.BrandDao;
import com.calsalia.cocacolaswarm.db.dao.BrandDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.CategoryDao;
import com.calsalia.cocacolaswarm.db.dao.CategoryDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.CustomerDeliveryDao;
import com.calsalia.cocacolaswarm.db.dao.CustomerDeliveryDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.DeliveryDao;
import com.calsalia.cocacolaswarm.db.dao.DeliveryDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.DeliveryPaymentDao;
import com.calsalia.cocacolaswarm.db.dao.DeliveryPaymentDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.DiscountDao;
import com.calsalia.cocacolaswarm.db.dao.DiscountDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.HomeScreensDao;
import com.calsalia.cocacolaswarm.db.dao.HomeScreensDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.PackDao;
import com.calsalia.cocacolaswarm.db.dao.PackDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.TotalDao;
import com.calsalia.cocacolaswarm.db.dao.TotalDao_Impl;
import com.calsalia.cocacolaswarm.db.dao.WabiFlashDao;
import com.calsalia.cocacolaswarm.db.dao.WabiFlashDao_Impl;
import com.calsalia.resto.db.dao.RestaurantCustomerDeliveryDao;
import com.calsalia.resto.db.dao.RestaurantCustomerDeliveryDao_Impl;
import com.calsalia.resto.db.dao.RestaurantDao;
import com.calsalia.resto.db.dao.RestaurantDao_Impl;
import com.calsalia.resto.db.dao.RestaurantDeliveryDao;
import com.calsalia.resto.db.dao.RestaurantDeliveryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract SwarmDb, which declares every method overridden here. It
 * reuses the base class's mCallbacks list, its mDatabase field and its transaction methods, so the
 * behaviour below depends on the state that class keeps.
 */
public final class SwarmDb_Impl extends SwarmDb {
  /**
   * Each DAO field starts null and is assigned at most once by its getter. volatile makes a fully
   * built instance, written inside the synchronized block, visible to threads that read the field
   * on the unlocked fast path.
   */
  private volatile CategoryDao _categoryDao;

  private volatile PackDao _packDao;

  private volatile AddressDao _addressDao;

  private volatile DeliveryDao _deliveryDao;

  private volatile BrandDao _brandDao;

  private volatile TotalDao _totalDao;

  private volatile BannerDao _bannerDao;

  private volatile DiscountDao _discountDao;

  private volatile CustomerDeliveryDao _customerDeliveryDao;

  /**
   * The three restaurant DAOs come from the resto.db.dao package but are cached and created the
   * same way as the others, with this database as their owner.
   */
  private volatile RestaurantDao _restaurantDao;

  private volatile RestaurantDeliveryDao _restaurantDeliveryDao;

  private volatile RestaurantCustomerDeliveryDao _restaurantCustomerDeliveryDao;

  private volatile HomeScreensDao _homeScreensDao;

  /**
   * Backs deliveryWithPaymentDao(). The field follows the DeliveryPaymentDao type name rather than
   * the getter name, so search for both when tracing its use.
   */
  private volatile DeliveryPaymentDao _deliveryPaymentDao;

  /**
   * Last of the fifteen cached DAOs. Its getter is the final method of the class and follows the
   * same double-checked pattern.
   */
  private volatile WabiFlashDao _wabiFlashDao;

  /**
   * Called by the base class with the builder's configuration and returns the helper through which
   * every connection to the file is opened. No table is touched here. Work on the file starts only
   * when the helper first opens the database and fires the callback built below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with 108 as its schema version. RoomOpenHelper compares that
    // number with the version stored in the file. If they are equal, it opens and validates the
    // file. If the file's version is lower, it runs the migrations from the configuration. If no
    // migration path exists, it falls back to dropAllTables plus createAllTables when destructive
    // fallback is allowed, and otherwise opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(108) {
      // Runs on a brand-new file, before onCreate. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left as it is instead of raising an error. Such a table's
      // layout is not changed here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Category rows are keyed by id. Minimum purchase price and shipping cost are each spread
        // over an amount (REAL), a text and a currency column, and all of them are NOT NULL. A row
        // missing either value therefore fails the insert with a constraint error instead of
        // storing a partial price.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `groups` TEXT NOT NULL, `minimumPurchasePrice_amount` REAL NOT NULL, `minimumPurchasePrice_text` TEXT NOT NULL, `minimumPurchasePrice_currency` TEXT NOT NULL, `shippingCost_amount` REAL NOT NULL, `shippingCost_text` TEXT NOT NULL, `shippingCost_currency` TEXT NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pack is keyed by id and stores categoryId and brandId as plain required text with no
        // foreign key, so nothing stops a pack from naming a category or brand that has no row.
        // discount and the price_, retail_ and unprefixed unit/amount/text/currency columns are
        // nullable, so a row may leave any of them NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`id` TEXT NOT NULL, `sku` TEXT NOT NULL, `groups` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `discount` REAL, `units` INTEGER NOT NULL, `details` TEXT NOT NULL, `facebookDpaId` TEXT NOT NULL, `image` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `brandId` TEXT NOT NULL, `restrictions` TEXT NOT NULL, `price_amount` REAL, `price_text` TEXT, `price_currency` TEXT, `retail_amount` REAL, `retail_text` TEXT, `retail_currency` TEXT, `unit` TEXT, `amount` REAL, `text` TEXT, `currency` TEXT, `productDetails` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Brand holds four NOT NULL text columns keyed by id. No column in this table links a
        // brand to a category; brand_with_category is the table that pairs brand_id with
        // category_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `groups` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Total has one row per location string, because location is the only key column. brands
        // and categories are required integers, while every pl_ column is nullable, so a row may
        // carry both counts without any of the nine pl_ values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Total` (`location` TEXT NOT NULL, `brands` INTEGER NOT NULL, `categories` INTEGER NOT NULL, `storesOverview` TEXT NOT NULL, `pl_isTaxIncluded` INTEGER, `pl_sleeps_inEffect` INTEGER, `pl_sleeps___typename` TEXT, `pl_sleeps_since_value` TEXT, `pl_sleeps_until_value` TEXT, `pl_sleeps_expires_value` TEXT, `pl_delivery_discount_thresholdthreshold_amount` REAL, `pl_delivery_discount_thresholdthreshold_text` TEXT, `pl_delivery_discount_thresholdthreshold_currency` TEXT, PRIMARY KEY(`location`))");
        // The delivery table is keyed by id and mixes required and optional groups.
        // started_at_value, the total_ and retail_price triples, both target_address coordinates
        // and __typename are NOT NULL. The carrier_ and store_2_ columns, the accepted, prepared
        // and delivered timestamps, the street and notes columns and the customer_payamount_
        // columns may be NULL. A row with coordinates but no street1 is accepted, but one without
        // target_address_latitude is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `order_number` TEXT NOT NULL, `rate_enabled` INTEGER NOT NULL, `carrier_a_to` INTEGER NOT NULL, `yopagoPaymentStatus` INTEGER NOT NULL, `simulatedPreAssignmentTimeout` INTEGER NOT NULL, `summary` TEXT NOT NULL, `packs` TEXT NOT NULL, `availablePaymentMethods` TEXT NOT NULL, `carrier_id` TEXT, `carrier_avatar` TEXT, `carrier_name` TEXT, `carrier_phone` TEXT, `carrier_rating_score` TEXT, `store_2_name` TEXT, `store_2_address` TEXT, `store_2_phoneNumber` TEXT, `store_2_latitude` REAL, `store_2_longitude` REAL, `accepted_at_value` TEXT, `prepared_at_value` TEXT, `delivered_at_value` TEXT, `started_at_value` TEXT NOT NULL, `total_amount` REAL NOT NULL, `total_text` TEXT NOT NULL, `total_currency` TEXT NOT NULL, `retail_priceamount` REAL NOT NULL, `retail_pricetext` TEXT NOT NULL, `retail_pricecurrency` TEXT NOT NULL, `customer_rating_score` TEXT, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, `customer_payamount_amount` REAL, `customer_payamount_text` TEXT, `customer_payamount_currency` TEXT, `value` TEXT, `__typename` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // delivery_mini repeats a subset of the delivery table's columns in its own table, keyed
        // by its own id. Here the store columns are prefixed store_ rather than store_2_. No
        // constraint ties a delivery_mini row to a delivery row, so the two tables can each hold
        // the same id independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_mini` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `rate_enabled` INTEGER NOT NULL, `carrier_id` TEXT, `carrier_avatar` TEXT, `carrier_name` TEXT, `carrier_phone` TEXT, `carrier_rating_score` TEXT, `store_name` TEXT, `store_address` TEXT, `store_phoneNumber` TEXT, `store_latitude` REAL, `store_longitude` REAL, `accepted_at_value` TEXT, `prepared_at_value` TEXT, `delivered_at_value` TEXT, `started_at_value` TEXT NOT NULL, `total_amount` REAL NOT NULL, `total_text` TEXT NOT NULL, `total_currency` TEXT NOT NULL, `customer_rating_score` TEXT, PRIMARY KEY(`id`))");
        // Addresses are keyed by id. street1 and both coordinates are required, while notes,
        // street2 and addressType may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_addresses` (`id` TEXT NOT NULL, `notes` TEXT, `street1` TEXT NOT NULL, `street2` TEXT, `addressType` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // page_delivery is keyed on delivery_id alone, so each delivery id has at most one page
        // number. Recording a second page for the same id must replace or update the existing row,
        // because a plain insert would violate the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_delivery` (`delivery_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`delivery_id`))");
        // AdBanner is keyed by banner_id. image is required, while __typename, url and total may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdBanner` (`banner_id` TEXT NOT NULL, `image` TEXT NOT NULL, `__typename` TEXT, `url` TEXT, `total` INTEGER, PRIMARY KEY(`banner_id`))");
        // banner_pack pairs packs with banners under a two-column key. One pack can appear under
        // many banners and one banner can hold many packs, but a given pack_id and banner_id pair
        // is stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_pack` (`pack_id` TEXT NOT NULL, `banner_id` TEXT NOT NULL, PRIMARY KEY(`pack_id`, `banner_id`))");
        // The three-column key lets one banner be listed for several screens and positions. Only
        // an exact repeat of bannerId, bannerScreen and screenPosition together collides with an
        // existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdBannerScreen` (`bannerId` TEXT NOT NULL, `bannerScreen` TEXT NOT NULL, `screenPosition` TEXT NOT NULL, PRIMARY KEY(`bannerId`, `bannerScreen`, `screenPosition`))");
        // external_discount has an id key and four further NOT NULL columns, so percentage and the
        // amount/text/currency triple must all be present on every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `external_discount` (`id` TEXT NOT NULL, `percentage` REAL NOT NULL, `amount` REAL NOT NULL, `text` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // page_category_pack lists category_id first but declares the key as pack_id then
        // category_id. onValidateSchema encodes this as key position 1 for pack_id and 2 for
        // category_id, and the two must stay in step. Each pack and category pair carries exactly
        // one page number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_category_pack` (`category_id` TEXT NOT NULL, `pack_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`pack_id`, `category_id`))");
        // Same layout rule as the previous table: the key order is brand_id then category_id. A
        // brand linked to three categories therefore takes three rows, and repeating a pair
        // collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_with_category` (`category_id` TEXT NOT NULL, `brand_id` TEXT NOT NULL, PRIMARY KEY(`brand_id`, `category_id`))");
        // BrandDetail is keyed by id like Brand but is a separate table. Its minimum purchase
        // price and shipping cost triples are required, while the six display columns from
        // backgroundColor to banner are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandDetail` (`id` TEXT NOT NULL, `backgroundColor` TEXT, `buttonColor` TEXT, `slogan` TEXT, `title` TEXT, `logo` TEXT, `banner` TEXT, `minimum_purchase_priceamount` REAL NOT NULL, `minimum_purchase_pricetext` TEXT NOT NULL, `minimum_purchase_pricecurrency` TEXT NOT NULL, `shipping_costamount` REAL NOT NULL, `shipping_costtext` TEXT NOT NULL, `shipping_costcurrency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Restaurant is keyed by id. The location address, both location_c_ coordinates, and the
        // minimum purchase and shipping cost triples are required. foodTags,
        // maximumProductsDiscount, discount, __typename, label and both chain_ columns may be
        // NULL, so a row can leave chain_id and chain_name empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Restaurant` (`id` TEXT NOT NULL, `logo` TEXT NOT NULL, `banner` TEXT NOT NULL, `isOpen` INTEGER NOT NULL, `name` TEXT NOT NULL, `paymentMethods` TEXT NOT NULL, `foodTags` TEXT, `maximumProductsDiscount` INTEGER, `discount` TEXT, `location_address` TEXT NOT NULL, `location_c_latitude` REAL NOT NULL, `location_c_longitude` REAL NOT NULL, `minimumPurchasePrice_amount` REAL NOT NULL, `minimumPurchasePrice_text` TEXT NOT NULL, `minimumPurchasePrice_currency` TEXT NOT NULL, `__typename` TEXT, `label` TEXT, `shippingCost_amount` REAL NOT NULL, `shippingCost_text` TEXT NOT NULL, `shippingCost_currency` TEXT NOT NULL, `chain_id` TEXT, `chain_name` TEXT, PRIMARY KEY(`id`))");
        // r_product is keyed by id together with categoryName, not by id alone. The same product
        // id filed under category names A and B gives two rows, (id, A) and (id, B). restaurantId
        // and categoryId are plain required text with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `r_product` (`id` TEXT NOT NULL, `description` TEXT, `image` TEXT, `modifierGroups` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `restaurantId` TEXT NOT NULL, `discount` INTEGER NOT NULL, `p_amount` REAL NOT NULL, `p_text` TEXT NOT NULL, `p_currency` TEXT NOT NULL, `r_amount` REAL NOT NULL, `r_text` TEXT NOT NULL, `r_currency` TEXT NOT NULL, PRIMARY KEY(`id`, `categoryName`))");
        // RestaurantDeliveryMini is keyed by id. Its summary, label, type, selected, amount, text
        // and currency columns are unprefixed here, while RestaurantDelivery carries columns with
        // matching names under a payment_ prefix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RestaurantDeliveryMini` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `rateEnabled` INTEGER NOT NULL, `restaurant_id` TEXT NOT NULL, `restaurant_logo` TEXT NOT NULL, `restaurant_name` TEXT NOT NULL, `restaurant_address` TEXT NOT NULL, `moneyRequest` TEXT, `summary` TEXT NOT NULL, `__typename` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, `selected` INTEGER NOT NULL, `amount` REAL NOT NULL, `text` TEXT NOT NULL, `currency` TEXT NOT NULL, `created_at_value` TEXT NOT NULL, `score` TEXT, `estimatedDeliveredAt` TEXT, PRIMARY KEY(`id`))");
        // customer_deliveries has one row per type value, its only key, and id may be NULL.
        // Storing an id for a type that already has a row must replace that row, because a second
        // row with the same type cannot be added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_deliveries` (`type` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`type`))");
        // In RestaurantDelivery, items, status, customer_id, customer_street1, every restaurant_
        // column, every payment_ column except payment_moneyRequest, and created_at_value are
        // required. customer_street2, customer_notes, score and estimatedDeliveredAt may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RestaurantDelivery` (`id` TEXT NOT NULL, `items` TEXT NOT NULL, `status` TEXT NOT NULL, `rateEnabled` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `customer_street1` TEXT NOT NULL, `customer_street2` TEXT, `customer_notes` TEXT, `restaurant_id` TEXT NOT NULL, `restaurant_logo` TEXT NOT NULL, `restaurant_name` TEXT NOT NULL, `restaurant_address` TEXT NOT NULL, `payment_moneyRequest` TEXT, `payment_summary` TEXT NOT NULL, `payment___typename` TEXT NOT NULL, `payment_label` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `payment_selected` INTEGER NOT NULL, `payment_amount` REAL NOT NULL, `payment_text` TEXT NOT NULL, `payment_currency` TEXT NOT NULL, `created_at_value` TEXT NOT NULL, `score` TEXT, `estimatedDeliveredAt` TEXT, PRIMARY KEY(`id`))");
        // Two columns: the deliveryId key and a required isPaid integer, so each delivery id has
        // exactly one isPaid value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RestaurantCustomerDelivery` (`deliveryId` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`deliveryId`))");
        // HomeScreensContainer is keyed by the coordinates text and has a required savedTime
        // integer. homeTab1 is required and homeTab2 optional, so one row holds at most two tab
        // values per coordinates string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreensContainer` (`coordinates` TEXT NOT NULL, `homeTab1` TEXT NOT NULL, `homeTab2` TEXT, `savedTime` INTEGER NOT NULL, PRIMARY KEY(`coordinates`))");
        // DeliveryWithPayment has six columns, all NOT NULL, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryWithPayment` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `__typename` TEXT NOT NULL, `amount` REAL NOT NULL, `text` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The last entity table is also keyed by the coordinates text. It stores
        // flashDeliveryAvailable, savedTime and deliveryTime as required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WabiFlash` (`coordinates` TEXT NOT NULL, `flashDeliveryAvailable` INTEGER NOT NULL, `savedTime` INTEGER NOT NULL, `deliveryTime` INTEGER NOT NULL, PRIMARY KEY(`coordinates`))");
        // room_master_table is not an entity table. It is left out of the drop, delete and
        // invalidation lists, and it holds the schema identity that RoomOpenHelper reads each time
        // the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row. The stored string must
        // equal the first hash passed to RoomOpenHelper at the end of the delegate. If a schema
        // change updates only one of them, opening an existing file fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4a8ffa9eb2d1dc5a44a1c4f4747fed6')");
      }

      // Used when the stored version cannot be reached through migrations and destructive fallback
      // is allowed. RoomOpenHelper then calls createAllTables, so every row in all 24 tables is
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops follow the creation order. No table declares a foreign key, so the order does
        // not affect whether a drop succeeds, and IF EXISTS keeps a table that is already missing
        // from raising an error.
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Pack`");
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `Total`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_mini`");
        _db.execSQL("DROP TABLE IF EXISTS `wallet_addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `page_delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `AdBanner`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `AdBannerScreen`");
        _db.execSQL("DROP TABLE IF EXISTS `external_discount`");
        _db.execSQL("DROP TABLE IF EXISTS `page_category_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_with_category`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Restaurant`");
        _db.execSQL("DROP TABLE IF EXISTS `r_product`");
        _db.execSQL("DROP TABLE IF EXISTS `RestaurantDeliveryMini`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_deliveries`");
        _db.execSQL("DROP TABLE IF EXISTS `RestaurantDelivery`");
        _db.execSQL("DROP TABLE IF EXISTS `RestaurantCustomerDelivery`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeScreensContainer`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryWithPayment`");
        _db.execSQL("DROP TABLE IF EXISTS `WabiFlash`");
        // mCallbacks belongs to the base class and may be null when the builder registered no
        // callbacks, so the null check avoids an exception. Each registered callback hears of the
        // destructive drop only after all 24 tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks.
      // Any work wanted on first creation, such as seeding rows, therefore has to come from a
      // registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard as in dropAllTables. The loop reads the list size once and calls the
        // callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the file is opened, after any creation or migration has finished and the
      // schema has been accepted.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the base class holds it before the invalidation
        // tracker is wired to it and before any callback's onOpen runs.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, so writes to the 24 tables named
        // in createInvalidationTracker can be observed from now on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes Room's full-text-search sync triggers through
      // DBUtil, so they are not left in place while migrations change tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after a migration. The migrated file is still checked by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each of the 24 tables in turn by building the expected TableInfo and comparing it
      // with what TableInfo.read finds in the file. The first table that differs ends the method
      // with a false result whose message names the entity class and prints the expected and found
      // layouts. RoomOpenHelper turns that result into an exception, so a migration that forgets
      // one column fails here on open. A true result is returned only when all 24 tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the twelve columns added below. Each Column takes the name, the
        // declared type, a not-null flag, a primary-key position and a default value. Position 0
        // means the column is not in the key, positions from 1 upward give its order within the
        // key, and a null default means there is none.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(12);
        // id is the only column with a nonzero key position, matching PRIMARY KEY(id) in the
        // Category DDL. Every column here is registered as not null, matching the DDL.
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("minimumPurchasePrice_amount", new TableInfo.Column("minimumPurchasePrice_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("minimumPurchasePrice_text", new TableInfo.Column("minimumPurchasePrice_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("minimumPurchasePrice_currency", new TableInfo.Column("minimumPurchasePrice_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("shippingCost_amount", new TableInfo.Column("shippingCost_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("shippingCost_text", new TableInfo.Column("shippingCost_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("shippingCost_currency", new TableInfo.Column("shippingCost_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected Category layout has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the live layout from the open file through SQLite's table metadata. A table that
        // does not exist yields an info with no columns, which then fails the comparison.
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        // equals compares the table name, the columns, the foreign keys and the indices. A single
        // differing flag is enough to fail, for example logo being nullable in the file while the
        // expected layout marks it not null.
        if (! _infoCategory.equals(_existingCategory)) {
          // The message names the table and its entity class, then prints the expected and found
          // TableInfo, so the differing column can be found by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "Category(com.calsalia.cocacolaswarm.db.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Pack expects 23 columns. discount and the price_, retail_ and unprefixed
        // unit/amount/text/currency columns are registered with false, and they must stay false to
        // match the nullable columns in the DDL.
        final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(23);
        _columnsPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("units", new TableInfo.Column("units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("facebookDpaId", new TableInfo.Column("facebookDpaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("restrictions", new TableInfo.Column("restrictions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("price_amount", new TableInfo.Column("price_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("price_text", new TableInfo.Column("price_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("price_currency", new TableInfo.Column("price_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("retail_amount", new TableInfo.Column("retail_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("retail_text", new TableInfo.Column("retail_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("retail_currency", new TableInfo.Column("retail_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("productDetails", new TableInfo.Column("productDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
        final TableInfo _existingPack = TableInfo.read(_db, "Pack");
        if (! _infoPack.equals(_existingPack)) {
          return new RoomOpenHelper.ValidationResult(false, "Pack(com.calsalia.cocacolaswarm.db.Pack).\n"
                  + " Expected:\n" + _infoPack + "\n"
                  + " Found:\n" + _existingPack);
        }
        // Brand expects four columns, all not null, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(4);
        _columnsBrand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.calsalia.cocacolaswarm.db.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // Total expects thirteen columns. location is the only key column, and all nine pl_
        // columns are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsTotal = new HashMap<String, TableInfo.Column>(13);
        _columnsTotal.put("location", new TableInfo.Column("location", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("brands", new TableInfo.Column("brands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("categories", new TableInfo.Column("categories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("storesOverview", new TableInfo.Column("storesOverview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_isTaxIncluded", new TableInfo.Column("pl_isTaxIncluded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_sleeps_inEffect", new TableInfo.Column("pl_sleeps_inEffect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_sleeps___typename", new TableInfo.Column("pl_sleeps___typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_sleeps_since_value", new TableInfo.Column("pl_sleeps_since_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_sleeps_until_value", new TableInfo.Column("pl_sleeps_until_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_sleeps_expires_value", new TableInfo.Column("pl_sleeps_expires_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_delivery_discount_thresholdthreshold_amount", new TableInfo.Column("pl_delivery_discount_thresholdthreshold_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_delivery_discount_thresholdthreshold_text", new TableInfo.Column("pl_delivery_discount_thresholdthreshold_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotal.put("pl_delivery_discount_thresholdthreshold_currency", new TableInfo.Column("pl_delivery_discount_thresholdthreshold_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTotal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTotal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTotal = new TableInfo("Total", _columnsTotal, _foreignKeysTotal, _indicesTotal);
        final TableInfo _existingTotal = TableInfo.read(_db, "Total");
        if (! _infoTotal.equals(_existingTotal)) {
          return new RoomOpenHelper.ValidationResult(false, "Total(com.calsalia.cocacolaswarm.db.Total).\n"
                  + " Expected:\n" + _infoTotal + "\n"
                  + " Found:\n" + _existingTotal);
        }
        // The delivery table is the widest, at 41 columns. This map and the DDL must list exactly
        // the same columns with the same types and flags, otherwise the comparison fails on every
        // open of an existing file.
        final HashMap<String, TableInfo.Column> _columnsDelivery = new HashMap<String, TableInfo.Column>(41);
        _columnsDelivery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("order_number", new TableInfo.Column("order_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("rate_enabled", new TableInfo.Column("rate_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_a_to", new TableInfo.Column("carrier_a_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER columns such as this one, rate_enabled and carrier_a_to are all required. A null
        // value for any of them is refused by the NOT NULL constraint when a row is written.
        _columnsDelivery.put("yopagoPaymentStatus", new TableInfo.Column("yopagoPaymentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("simulatedPreAssignmentTimeout", new TableInfo.Column("simulatedPreAssignmentTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("packs", new TableInfo.Column("packs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("availablePaymentMethods", new TableInfo.Column("availablePaymentMethods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_id", new TableInfo.Column("carrier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_avatar", new TableInfo.Column("carrier_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_name", new TableInfo.Column("carrier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_phone", new TableInfo.Column("carrier_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("carrier_rating_score", new TableInfo.Column("carrier_rating_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("store_2_name", new TableInfo.Column("store_2_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("store_2_address", new TableInfo.Column("store_2_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("store_2_phoneNumber", new TableInfo.Column("store_2_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("store_2_latitude", new TableInfo.Column("store_2_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("store_2_longitude", new TableInfo.Column("store_2_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("accepted_at_value", new TableInfo.Column("accepted_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("prepared_at_value", new TableInfo.Column("prepared_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("delivered_at_value", new TableInfo.Column("delivered_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("started_at_value", new TableInfo.Column("started_at_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("total_text", new TableInfo.Column("total_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("total_currency", new TableInfo.Column("total_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("retail_priceamount", new TableInfo.Column("retail_priceamount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("retail_pricetext", new TableInfo.Column("retail_pricetext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("retail_pricecurrency", new TableInfo.Column("retail_pricecurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("customer_rating_score", new TableInfo.Column("customer_rating_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("target_address_notes", new TableInfo.Column("target_address_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("target_address_street1", new TableInfo.Column("target_address_street1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("target_address_street2", new TableInfo.Column("target_address_street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The target_address coordinates are expected not null, while the street and notes columns
        // just above are nullable, mirroring the DDL.
        _columnsDelivery.put("target_address_latitude", new TableInfo.Column("target_address_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("target_address_longitude", new TableInfo.Column("target_address_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("customer_payamount_amount", new TableInfo.Column("customer_payamount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("customer_payamount_text", new TableInfo.Column("customer_payamount_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("customer_payamount_currency", new TableInfo.Column("customer_payamount_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelivery.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // __typename is required in the delivery table, unlike in AdBanner and Restaurant, where
        // the column of the same name is nullable.
        _columnsDelivery.put("__typename", new TableInfo.Column("__typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelivery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelivery = new TableInfo("delivery", _columnsDelivery, _foreignKeysDelivery, _indicesDelivery);
        final TableInfo _existingDelivery = TableInfo.read(_db, "delivery");
        if (! _infoDelivery.equals(_existingDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery(com.calsalia.cocacolaswarm.db.Delivery).\n"
                  + " Expected:\n" + _infoDelivery + "\n"
                  + " Found:\n" + _existingDelivery);
        }
        // delivery_mini expects 21 columns. The store columns are named store_ here without the 2
        // used in the delivery table, so the two maps cannot be copied into each other unchanged.
        final HashMap<String, TableInfo.Column> _columnsDeliveryMini = new HashMap<String, TableInfo.Column>(21);
        _columnsDeliveryMini.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("rate_enabled", new TableInfo.Column("rate_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("carrier_id", new TableInfo.Column("carrier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("carrier_avatar", new TableInfo.Column("carrier_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("carrier_name", new TableInfo.Column("carrier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("carrier_phone", new TableInfo.Column("carrier_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("carrier_rating_score", new TableInfo.Column("carrier_rating_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("store_address", new TableInfo.Column("store_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("store_phoneNumber", new TableInfo.Column("store_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("store_latitude", new TableInfo.Column("store_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("store_longitude", new TableInfo.Column("store_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("accepted_at_value", new TableInfo.Column("accepted_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("prepared_at_value", new TableInfo.Column("prepared_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("delivered_at_value", new TableInfo.Column("delivered_at_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("started_at_value", new TableInfo.Column("started_at_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("total_text", new TableInfo.Column("total_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("total_currency", new TableInfo.Column("total_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMini.put("customer_rating_score", new TableInfo.Column("customer_rating_score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryMini = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryMini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryMini = new TableInfo("delivery_mini", _columnsDeliveryMini, _foreignKeysDeliveryMini, _indicesDeliveryMini);
        final TableInfo _existingDeliveryMini = TableInfo.read(_db, "delivery_mini");
        if (! _infoDeliveryMini.equals(_existingDeliveryMini)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_mini(com.calsalia.cocacolaswarm.db.DeliveryMini).\n"
                  + " Expected:\n" + _infoDeliveryMini + "\n"
                  + " Found:\n" + _existingDeliveryMini);
        }
        // wallet_addresses expects seven columns. Apart from id, only street1, latitude and
        // longitude are required.
        final HashMap<String, TableInfo.Column> _columnsWalletAddresses = new HashMap<String, TableInfo.Column>(7);
        _columnsWalletAddresses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("street1", new TableInfo.Column("street1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletAddresses.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletAddresses = new TableInfo("wallet_addresses", _columnsWalletAddresses, _foreignKeysWalletAddresses, _indicesWalletAddresses);
        final TableInfo _existingWalletAddresses = TableInfo.read(_db, "wallet_addresses");
        if (! _infoWalletAddresses.equals(_existingWalletAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_addresses(com.calsalia.cocacolaswarm.db.WalletAddress).\n"
                  + " Expected:\n" + _infoWalletAddresses + "\n"
                  + " Found:\n" + _existingWalletAddresses);
        }
        // page_delivery has delivery_id at key position 1 and a required page integer.
        final HashMap<String, TableInfo.Column> _columnsPageDelivery = new HashMap<String, TableInfo.Column>(2);
        _columnsPageDelivery.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageDelivery.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageDelivery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageDelivery = new TableInfo("page_delivery", _columnsPageDelivery, _foreignKeysPageDelivery, _indicesPageDelivery);
        final TableInfo _existingPageDelivery = TableInfo.read(_db, "page_delivery");
        if (! _infoPageDelivery.equals(_existingPageDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "page_delivery(com.calsalia.cocacolaswarm.db.PagedDelivery).\n"
                  + " Expected:\n" + _infoPageDelivery + "\n"
                  + " Found:\n" + _existingPageDelivery);
        }
        // AdBanner expects five columns: banner_id at key position 1, image required, and the
        // remaining three nullable.
        final HashMap<String, TableInfo.Column> _columnsAdBanner = new HashMap<String, TableInfo.Column>(5);
        _columnsAdBanner.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("__typename", new TableInfo.Column("__typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBanner.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdBanner = new TableInfo("AdBanner", _columnsAdBanner, _foreignKeysAdBanner, _indicesAdBanner);
        final TableInfo _existingAdBanner = TableInfo.read(_db, "AdBanner");
        if (! _infoAdBanner.equals(_existingAdBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "AdBanner(com.calsalia.cocacolaswarm.db.AdBanner).\n"
                  + " Expected:\n" + _infoAdBanner + "\n"
                  + " Found:\n" + _existingAdBanner);
        }
        // Positions 1 and 2 follow the key order in the DDL, pack_id first and banner_id second.
        // Swapping them here would make equals fail even though the same columns exist.
        final HashMap<String, TableInfo.Column> _columnsBannerPack = new HashMap<String, TableInfo.Column>(2);
        _columnsBannerPack.put("pack_id", new TableInfo.Column("pack_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerPack.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerPack = new TableInfo("banner_pack", _columnsBannerPack, _foreignKeysBannerPack, _indicesBannerPack);
        final TableInfo _existingBannerPack = TableInfo.read(_db, "banner_pack");
        if (! _infoBannerPack.equals(_existingBannerPack)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_pack(com.calsalia.cocacolaswarm.db.BannerPack).\n"
                  + " Expected:\n" + _infoBannerPack + "\n"
                  + " Found:\n" + _existingBannerPack);
        }
        // The three key positions follow the declared order bannerId, bannerScreen,
        // screenPosition, and all three columns are required.
        final HashMap<String, TableInfo.Column> _columnsAdBannerScreen = new HashMap<String, TableInfo.Column>(3);
        _columnsAdBannerScreen.put("bannerId", new TableInfo.Column("bannerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBannerScreen.put("bannerScreen", new TableInfo.Column("bannerScreen", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdBannerScreen.put("screenPosition", new TableInfo.Column("screenPosition", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdBannerScreen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdBannerScreen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdBannerScreen = new TableInfo("AdBannerScreen", _columnsAdBannerScreen, _foreignKeysAdBannerScreen, _indicesAdBannerScreen);
        final TableInfo _existingAdBannerScreen = TableInfo.read(_db, "AdBannerScreen");
        if (! _infoAdBannerScreen.equals(_existingAdBannerScreen)) {
          return new RoomOpenHelper.ValidationResult(false, "AdBannerScreen(com.calsalia.cocacolaswarm.db.AdBannerScreen).\n"
                  + " Expected:\n" + _infoAdBannerScreen + "\n"
                  + " Found:\n" + _existingAdBannerScreen);
        }
        // external_discount expects five columns. Every one is not null, and id is at key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsExternalDiscount = new HashMap<String, TableInfo.Column>(5);
        _columnsExternalDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalDiscount.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalDiscount.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalDiscount.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalDiscount.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalDiscount = new TableInfo("external_discount", _columnsExternalDiscount, _foreignKeysExternalDiscount, _indicesExternalDiscount);
        final TableInfo _existingExternalDiscount = TableInfo.read(_db, "external_discount");
        if (! _infoExternalDiscount.equals(_existingExternalDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "external_discount(com.calsalia.cocacolaswarm.db.SpecialCustomerDiscount).\n"
                  + " Expected:\n" + _infoExternalDiscount + "\n"
                  + " Found:\n" + _existingExternalDiscount);
        }
        // The map is keyed by column name, so the order in which columns are put does not matter
        // here, only the positions do.
        final HashMap<String, TableInfo.Column> _columnsPageCategoryPack = new HashMap<String, TableInfo.Column>(3);
        // category_id is put first but gets key position 2, and pack_id gets position 1. This
        // matches PRIMARY KEY(pack_id, category_id) in the DDL.
        _columnsPageCategoryPack.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCategoryPack.put("pack_id", new TableInfo.Column("pack_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCategoryPack.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageCategoryPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageCategoryPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageCategoryPack = new TableInfo("page_category_pack", _columnsPageCategoryPack, _foreignKeysPageCategoryPack, _indicesPageCategoryPack);
        final TableInfo _existingPageCategoryPack = TableInfo.read(_db, "page_category_pack");
        if (! _infoPageCategoryPack.equals(_existingPageCategoryPack)) {
          return new RoomOpenHelper.ValidationResult(false, "page_category_pack(com.calsalia.cocacolaswarm.db.PageCategoryPack).\n"
                  + " Expected:\n" + _infoPageCategoryPack + "\n"
                  + " Found:\n" + _existingPageCategoryPack);
        }
        // brand_with_category also puts category_id first with key position 2, behind brand_id at
        // position 1, matching its DDL key.
        final HashMap<String, TableInfo.Column> _columnsBrandWithCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsBrandWithCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandWithCategory.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandWithCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandWithCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandWithCategory = new TableInfo("brand_with_category", _columnsBrandWithCategory, _foreignKeysBrandWithCategory, _indicesBrandWithCategory);
        final TableInfo _existingBrandWithCategory = TableInfo.read(_db, "brand_with_category");
        if (! _infoBrandWithCategory.equals(_existingBrandWithCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_with_category(com.calsalia.cocacolaswarm.db.BrandWithCategory).\n"
                  + " Expected:\n" + _infoBrandWithCategory + "\n"
                  + " Found:\n" + _existingBrandWithCategory);
        }
        // BrandDetail expects thirteen columns. The six display columns after id are expected
        // nullable, and the six price and shipping columns not null.
        final HashMap<String, TableInfo.Column> _columnsBrandDetail = new HashMap<String, TableInfo.Column>(13);
        _columnsBrandDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("buttonColor", new TableInfo.Column("buttonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("slogan", new TableInfo.Column("slogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("minimum_purchase_priceamount", new TableInfo.Column("minimum_purchase_priceamount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("minimum_purchase_pricetext", new TableInfo.Column("minimum_purchase_pricetext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("minimum_purchase_pricecurrency", new TableInfo.Column("minimum_purchase_pricecurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("shipping_costamount", new TableInfo.Column("shipping_costamount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("shipping_costtext", new TableInfo.Column("shipping_costtext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandDetail.put("shipping_costcurrency", new TableInfo.Column("shipping_costcurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandDetail = new TableInfo("BrandDetail", _columnsBrandDetail, _foreignKeysBrandDetail, _indicesBrandDetail);
        final TableInfo _existingBrandDetail = TableInfo.read(_db, "BrandDetail");
        if (! _infoBrandDetail.equals(_existingBrandDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandDetail(com.calsalia.cocacolaswarm.db.BrandDetail).\n"
                  + " Expected:\n" + _infoBrandDetail + "\n"
                  + " Found:\n" + _existingBrandDetail);
        }
        // Restaurant expects 22 columns. Its flags must match the DDL one for one, including the
        // nullable foodTags, maximumProductsDiscount, discount, __typename, label and chain_
        // columns.
        final HashMap<String, TableInfo.Column> _columnsRestaurant = new HashMap<String, TableInfo.Column>(22);
        _columnsRestaurant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("foodTags", new TableInfo.Column("foodTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("maximumProductsDiscount", new TableInfo.Column("maximumProductsDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("location_address", new TableInfo.Column("location_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("location_c_latitude", new TableInfo.Column("location_c_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("location_c_longitude", new TableInfo.Column("location_c_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("minimumPurchasePrice_amount", new TableInfo.Column("minimumPurchasePrice_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("minimumPurchasePrice_text", new TableInfo.Column("minimumPurchasePrice_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("minimumPurchasePrice_currency", new TableInfo.Column("minimumPurchasePrice_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("__typename", new TableInfo.Column("__typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("shippingCost_amount", new TableInfo.Column("shippingCost_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("shippingCost_text", new TableInfo.Column("shippingCost_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("shippingCost_currency", new TableInfo.Column("shippingCost_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("chain_name", new TableInfo.Column("chain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurant = new TableInfo("Restaurant", _columnsRestaurant, _foreignKeysRestaurant, _indicesRestaurant);
        final TableInfo _existingRestaurant = TableInfo.read(_db, "Restaurant");
        if (! _infoRestaurant.equals(_existingRestaurant)) {
          return new RoomOpenHelper.ValidationResult(false, "Restaurant(com.calsalia.resto.db.Restaurant).\n"
                  + " Expected:\n" + _infoRestaurant + "\n"
                  + " Found:\n" + _existingRestaurant);
        }
        // r_product expects fifteen columns. Both price triples, p_ and r_, are required.
        final HashMap<String, TableInfo.Column> _columnsRProduct = new HashMap<String, TableInfo.Column>(15);
        _columnsRProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("modifierGroups", new TableInfo.Column("modifierGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryName sits at key position 2 behind id, matching PRIMARY KEY(id, categoryName).
        // Dropping it from the key here alone would fail validation.
        _columnsRProduct.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("p_amount", new TableInfo.Column("p_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("p_text", new TableInfo.Column("p_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("p_currency", new TableInfo.Column("p_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("r_amount", new TableInfo.Column("r_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("r_text", new TableInfo.Column("r_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRProduct.put("r_currency", new TableInfo.Column("r_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRProduct = new TableInfo("r_product", _columnsRProduct, _foreignKeysRProduct, _indicesRProduct);
        final TableInfo _existingRProduct = TableInfo.read(_db, "r_product");
        if (! _infoRProduct.equals(_existingRProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "r_product(com.calsalia.resto.db.RestaurantProduct).\n"
                  + " Expected:\n" + _infoRProduct + "\n"
                  + " Found:\n" + _existingRProduct);
        }
        // RestaurantDeliveryMini expects 19 columns. Only moneyRequest, score and
        // estimatedDeliveredAt are nullable.
        final HashMap<String, TableInfo.Column> _columnsRestaurantDeliveryMini = new HashMap<String, TableInfo.Column>(19);
        _columnsRestaurantDeliveryMini.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("rateEnabled", new TableInfo.Column("rateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("restaurant_id", new TableInfo.Column("restaurant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("restaurant_logo", new TableInfo.Column("restaurant_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("moneyRequest", new TableInfo.Column("moneyRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("__typename", new TableInfo.Column("__typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("created_at_value", new TableInfo.Column("created_at_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDeliveryMini.put("estimatedDeliveredAt", new TableInfo.Column("estimatedDeliveredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantDeliveryMini = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantDeliveryMini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantDeliveryMini = new TableInfo("RestaurantDeliveryMini", _columnsRestaurantDeliveryMini, _foreignKeysRestaurantDeliveryMini, _indicesRestaurantDeliveryMini);
        final TableInfo _existingRestaurantDeliveryMini = TableInfo.read(_db, "RestaurantDeliveryMini");
        if (! _infoRestaurantDeliveryMini.equals(_existingRestaurantDeliveryMini)) {
          return new RoomOpenHelper.ValidationResult(false, "RestaurantDeliveryMini(com.calsalia.resto.db.RestaurantDeliveryMini).\n"
                  + " Expected:\n" + _infoRestaurantDeliveryMini + "\n"
                  + " Found:\n" + _existingRestaurantDeliveryMini);
        }
        // customer_deliveries expects two columns, with type at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomerDeliveries = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerDeliveries.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only nullable column in this table, matching the DDL.
        _columnsCustomerDeliveries.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerDeliveries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerDeliveries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerDeliveries = new TableInfo("customer_deliveries", _columnsCustomerDeliveries, _foreignKeysCustomerDeliveries, _indicesCustomerDeliveries);
        final TableInfo _existingCustomerDeliveries = TableInfo.read(_db, "customer_deliveries");
        if (! _infoCustomerDeliveries.equals(_existingCustomerDeliveries)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_deliveries(com.calsalia.cocacolaswarm.db.CustomerDelivery).\n"
                  + " Expected:\n" + _infoCustomerDeliveries + "\n"
                  + " Found:\n" + _existingCustomerDeliveries);
        }
        // RestaurantDelivery expects 24 columns. payment_moneyRequest is the only nullable
        // payment_ column.
        final HashMap<String, TableInfo.Column> _columnsRestaurantDelivery = new HashMap<String, TableInfo.Column>(24);
        _columnsRestaurantDelivery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("rateEnabled", new TableInfo.Column("rateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("customer_street1", new TableInfo.Column("customer_street1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("customer_street2", new TableInfo.Column("customer_street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("customer_notes", new TableInfo.Column("customer_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("restaurant_id", new TableInfo.Column("restaurant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("restaurant_logo", new TableInfo.Column("restaurant_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_moneyRequest", new TableInfo.Column("payment_moneyRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_summary", new TableInfo.Column("payment_summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment___typename", new TableInfo.Column("payment___typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_label", new TableInfo.Column("payment_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_selected", new TableInfo.Column("payment_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_amount", new TableInfo.Column("payment_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_text", new TableInfo.Column("payment_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("payment_currency", new TableInfo.Column("payment_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("created_at_value", new TableInfo.Column("created_at_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantDelivery.put("estimatedDeliveredAt", new TableInfo.Column("estimatedDeliveredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantDelivery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantDelivery = new TableInfo("RestaurantDelivery", _columnsRestaurantDelivery, _foreignKeysRestaurantDelivery, _indicesRestaurantDelivery);
        final TableInfo _existingRestaurantDelivery = TableInfo.read(_db, "RestaurantDelivery");
        if (! _infoRestaurantDelivery.equals(_existingRestaurantDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "RestaurantDelivery(com.calsalia.resto.db.RestaurantDelivery).\n"
                  + " Expected:\n" + _infoRestaurantDelivery + "\n"
                  + " Found:\n" + _existingRestaurantDelivery);
        }
        // Two columns are expected: deliveryId at key position 1 and a required isPaid integer.
        final HashMap<String, TableInfo.Column> _columnsRestaurantCustomerDelivery = new HashMap<String, TableInfo.Column>(2);
        _columnsRestaurantCustomerDelivery.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantCustomerDelivery.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantCustomerDelivery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantCustomerDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantCustomerDelivery = new TableInfo("RestaurantCustomerDelivery", _columnsRestaurantCustomerDelivery, _foreignKeysRestaurantCustomerDelivery, _indicesRestaurantCustomerDelivery);
        final TableInfo _existingRestaurantCustomerDelivery = TableInfo.read(_db, "RestaurantCustomerDelivery");
        if (! _infoRestaurantCustomerDelivery.equals(_existingRestaurantCustomerDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "RestaurantCustomerDelivery(com.calsalia.resto.RestaurantCustomerDelivery).\n"
                  + " Expected:\n" + _infoRestaurantCustomerDelivery + "\n"
                  + " Found:\n" + _existingRestaurantCustomerDelivery);
        }
        // HomeScreensContainer expects four columns keyed by coordinates. homeTab2 is the only
        // nullable one.
        final HashMap<String, TableInfo.Column> _columnsHomeScreensContainer = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeScreensContainer.put("coordinates", new TableInfo.Column("coordinates", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreensContainer.put("homeTab1", new TableInfo.Column("homeTab1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreensContainer.put("homeTab2", new TableInfo.Column("homeTab2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreensContainer.put("savedTime", new TableInfo.Column("savedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreensContainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreensContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreensContainer = new TableInfo("HomeScreensContainer", _columnsHomeScreensContainer, _foreignKeysHomeScreensContainer, _indicesHomeScreensContainer);
        final TableInfo _existingHomeScreensContainer = TableInfo.read(_db, "HomeScreensContainer");
        if (! _infoHomeScreensContainer.equals(_existingHomeScreensContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeScreensContainer(com.calsalia.cocacolaswarm.db.HomeScreensContainer).\n"
                  + " Expected:\n" + _infoHomeScreensContainer + "\n"
                  + " Found:\n" + _existingHomeScreensContainer);
        }
        // DeliveryWithPayment expects six columns, all not null, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsDeliveryWithPayment = new HashMap<String, TableInfo.Column>(6);
        _columnsDeliveryWithPayment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWithPayment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWithPayment.put("__typename", new TableInfo.Column("__typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWithPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWithPayment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryWithPayment.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryWithPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryWithPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryWithPayment = new TableInfo("DeliveryWithPayment", _columnsDeliveryWithPayment, _foreignKeysDeliveryWithPayment, _indicesDeliveryWithPayment);
        final TableInfo _existingDeliveryWithPayment = TableInfo.read(_db, "DeliveryWithPayment");
        if (! _infoDeliveryWithPayment.equals(_existingDeliveryWithPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryWithPayment(com.calsalia.cocacolaswarm.db.DeliveryWithPayment).\n"
                  + " Expected:\n" + _infoDeliveryWithPayment + "\n"
                  + " Found:\n" + _existingDeliveryWithPayment);
        }
        // The last table expects four columns keyed by coordinates, and all three integers are
        // required.
        final HashMap<String, TableInfo.Column> _columnsWabiFlash = new HashMap<String, TableInfo.Column>(4);
        _columnsWabiFlash.put("coordinates", new TableInfo.Column("coordinates", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWabiFlash.put("flashDeliveryAvailable", new TableInfo.Column("flashDeliveryAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWabiFlash.put("savedTime", new TableInfo.Column("savedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWabiFlash.put("deliveryTime", new TableInfo.Column("deliveryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWabiFlash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWabiFlash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWabiFlash = new TableInfo("WabiFlash", _columnsWabiFlash, _foreignKeysWabiFlash, _indicesWabiFlash);
        final TableInfo _existingWabiFlash = TableInfo.read(_db, "WabiFlash");
        if (! _infoWabiFlash.equals(_existingWabiFlash)) {
          return new RoomOpenHelper.ValidationResult(false, "WabiFlash(com.calsalia.cocacolaswarm.db.WabiFlash).\n"
                  + " Expected:\n" + _infoWabiFlash + "\n"
                  + " Found:\n" + _existingWabiFlash);
        }
        // Reached only when all 24 comparisons matched. The null message is not used on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4a8ffa9eb2d1dc5a44a1c4f4747fed6", "cdf1a9602b7d3631617e19d44a64a396");
    // Builds the open-helper configuration from the context and file name Room was given, and
    // attaches the callback above. Every open therefore passes through RoomOpenHelper's version
    // and identity checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration picks the concrete SQLite helper. By default this
    // is the platform's own SQLite helper, but a builder can supply another.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables can be observed. The 24 names must match the created tables
   * exactly; a table missing from this list is not watched, and observers of queries on it are not
   * told about changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema declares no full-text shadow tables and no database
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names are passed in creation order. Tables are identified by name, so the spelling must
    // match the DDL, including the lower-case delivery, delivery_mini and r_product.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Pack","Brand","Total","delivery","delivery_mini","wallet_addresses","page_delivery","AdBanner","banner_pack","AdBannerScreen","external_discount","page_category_pack","brand_with_category","BrandDetail","Restaurant","r_product","RestaurantDeliveryMini","customer_deliveries","RestaurantDelivery","RestaurantCustomerDelivery","HomeScreensContainer","DeliveryWithPayment","WabiFlash");
  }

  /**
   * Empties every table while keeping the schema and the identity row in room_master_table. All 24
   * DELETEs run in one transaction on the writable connection, so either all of them take effect
   * or, if any throws, endTransaction rolls them all back. In that case the exception reaches the
   * caller after the cleanup in finally.
   */
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread unless the builder allowed main-thread queries, since the
    // deletes and VACUUM can block for a long time on a large file.
    super.assertNotMainThread();
    // The writable connection is taken before the try block, so the finally block can use it for
    // the checkpoint and VACUUM whether or not the deletes succeed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than _db directly, and it pairs with
      // setTransactionSuccessful and endTransaction below.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row and keeps the table. No table declares a
      // foreign key, so the order of these statements does not matter.
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Pack`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `Total`");
      _db.execSQL("DELETE FROM `delivery`");
      _db.execSQL("DELETE FROM `delivery_mini`");
      _db.execSQL("DELETE FROM `wallet_addresses`");
      _db.execSQL("DELETE FROM `page_delivery`");
      _db.execSQL("DELETE FROM `AdBanner`");
      _db.execSQL("DELETE FROM `banner_pack`");
      _db.execSQL("DELETE FROM `AdBannerScreen`");
      _db.execSQL("DELETE FROM `external_discount`");
      _db.execSQL("DELETE FROM `page_category_pack`");
      _db.execSQL("DELETE FROM `brand_with_category`");
      _db.execSQL("DELETE FROM `BrandDetail`");
      _db.execSQL("DELETE FROM `Restaurant`");
      _db.execSQL("DELETE FROM `r_product`");
      _db.execSQL("DELETE FROM `RestaurantDeliveryMini`");
      _db.execSQL("DELETE FROM `customer_deliveries`");
      _db.execSQL("DELETE FROM `RestaurantDelivery`");
      _db.execSQL("DELETE FROM `RestaurantCustomerDelivery`");
      _db.execSQL("DELETE FROM `HomeScreensContainer`");
      _db.execSQL("DELETE FROM `DeliveryWithPayment`");
      _db.execSQL("DELETE FROM `WabiFlash`");
      // Reached only if every DELETE succeeded. Without this call, endTransaction would roll the
      // work back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. If the caller already held a transaction, this ends only
      // the inner level and the outer transaction stays open.
      super.endTransaction();
      // Flush the write-ahead log and shrink the file unless a transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when a transaction opened
      // by the caller is still active. The checkpoint above still runs in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the 15 DAO interfaces to the converter classes its implementation asks for. The
   * base class can then check that every required converter was supplied to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry comes from the static getRequiredConverters of the matching implementation class,
    // so this map changes only when those classes do.
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackDao.class, PackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryDao.class, DeliveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TotalDao.class, TotalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDeliveryDao.class, CustomerDeliveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantDao.class, RestaurantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantDeliveryDao.class, RestaurantDeliveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantCustomerDeliveryDao.class, RestaurantCustomerDeliveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeScreensDao.class, HomeScreensDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryPaymentDao.class, DeliveryPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WabiFlashDao.class, WabiFlashDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The set is empty because no auto-migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Receives the spec instances built from the set above, which is empty, so the map is not used.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist. Upgrading a file with an older version depends entirely on
    // migrations added to the builder, or on destructive fallback through dropAllTables.
    return Arrays.asList();
  }

  /**
   * Uses double-checked lazy creation. The unlocked read serves every call after the first, and
   * the second null check inside the lock stops two threads that both saw null from each building
   * an instance. The DAO receives this database and works through it.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Locks on the database object itself. All fifteen getters share this lock, so first-time
      // creation of different DAOs is serialised as well.
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        // Returns the field from inside the lock. By then it is non-null, whether this thread
        // built it or another thread did.
        return _categoryDao;
      }
    }
  }

  /**
   * Same double-checked pattern as categoryDao, caching a PackDao_Impl built with this database.
   */
  @Override
  public PackDao packDao() {
    if (_packDao != null) {
      return _packDao;
    } else {
      synchronized(this) {
        if(_packDao == null) {
          _packDao = new PackDao_Impl(this);
        }
        return _packDao;
      }
    }
  }

  /**
   * Same pattern, caching an AddressDao_Impl in _addressDao on the first call.
   */
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Same pattern, for the DAO working with the delivery tables. Concurrent first calls still yield
   * one shared instance.
   */
  @Override
  public DeliveryDao deliveryDao() {
    if (_deliveryDao != null) {
      return _deliveryDao;
    } else {
      synchronized(this) {
        if(_deliveryDao == null) {
          _deliveryDao = new DeliveryDao_Impl(this);
        }
        return _deliveryDao;
      }
    }
  }

  /**
   * Same pattern, caching a BrandDao_Impl. Later calls return it without taking the lock.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Same pattern, caching a TotalDao_Impl in _totalDao.
   */
  @Override
  public TotalDao totalDao() {
    if (_totalDao != null) {
      return _totalDao;
    } else {
      synchronized(this) {
        if(_totalDao == null) {
          _totalDao = new TotalDao_Impl(this);
        }
        return _totalDao;
      }
    }
  }

  /**
   * Same pattern, caching a BannerDao_Impl built with this database.
   */
  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  /**
   * Same pattern, caching a DiscountDao_Impl in _discountDao.
   */
  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  /**
   * Same pattern, caching a CustomerDeliveryDao_Impl on the first call.
   */
  @Override
  public CustomerDeliveryDao customerDeliveryDao() {
    if (_customerDeliveryDao != null) {
      return _customerDeliveryDao;
    } else {
      synchronized(this) {
        if(_customerDeliveryDao == null) {
          _customerDeliveryDao = new CustomerDeliveryDao_Impl(this);
        }
        return _customerDeliveryDao;
      }
    }
  }

  /**
   * Same pattern, for a DAO from the resto.db.dao package, cached in _restaurantDao.
   */
  @Override
  public RestaurantDao restaurantDao() {
    if (_restaurantDao != null) {
      return _restaurantDao;
    } else {
      synchronized(this) {
        if(_restaurantDao == null) {
          _restaurantDao = new RestaurantDao_Impl(this);
        }
        return _restaurantDao;
      }
    }
  }

  /**
   * Same pattern, caching a RestaurantDeliveryDao_Impl in _restaurantDeliveryDao.
   */
  @Override
  public RestaurantDeliveryDao restaurantDeliveryDao() {
    if (_restaurantDeliveryDao != null) {
      return _restaurantDeliveryDao;
    } else {
      synchronized(this) {
        if(_restaurantDeliveryDao == null) {
          _restaurantDeliveryDao = new RestaurantDeliveryDao_Impl(this);
        }
        return _restaurantDeliveryDao;
      }
    }
  }

  /**
   * Same pattern, caching a RestaurantCustomerDeliveryDao_Impl built with this database.
   */
  @Override
  public RestaurantCustomerDeliveryDao restaurantCustomerDeliveryDao() {
    if (_restaurantCustomerDeliveryDao != null) {
      return _restaurantCustomerDeliveryDao;
    } else {
      synchronized(this) {
        if(_restaurantCustomerDeliveryDao == null) {
          _restaurantCustomerDeliveryDao = new RestaurantCustomerDeliveryDao_Impl(this);
        }
        return _restaurantCustomerDeliveryDao;
      }
    }
  }

  /**
   * Same pattern, caching a HomeScreensDao_Impl in _homeScreensDao.
   */
  @Override
  public HomeScreensDao homeScreensDao() {
    if (_homeScreensDao != null) {
      return _homeScreensDao;
    } else {
      synchronized(this) {
        if(_homeScreensDao == null) {
          _homeScreensDao = new HomeScreensDao_Impl(this);
        }
        return _homeScreensDao;
      }
    }
  }

  /**
   * The getter name differs from the DeliveryPaymentDao type and the _deliveryPaymentDao field it
   * uses, and callers reach this DAO through deliveryWithPaymentDao(). Otherwise it follows the
   * same double-checked pattern.
   */
  @Override
  public DeliveryPaymentDao deliveryWithPaymentDao() {
    if (_deliveryPaymentDao != null) {
      return _deliveryPaymentDao;
    } else {
      synchronized(this) {
        if(_deliveryPaymentDao == null) {
          _deliveryPaymentDao = new DeliveryPaymentDao_Impl(this);
        }
        return _deliveryPaymentDao;
      }
    }
  }

  /**
   * The last getter follows the same pattern. Once it has run, all fifteen DAOs can be cached for
   * the life of this database object.
   */
  @Override
  public WabiFlashDao wabiFlashDao() {
    if (_wabiFlashDao != null) {
      return _wabiFlashDao;
    } else {
      synchronized(this) {
        if(_wabiFlashDao == null) {
          _wabiFlashDao = new WabiFlashDao_Impl(this);
        }
        return _wabiFlashDao;
      }
    }
  }
}
