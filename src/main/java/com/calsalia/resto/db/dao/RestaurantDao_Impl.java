/*
 * Stores restaurants and their products in a local SQLite database through Room and hands them
 * back as Kotlin Flows. The constructor builds the insert, update and delete statements once. Each
 * write method wraps one of those statements, or a call into RestaurantDao, in a transaction on
 * the shared RoomDatabase. Each read binds a RoomSQLiteQuery and gives a Callable to
 * CoroutinesRoom.createFlow, which runs the query again when the watched table changes. Nested
 * values are flattened into prefixed columns on write and rebuilt on read, with a group whose
 * columns are all NULL read back as null. List and discount values pass through Converters as
 * strings.
 */
package com.calsalia.resto.db.dao;

import android.database.Cursor;


import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.dao.MoneyBindingKt;
import com.calsalia.resto.db.ModifierGroup;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDiscount;
import com.calsalia.resto.db.RestaurantEvent;
import com.calsalia.resto.db.RestaurantLocalizedFoodTag;
import com.calsalia.resto.db.RestaurantLocation;
import com.calsalia.resto.db.RestaurantProduct;
import com.calsalia.resto.repos.graphql.RestaurantCategory;
import com.calsalia.resto.vo.RestaurantChain;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.wabi.shareddb.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Room-style DAO for the `Restaurant` and `r_product` tables. Every write runs inside its own
 * transaction on `__db`, and every read returns an `Flow` built over a statement that is
 * bound once.
 */
public final class RestaurantDao_Impl extends RestaurantDao {
  /**
   * The one database behind every adapter, statement, transaction and query in this class. Each
   * adapter below is built against this instance, so all writes and reads share its transactions
   * and its invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Inserts rows into Restaurant. The single-entity save and the list-based saveAll both use it,
   * so both follow the same replace-on-conflict rule and the same slot layout.
   */
  private final EntityInsertionAdapter<Restaurant> __insertionAdapterOfRestaurant;

  /**
   * Inserts rows into r_product. Only saveProducts uses it; the three load methods for products
   * read the same columns back.
   */
  private final EntityInsertionAdapter<RestaurantProduct> __insertionAdapterOfRestaurantProduct;

  /**
   * Runs the UPDATE for one Restaurant matched by id. Only update(Restaurant) uses it, and its
   * handle call returns the number of changed rows.
   */
  private final EntityDeletionOrUpdateAdapter<Restaurant> __updateAdapterOfRestaurant;

  /**
   * Reusable statement for deleteAll. It is acquired and released around each call, so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleteProducts. Its single argument is bound again on every call,
   * before the statement runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  /**
   * Only builds the adapter objects and stores the database reference. No SQL runs here; each
   * statement's SQL comes from its createQuery when Room first needs the statement.
   */
  public RestaurantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurant = new EntityInsertionAdapter<Restaurant>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key, such as one with the same id, is
        // removed and replaced rather than raising an error. Saving a restaurant again therefore
        // overwrites every column, including ones that are now null. The 22 placeholders are
        // filled by bind in the order the columns are listed.
        return "INSERT OR REPLACE INTO `Restaurant` (`id`,`logo`,`banner`,`isOpen`,`name`,`paymentMethods`,`foodTags`,`maximumProductsDiscount`,`discount`,`location_address`,`location_c_latitude`,`location_c_longitude`,`minimumPurchasePrice_amount`,`minimumPurchasePrice_text`,`minimumPurchasePrice_currency`,`__typename`,`label`,`shippingCost_amount`,`shippingCost_text`,`shippingCost_currency`,`chain_id`,`chain_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slot numbers must match the column list in createQuery: 1 to 9 are the top-level fields,
      // 10 to 12 location, 13 to 15 minimum purchase price, 16 and 17 next event, 18 to 20
      // shipping cost and 21 and 22 chain. Each nullable value is checked first because bindString
      // does not accept null.
      @Override
      public void bind(SupportSQLiteStatement statement, Restaurant value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getLogo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLogo());
        }
        if (value.getBanner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBanner());
        }
        // SQLite has no boolean column type, so isOpen is stored as 1 or 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = value.isOpen() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // Converters turns the payment-method list into one string. If the converter returns null,
        // the column gets NULL instead of a call to bindString with null.
        final String _tmp_1 = Converters.INSTANCE.saveDeliveryPaymentMethod(value.getPaymentMethods());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // Food tags go through the same pattern: the list is converted to one string, and a null
        // result is stored as NULL.
        final String _tmp_2 = Converters.INSTANCE.saveRestaurantLocalizedFoodTag(value.getFoodTags());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // The value is boxed. Checking it before bindLong avoids unboxing a null, which would
        // throw. A missing discount ceiling is stored as NULL, and load reads it back as null
        // rather than as 0.
        if (value.getMaximumProductsDiscount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getMaximumProductsDiscount());
        }
        // The discount object is stored as one string built by Converters and is rebuilt by
        // restoreRestaurantDiscount when read.
        final String _tmp_3 = Converters.INSTANCE.saveRestaurantDiscount(value.getDiscount());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // Location takes slots 10 to 12. On read, load treats the location as absent only when all
        // three columns are NULL. For example, a RestaurantLocation with a null address and null
        // coordinates is written as three NULLs and reads back as a null location.
        final RestaurantLocation _tmp_4 = value.getLocation();
        if (_tmp_4 != null) {
          if (_tmp_4.getAddress() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_4.getAddress());
          }
          // Latitude and longitude are bound as a pair. Coordinates that are absent leave both
          // slots NULL, and load then rebuilds the location with null coordinates.
          final Coordinates _tmp_5 = _tmp_4.getCoordinates();
          if (_tmp_5 != null) {
            statement.bindDouble(11, _tmp_5.getLatitude());
            statement.bindDouble(12, _tmp_5.getLongitude());
          } else {
            statement.bindNull(11);
            statement.bindNull(12);
          }
        } else {
          // With no location, slots 10, 11 and 12 are passed to MoneyBindingKt.bindNulls, the same
          // helper the price groups use.
          MoneyBindingKt.bindNulls(statement, 10, 11, 12);
        }
        // The minimum purchase price takes slots 13 to 15: the amount, the
        // minimumPurchasePrice_text column and the minimumPurchasePrice_currency column.
        final Money _tmp_6 = value.getMinimumPurchasePrice();
        if (_tmp_6 != null) {
          // bindAmount receives the Money, the statement and slot 13. Its return value decides
          // only slot 14: a null result stores NULL there, and any other result binds this Money's
          // own text.
          if (MoneyBindingKt.bindAmount(_tmp_6, statement, 13) == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_6.getText());
          }
          if (_tmp_6.getCurrency() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_6.getCurrency());
          }
        } else {
          // With no minimum purchase price, slots 13 to 15 go to bindNulls, and load rebuilds a
          // null price when all three columns are NULL.
          MoneyBindingKt.bindNulls(statement, 13, 14, 15);
        }
        // The next event has two unprefixed columns, __typename and label, in slots 16 and 17.
        // load returns a null event only when both are NULL.
        final RestaurantEvent _tmp_7 = value.getNextEvent();
        if (_tmp_7 != null) {
          if (_tmp_7.get__typename() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_7.get__typename());
          }
          if (_tmp_7.getLabel() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7.getLabel());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Shipping cost repeats the Money pattern in slots 18 to 20, using shippingCost_ columns.
        // The return value of bindAmount again decides slot 19.
        final Money _tmp_8 = value.getShippingCost();
        if (_tmp_8 != null) {
          if (MoneyBindingKt.bindAmount(_tmp_8, statement, 18) == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_8.getText());
          }
          if (_tmp_8.getCurrency() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 18, 19, 20);
        }
        // The chain is flattened into chain_id and chain_name in slots 21 and 22. A chain with
        // both fields null writes two NULLs and reads back as no chain.
        final RestaurantChain _tmp_9 = value.getChain();
        if (_tmp_9 != null) {
          if (_tmp_9.getId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9.getId());
          }
          if (_tmp_9.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9.getName());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
      }
    };
    // Products use the same replace-on-conflict insert into r_product. The price is stored under
    // the p_ prefix and the retail price under the r_ prefix, three columns each.
    this.__insertionAdapterOfRestaurantProduct = new EntityInsertionAdapter<RestaurantProduct>(__db) {
      @Override
      public String createQuery() {
        // The 15 placeholders map in order: 1 to 9 are the plain product fields, 10 to 12 the
        // price and 13 to 15 the retail price.
        return "INSERT OR REPLACE INTO `r_product` (`id`,`description`,`image`,`modifierGroups`,`name`,`categoryId`,`categoryName`,`restaurantId`,`discount`,`p_amount`,`p_text`,`p_currency`,`r_amount`,`r_text`,`r_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Product rows are bound in the column order of createQuery. Every text field is checked for
      // null before bindString.
      @Override
      public void bind(SupportSQLiteStatement statement, RestaurantProduct value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
        // Modifier groups are stored as one string from Converters; a null result is stored as
        // NULL.
        final String _tmp = Converters.INSTANCE.saveModifierGroups(value.getModifierGroups());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCategoryName());
        }
        if (value.getRestaurantId() == null) {
          statement.bindNull(8);
        } else {
          // The restaurantId column is the key that loadProducts, loadProduct and deleteProducts
          // filter on, so a product saved with a null restaurantId cannot be matched by any of
          // them.
          statement.bindString(8, value.getRestaurantId());
        }
        // The discount is bound without a null check, unlike the other product fields. The readers
        // likewise read it with getInt and no NULL test.
        statement.bindLong(9, value.getDiscount());
        final Money _tmp_1 = value.getPrice();
        if (_tmp_1 != null) {
          // bindAmount is called with the price, the statement and slot 10. A null result puts
          // NULL in slot 11; any other result binds the price's text.
          if (MoneyBindingKt.bindAmount(_tmp_1, statement, 10) == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1.getText());
          }
          if (_tmp_1.getCurrency() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_1.getCurrency());
          }
        } else {
          // With no price, slots 10 to 12 go to bindNulls, and the readers rebuild a null price
          // when all three are NULL.
          MoneyBindingKt.bindNulls(statement, 10, 11, 12);
        }
        final Money _tmp_2 = value.getRetailPrice();
        if (_tmp_2 != null) {
          // The retail price follows the same rule in slots 13 to 15: a null result from
          // bindAmount stores NULL in slot 14.
          if (MoneyBindingKt.bindAmount(_tmp_2, statement, 13) == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2.getText());
          }
          if (_tmp_2.getCurrency() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_2.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 13, 14, 15);
        }
      }
    };
    this.__updateAdapterOfRestaurant = new EntityDeletionOrUpdateAdapter<Restaurant>(__db) {
      @Override
      public String createQuery() {
        // The 23rd placeholder is the WHERE id, so both slot 1 and slot 23 receive the
        // restaurant's id and the row keeps its key. OR REPLACE removes any other row that the new
        // values would clash with on a unique key, instead of failing the update.
        return "UPDATE OR REPLACE `Restaurant` SET `id` = ?,`logo` = ?,`banner` = ?,`isOpen` = ?,`name` = ?,`paymentMethods` = ?,`foodTags` = ?,`maximumProductsDiscount` = ?,`discount` = ?,`location_address` = ?,`location_c_latitude` = ?,`location_c_longitude` = ?,`minimumPurchasePrice_amount` = ?,`minimumPurchasePrice_text` = ?,`minimumPurchasePrice_currency` = ?,`__typename` = ?,`label` = ?,`shippingCost_amount` = ?,`shippingCost_text` = ?,`shippingCost_currency` = ?,`chain_id` = ?,`chain_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Restaurant value) {
        // Slots 1 to 22 are bound exactly as in the insert adapter. Any change to the column list
        // must be made in both adapters and in both loaders.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getLogo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLogo());
        }
        if (value.getBanner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBanner());
        }
        final int _tmp = value.isOpen() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        final String _tmp_1 = Converters.INSTANCE.saveDeliveryPaymentMethod(value.getPaymentMethods());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.INSTANCE.saveRestaurantLocalizedFoodTag(value.getFoodTags());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (value.getMaximumProductsDiscount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getMaximumProductsDiscount());
        }
        final String _tmp_3 = Converters.INSTANCE.saveRestaurantDiscount(value.getDiscount());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final RestaurantLocation _tmp_4 = value.getLocation();
        if (_tmp_4 != null) {
          if (_tmp_4.getAddress() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_4.getAddress());
          }
          final Coordinates _tmp_5 = _tmp_4.getCoordinates();
          if (_tmp_5 != null) {
            statement.bindDouble(11, _tmp_5.getLatitude());
            statement.bindDouble(12, _tmp_5.getLongitude());
          } else {
            statement.bindNull(11);
            statement.bindNull(12);
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 10, 11, 12);
        }
        final Money _tmp_6 = value.getMinimumPurchasePrice();
        if (_tmp_6 != null) {
          if (MoneyBindingKt.bindAmount(_tmp_6, statement, 13) == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_6.getText());
          }
          if (_tmp_6.getCurrency() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_6.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 13, 14, 15);
        }
        final RestaurantEvent _tmp_7 = value.getNextEvent();
        if (_tmp_7 != null) {
          if (_tmp_7.get__typename() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_7.get__typename());
          }
          if (_tmp_7.getLabel() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_7.getLabel());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final Money _tmp_8 = value.getShippingCost();
        if (_tmp_8 != null) {
          if (MoneyBindingKt.bindAmount(_tmp_8, statement, 18) == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_8.getText());
          }
          if (_tmp_8.getCurrency() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_8.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 18, 19, 20);
        }
        final RestaurantChain _tmp_9 = value.getChain();
        if (_tmp_9 != null) {
          if (_tmp_9.getId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_9.getId());
          }
          if (_tmp_9.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_9.getName());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Slot 23 feeds WHERE id = ?. A null id binds NULL, and since id = NULL is never true in
        // SQL, no row changes and update returns 0.
        if (value.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no arguments. It removes every row of Restaurant
        // each time it runs.
        return "DELETE FROM Restaurant";
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteProducts before each run.
        return "DELETE FROM r_product WHERE restaurantId = ?";
      }
    };
  }

  /**
   * Inserts or replaces one restaurant row inside its own transaction.
   * assertNotSuspendingTransaction is Room's check that this blocking call is not made inside a
   * suspending transaction; it throws if it is.
   */
  @Override
  public void save(final Restaurant restaurant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the transaction back, so no partial row is left.
      __insertionAdapterOfRestaurant.insert(restaurant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every restaurant in the list is written within one transaction, so either all rows land or, if
   * one insert throws, none are kept. An empty list writes nothing.
   */
  @Override
  public void saveAll(final List<Restaurant> restaurants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurant.insert(restaurants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the products within one transaction with replace-on-conflict. A product whose key
   * already exists is overwritten.
   */
  @Override
  public void saveProducts(final List<RestaurantProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's saveRestaurants inside a transaction opened here. Whatever database
   * work that method does commits together, or rolls back if it throws. Unlike the
   * single-statement writes, this method makes no assertNotSuspendingTransaction check.
   */
  @Override
  public void saveRestaurants(final List<Restaurant> restaurants) {
    __db.beginTransaction();
    try {
      super.saveRestaurants(restaurants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row count reported by the update adapter, for example 0 when no stored row has
   * this restaurant's id.
   */
  @Override
  public int update(final Restaurant restaurant) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count from handle, so the method returns exactly what
      // this single update changed.
      _total += __updateAdapterOfRestaurant.handle(restaurant);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally. The success flag is set first, so the update
      // is committed when endTransaction runs.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's upsert inside a transaction opened here, so all the work it does commits
   * together or, if it throws, rolls back together. No suspending-transaction check is made.
   */
  @Override
  public void upsert(final Restaurant restaurant) {
    __db.beginTransaction();
    try {
      super.upsert(restaurant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Differs from save(Restaurant) only in its parameters. The parent's handling of the restaurant
   * id and categories runs within one transaction opened here.
   */
  @Override
  public void save(final String restaurantId, final List<RestaurantCategory> categories) {
    __db.beginTransaction();
    try {
      super.save(restaurantId, categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every restaurant row. The count returned by executeUpdateDelete is ignored.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every product whose restaurantId equals the argument, within its own transaction.
   */
  @Override
  public void deleteProducts(final String restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
    int _argIndex = 1;
    // A null restaurantId binds NULL. Because restaurantId = NULL is never true in SQL, such a
    // call deletes nothing.
    if (restaurantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, restaurantId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next deleteProducts call reuse the statement. The
      // argument is bound again on every call, so no value carries over from the previous call.
      __preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  /**
   * Returns a Flow that emits the restaurant with the given id, or null when no row matches. It
   * emits again whenever Room marks the Restaurant table as changed.
   */
  @Override
  public Flow<Restaurant> load(final String restaurantId) {
    // SELECT * leaves column order to the table definition, so the cursor indexes below are looked
    // up by name rather than fixed.
    final String _sql = "SELECT * FROM Restaurant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Flow emits null.
    if (restaurantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantId);
    }
    // false means the query is not run inside a transaction. The table array decides which
    // invalidations rerun the Callable, and every rerun reuses the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Restaurant"}, new Callable<Restaurant>() {
      @Override
      public Restaurant call() {
        // Each run opens a new cursor and closes it in finally, so a rerun never reads an old
        // cursor.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndex(_cursor, "banner");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndex(_cursor, "isOpen");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndex(_cursor, "paymentMethods");
          final int _cursorIndexOfFoodTags = CursorUtil.getColumnIndex(_cursor, "foodTags");
          final int _cursorIndexOfMaximumProductsDiscount = CursorUtil.getColumnIndex(_cursor, "maximumProductsDiscount");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(_cursor, "discount");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "location_address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "location_c_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "location_c_longitude");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "minimumPurchasePrice_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "minimumPurchasePrice_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "minimumPurchasePrice_currency");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "__typename");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndex(_cursor, "shippingCost_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_cursor, "shippingCost_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndex(_cursor, "shippingCost_currency");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "chain_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "chain_name");
          final Restaurant _result;
          // moveToFirst returns false on an empty result, which leads to null. Only the first row
          // is read if several rows match.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Any stored value other than 0 reads as open, matching the 1 and 0 written by the
            // adapters.
            _tmpIsOpen = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<DeliveryPaymentMethod> _tmpPaymentMethods;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            // The converter is called even when the column is NULL and gets null. What comes back
            // in that case is up to restoreDeliveryPaymentMethod.
            _tmpPaymentMethods = Converters.INSTANCE.restoreDeliveryPaymentMethod(_tmp_1);
            final List<RestaurantLocalizedFoodTag> _tmpFoodTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFoodTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFoodTags);
            }
            _tmpFoodTags = Converters.INSTANCE.restoreRestaurantLocalizedFoodTag(_tmp_2);
            final Integer _tmpMaximumProductsDiscount;
            if (_cursor.isNull(_cursorIndexOfMaximumProductsDiscount)) {
              _tmpMaximumProductsDiscount = null;
            } else {
              // getInt runs only after the NULL check, so a NULL column becomes a null Integer
              // rather than 0.
              _tmpMaximumProductsDiscount = _cursor.getInt(_cursorIndexOfMaximumProductsDiscount);
            }
            final RestaurantDiscount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = Converters.INSTANCE.restoreRestaurantDiscount(_tmp_3);
            final RestaurantLocation _tmpLocation;
            // The location is null only when all three columns are NULL. An address with both
            // coordinates NULL gives a RestaurantLocation holding that address and null
            // coordinates.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final Coordinates _tmpCoordinates;
              // Coordinates are built once either latitude or longitude is non-NULL; both values
              // are then read with getDouble.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates = new Coordinates(_tmpLatitude,_tmpLongitude);
              }
              _tmpLocation = new RestaurantLocation(_tmpAddress,_tmpCoordinates);
            }
            final Money _tmpMinimumPurchasePrice;
            // The minimum purchase price is null only when its amount, text and currency columns
            // are all NULL.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpMinimumPurchasePrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency);
              }
              // Money takes the amount, then the value of the minimumPurchasePrice_text column
              // (held in _tmpCurrency), then the minimumPurchasePrice_currency column (held in
              // _tmpCurrency_1).
              _tmpMinimumPurchasePrice = new Money(_tmpAmount,_tmpCurrency,_tmpCurrency_1);
            }
            final RestaurantEvent _tmpNextEvent;
            // The next event is rebuilt whenever at least one of __typename or label is non-NULL.
            // The other field is then null.
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLabel)) {
              _tmpNextEvent = null;
            } else {
              final String _tmp__typename;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp__typename = null;
              } else {
                _tmp__typename = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              _tmpNextEvent = new RestaurantEvent(_tmp__typename,_tmpLabel);
            }
            final Money _tmpShippingCost;
            // Shipping cost uses the same all-NULL rule as the minimum price, over the three
            // shippingCost_ columns.
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpShippingCost = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpCurrency_2;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpCurrency_2 = null;
              } else {
                _tmpCurrency_2 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_3;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_3 = null;
              } else {
                _tmpCurrency_3 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpShippingCost = new Money(_tmpAmount_1,_tmpCurrency_2,_tmpCurrency_3);
            }
            final RestaurantChain _tmpChain;
            // A chain with at least one non-NULL column is rebuilt with both fields, either of
            // which may be null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpChain = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              _tmpChain = new RestaurantChain(_tmpId_1,_tmpName_1);
            }
            // The constructor order differs from the column order. Location, minimum price and
            // name come before payment methods, the next event sits between payment methods and
            // shipping cost, and food tags follow shipping cost. Swapping two arguments of the
            // same type here would assign the wrong fields without any compile error.
            _result = new Restaurant(_tmpId,_tmpLogo,_tmpBanner,_tmpIsOpen,_tmpLocation,_tmpMinimumPurchasePrice,_tmpName,_tmpPaymentMethods,_tmpNextEvent,_tmpShippingCost,_tmpFoodTags,_tmpMaximumProductsDiscount,_tmpDiscount,_tmpChain);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object goes back to Room's pool only when this Callable is finalized. Every
        // rerun of the Flow needs the same bound statement, so it cannot be released after a
        // single query.
        _statement.release();
      }
    });
  }

  /**
   * Emits all restaurants, open ones first. ORDER BY isOpen DESC puts rows storing 1 before rows
   * storing 0, and the order within each group is not fixed by the query.
   */
  @Override
  public Flow<List<Restaurant>> loadAll() {
    // The explicit column list with aliases fixes each column's position, which lets the indexes
    // below be constants instead of name lookups.
    final String _sql = "SELECT `location_address`, `location_c_latitude`, `location_c_longitude`, `minimumPurchasePrice_amount`, `minimumPurchasePrice_text`, `minimumPurchasePrice_currency`, `__typename`, `label`, `shippingCost_amount`, `shippingCost_text`, `shippingCost_currency`, `chain_id`, `chain_name`, `Restaurant`.`id` AS `id`, `Restaurant`.`logo` AS `logo`, `Restaurant`.`banner` AS `banner`, `Restaurant`.`isOpen` AS `isOpen`, `Restaurant`.`name` AS `name`, `Restaurant`.`paymentMethods` AS `paymentMethods`, `Restaurant`.`foodTags` AS `foodTags`, `Restaurant`.`maximumProductsDiscount` AS `maximumProductsDiscount`, `Restaurant`.`discount` AS `discount` FROM Restaurant ORDER BY isOpen DESC";
    // The query has no placeholders, so nothing is bound and every rerun returns the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Restaurant"}, new Callable<List<Restaurant>>() {
      @Override
      public List<Restaurant> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // column positions follow the order of the SELECT list
          final int _cursorIndexOfAddress = 0;
          // The first 13 positions hold the embedded groups in SELECT order: 0 to 2 location, 3 to
          // 5 minimum price, 6 and 7 next event, 8 to 10 shipping cost, 11 and 12 chain.
          final int _cursorIndexOfLatitude = 1;
          final int _cursorIndexOfLongitude = 2;
          final int _cursorIndexOfAmount = 3;
          final int _cursorIndexOfText = 4;
          final int _cursorIndexOfCurrency = 5;
          final int _cursorIndexOfType = 6;
          final int _cursorIndexOfLabel = 7;
          final int _cursorIndexOfAmount_1 = 8;
          final int _cursorIndexOfText_1 = 9;
          final int _cursorIndexOfCurrency_1 = 10;
          final int _cursorIndexOfId_1 = 11;
          final int _cursorIndexOfName_1 = 12;
          // Restaurant's own columns start at 13 because the 13 embedded columns come first. For
          // example, id is the 14th item in the list and so has index 13, and discount, the 22nd,
          // has index 21.
          final int _cursorIndexOfId = 13;
          final int _cursorIndexOfLogo = 14;
          final int _cursorIndexOfBanner = 15;
          final int _cursorIndexOfIsOpen = 16;
          final int _cursorIndexOfName = 17;
          final int _cursorIndexOfPaymentMethods = 18;
          final int _cursorIndexOfFoodTags = 19;
          final int _cursorIndexOfMaximumProductsDiscount = 20;
          final int _cursorIndexOfDiscount = 21;
          // Sized from the row count. An empty table gives an empty list, never null.
          final List<Restaurant> _result = new ArrayList<Restaurant>(_cursor.getCount());
          // Each row is mapped with the same NULL rules as load, so a restaurant read through
          // either method is built the same way.
          while (_cursor.moveToNext()) {
            final Restaurant _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            // Any stored value other than 0 reads as open, matching the 1 and 0 the adapters
            // write.
            _tmpIsOpen = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<DeliveryPaymentMethod> _tmpPaymentMethods;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            // The payment methods, food tags and discount are restored from their stored strings
            // by the same Converters calls load uses.
            _tmpPaymentMethods = Converters.INSTANCE.restoreDeliveryPaymentMethod(_tmp_1);
            final List<RestaurantLocalizedFoodTag> _tmpFoodTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFoodTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFoodTags);
            }
            _tmpFoodTags = Converters.INSTANCE.restoreRestaurantLocalizedFoodTag(_tmp_2);
            final Integer _tmpMaximumProductsDiscount;
            if (_cursor.isNull(_cursorIndexOfMaximumProductsDiscount)) {
              _tmpMaximumProductsDiscount = null;
            } else {
              _tmpMaximumProductsDiscount = _cursor.getInt(_cursorIndexOfMaximumProductsDiscount);
            }
            final RestaurantDiscount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = Converters.INSTANCE.restoreRestaurantDiscount(_tmp_3);
            final RestaurantLocation _tmpLocation;
            // The location is null only when address, latitude and longitude are all NULL at
            // positions 0 to 2.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final Coordinates _tmpCoordinates;
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpCoordinates = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpCoordinates = new Coordinates(_tmpLatitude,_tmpLongitude);
              }
              _tmpLocation = new RestaurantLocation(_tmpAddress,_tmpCoordinates);
            }
            final Money _tmpMinimumPurchasePrice;
            // The minimum price is rebuilt once any of positions 3 to 5 is non-NULL; its amount
            // comes from getDouble at position 3.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpMinimumPurchasePrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpMinimumPurchasePrice = new Money(_tmpAmount,_tmpCurrency,_tmpCurrency_1);
            }
            final RestaurantEvent _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLabel)) {
              _tmpNextEvent = null;
            } else {
              final String _tmp__typename;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp__typename = null;
              } else {
                _tmp__typename = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              _tmpNextEvent = new RestaurantEvent(_tmp__typename,_tmpLabel);
            }
            final Money _tmpShippingCost;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpShippingCost = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpCurrency_2;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpCurrency_2 = null;
              } else {
                _tmpCurrency_2 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_3;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_3 = null;
              } else {
                _tmpCurrency_3 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpShippingCost = new Money(_tmpAmount_1,_tmpCurrency_2,_tmpCurrency_3);
            }
            final RestaurantChain _tmpChain;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpChain = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              _tmpChain = new RestaurantChain(_tmpId_1,_tmpName_1);
            }
            // The arguments follow the same constructor order as in load, which differs from the
            // SELECT order above.
            _item = new Restaurant(_tmpId,_tmpLogo,_tmpBanner,_tmpIsOpen,_tmpLocation,_tmpMinimumPurchasePrice,_tmpName,_tmpPaymentMethods,_tmpNextEvent,_tmpShippingCost,_tmpFoodTags,_tmpMaximumProductsDiscount,_tmpDiscount,_tmpChain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the single product that matches both the restaurant id and the product id, or null when
   * none does. Only changes to r_product rerun the query.
   */
  @Override
  public Flow<RestaurantProduct> loadProduct(final String restaurantId, final String productId) {
    final String _sql = "SELECT * FROM r_product WHERE restaurantId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (restaurantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantId);
    }
    // The second slot takes the product id, matching the second ? in the SQL. A null in either id
    // matches no row.
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Only r_product is watched, so a change to the Restaurant table does not rerun this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"r_product"}, new Callable<RestaurantProduct>() {
      @Override
      public RestaurantProduct call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfModifierGroups = CursorUtil.getColumnIndex(_cursor, "modifierGroups");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "categoryName");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndex(_cursor, "restaurantId");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(_cursor, "discount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "p_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "p_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "p_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndex(_cursor, "r_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_cursor, "r_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndex(_cursor, "r_currency");
          final RestaurantProduct _result;
          // Only the first matching row is read. An empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final List<ModifierGroup> _tmpModifierGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModifierGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModifierGroups);
            }
            // Modifier groups are restored from their stored string; the converter receives null
            // when the column is NULL.
            _tmpModifierGroups = Converters.INSTANCE.restoreModifierGroups(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final int _tmpDiscount;
            // The discount is read with getInt and no NULL check, matching the unguarded bind in
            // the product adapter.
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final Money _tmpPrice;
            // The price is null only when p_amount, p_text and p_currency are all NULL. Otherwise
            // Money is built from the amount, the p_text value and the p_currency value.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpPrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpPrice = new Money(_tmpAmount,_tmpCurrency,_tmpCurrency_1);
            }
            final Money _tmpRetailPrice;
            // The retail price follows the same rule over the r_ columns.
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpRetailPrice = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpCurrency_2;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpCurrency_2 = null;
              } else {
                _tmpCurrency_2 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_3;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_3 = null;
              } else {
                _tmpCurrency_3 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpCurrency_2,_tmpCurrency_3);
            }
            // The constructor order differs from the columns. The price comes right after name,
            // the retail price after restaurantId, and the discount comes last.
            _result = new RestaurantProduct(_tmpId,_tmpDescription,_tmpImage,_tmpModifierGroups,_tmpName,_tmpPrice,_tmpCategoryId,_tmpCategoryName,_tmpRestaurantId,_tmpRetailPrice,_tmpDiscount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query is kept for every rerun and released only when this Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  /**
   * Emits every product stored under one restaurant id and emits again when r_product changes. No
   * ORDER BY is given, so the order of the list is not fixed.
   */
  @Override
  public Flow<List<RestaurantProduct>> loadProducts(final String restaurantId) {
    final String _sql = "SELECT * FROM r_product WHERE restaurantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (restaurantId == null) {
      // A null restaurantId binds NULL, which matches nothing, so the Flow emits an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"r_product"}, new Callable<List<RestaurantProduct>>() {
      @Override
      public List<RestaurantProduct> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfModifierGroups = CursorUtil.getColumnIndex(_cursor, "modifierGroups");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "categoryName");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndex(_cursor, "restaurantId");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(_cursor, "discount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "p_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "p_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "p_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndex(_cursor, "r_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndex(_cursor, "r_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndex(_cursor, "r_currency");
          // The list is sized from the row count, so a restaurant with no products yields an empty
          // list rather than null.
          final List<RestaurantProduct> _result = new ArrayList<RestaurantProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RestaurantProduct _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final List<ModifierGroup> _tmpModifierGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModifierGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModifierGroups);
            }
            _tmpModifierGroups = Converters.INSTANCE.restoreModifierGroups(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpRestaurantId;
            if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpRestaurantId = null;
            } else {
              _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            final int _tmpDiscount;
            // The discount is read without a NULL check, the same way loadProduct reads it.
            _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            final Money _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpPrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpPrice = new Money(_tmpAmount,_tmpCurrency,_tmpCurrency_1);
            }
            final Money _tmpRetailPrice;
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpRetailPrice = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpCurrency_2;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpCurrency_2 = null;
              } else {
                _tmpCurrency_2 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_3;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_3 = null;
              } else {
                _tmpCurrency_3 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpCurrency_2,_tmpCurrency_3);
            }
            // Each product is built with the same argument order as in loadProduct.
            _item = new RestaurantProduct(_tmpId,_tmpDescription,_tmpImage,_tmpModifierGroups,_tmpName,_tmpPrice,_tmpCategoryId,_tmpCategoryName,_tmpRestaurantId,_tmpRetailPrice,_tmpDiscount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied. The code above calls
   * Converters.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
