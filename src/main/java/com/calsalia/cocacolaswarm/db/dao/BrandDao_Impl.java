/*
 * Implements BrandDao on a Room database, storing brands, brand-to-category links and per-brand
 * detail records in the `Brand`, `brand_with_category` and `BrandDetail` tables. The constructor
 * builds one insert adapter per entity, an update adapter that writes only id, name and image, and
 * two reusable delete statements, and each write method wraps one of these in a database
 * transaction. Each read builds a RoomSQLiteQuery, binds its arguments once, and hands a Callable
 * to LiveData or a coroutine Flow. That Callable is re-run whenever a watched table changes, and
 * it maps cursor rows back into Brand or BrandDetail objects. A brand's groups list is stored as a
 * single string column through Converters in both directions, and the style and Money parts of a
 * detail are spread over prefixed columns and rebuilt on read.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.buy.vo.BrandRoomStyle;
import com.calsalia.cocacolaswarm.db.Brand;
import com.calsalia.cocacolaswarm.db.BrandDetail;
import com.calsalia.cocacolaswarm.db.BrandWithCategory;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.wabi.shareddb.Money;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All members share the one RoomDatabase passed in, and every adapter and prepared statement is
 * created once in the constructor and reused for the life of the instance.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * Every adapter, statement and query below runs against this database, and every transaction
   * here is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Brand rows including the groups column; because the SQL is INSERT OR REPLACE, a
   * uniqueness conflict replaces the existing row instead of failing the insert.
   */
  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityInsertionAdapter<BrandWithCategory> __insertionAdapterOfBrandWithCategory;

  private final EntityInsertionAdapter<BrandDetail> __insertionAdapterOfBrandDetail;

  /**
   * Targets the Brand table but binds a BrandWithoutGroups, so its SET list has no groups column
   * and an update keeps whatever groups value is already stored.
   */
  private final EntityDeletionOrUpdateAdapter<BrandWithoutGroups> __updateAdapterOfBrandWithoutGroupsAsBrand;

  /**
   * Compiled once and borrowed per call through acquire and release, so repeated deleteAll calls
   * do not recompile the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same reuse scheme as above, with one parameter that delete binds before each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Binding positions follow this column order: id at 1, name at 2, image at 3 and groups at
        // 4.
        return "INSERT OR REPLACE INTO `Brand` (`id`,`name`,`image`,`groups`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // The groups list is flattened into one string by Converters, and a null result is stored
        // as SQL NULL; the load methods reverse this with Converters.stringToList.
        final String _tmp = Converters.INSTANCE.convertListToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfBrandWithCategory = new EntityInsertionAdapter<BrandWithCategory>(__db) {
      @Override
      public String createQuery() {
        // The category id is bound at position 1 and the brand id at 2, matching this column
        // order.
        return "INSERT OR REPLACE INTO `brand_with_category` (`category_id`,`brand_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandWithCategory value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandId());
        }
      }
    };
    this.__insertionAdapterOfBrandDetail = new EntityInsertionAdapter<BrandDetail>(__db) {
      @Override
      public String createQuery() {
        // The thirteen positions are laid out as id at 1, the six style columns at 2 to 7, minimum
        // purchase amount, text and currency at 8 to 10, and shipping cost amount, text and
        // currency at 11 to 13.
        return "INSERT OR REPLACE INTO `BrandDetail` (`id`,`backgroundColor`,`buttonColor`,`slogan`,`title`,`logo`,`banner`,`minimum_purchase_priceamount`,`minimum_purchase_pricetext`,`minimum_purchase_pricecurrency`,`shipping_costamount`,`shipping_costtext`,`shipping_costcurrency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The style is an embedded value: when present, its six string fields fill positions 2 to
        // 7 one by one, each becoming NULL on its own if that field is null.
        final BrandRoomStyle _tmpBrandRoom = value.getBrandRoom();
        if (_tmpBrandRoom != null) {
          if (_tmpBrandRoom.getBackgroundColor() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBrandRoom.getBackgroundColor());
          }
          if (_tmpBrandRoom.getButtonColor() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBrandRoom.getButtonColor());
          }
          if (_tmpBrandRoom.getSlogan() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBrandRoom.getSlogan());
          }
          if (_tmpBrandRoom.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBrandRoom.getTitle());
          }
          if (_tmpBrandRoom.getLogo() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBrandRoom.getLogo());
          }
          if (_tmpBrandRoom.getBanner() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBrandRoom.getBanner());
          }
        } else {
          // With no style, positions 2 to 5 are handed to the shared bindNulls helper and 6 and 7
          // are nulled here; on read, a row whose six style columns are all NULL comes back as a
          // null BrandRoomStyle, so an absent style round-trips as absent.
          MoneyBindingKt.bindNulls(stmt, 2, 3, 4, 5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The minimum purchase price uses positions 8 to 10 in the order amount, text, currency,
        // the same order its prefixed columns have in the INSERT.
        final Money _tmpMinimumPurchasePrice = value.getMinimumPurchasePrice();
        if (_tmpMinimumPurchasePrice != null) {
          // binds the amount at index 8 and yields the text
          if (MoneyBindingKt.bindAmount(_tmpMinimumPurchasePrice, stmt, 8) == null) {
            // A null return leaves the text position NULL; otherwise the text is bound from
            // getText on the same Money object.
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMinimumPurchasePrice.getText());
          }
          if (_tmpMinimumPurchasePrice.getCurrency() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMinimumPurchasePrice.getCurrency());
          }
        } else {
          // A missing price sends all three of its positions to bindNulls.
          MoneyBindingKt.bindNulls(stmt, 8, 9, 10);
        }
        // The shipping cost follows the same scheme as the minimum purchase price, shifted to
        // positions 11 to 13.
        final Money _tmpShippingCost = value.getShippingCost();
        if (_tmpShippingCost != null) {
          // binds the amount at index 11 and yields the text
          if (MoneyBindingKt.bindAmount(_tmpShippingCost, stmt, 11) == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpShippingCost.getText());
          }
          if (_tmpShippingCost.getCurrency() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpShippingCost.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(stmt, 11, 12, 13);
        }
      }
    };
    this.__updateAdapterOfBrandWithoutGroupsAsBrand = new EntityDeletionOrUpdateAdapter<BrandWithoutGroups>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET at position 1 and once in WHERE at position 4, and
        // both are bound from the same getId value, so the row keeps its key; groups is absent
        // from the SET list.
        return "UPDATE OR REPLACE `Brand` SET `id` = ?,`name` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandWithoutGroups value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // Position 4 feeds the WHERE clause; a null id binds NULL, and `id = NULL` is never true
        // in SQL, so no row is updated and update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the brand table in one statement.
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the brand id that delete binds before running the statement.
        final String _query = "DELETE FROM brand WHERE id = (?)";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one brand; the insert runs inside a transaction whose endTransaction in
   * the finally block commits only if setTransactionSuccessful was reached, so an insert that
   * throws is rolled back.
   */
  @Override
  public void save(final Brand brand) {
    // Room throws here if the calling thread is inside a suspending transaction, so this blocking
    // write is not mixed into a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes through the adapter inside one transaction, so either every brand is
   * written or, if any insert throws, none are.
   */
  @Override
  public void saveAll(final List<Brand> moreBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(moreBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all category links in a single transaction with the same all-or-nothing outcome as
   * saveAll.
   */
  @Override
  public void saveAllBrandsWithCategory(final List<BrandWithCategory> brandWithCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandWithCategory.insert(brandWithCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one detail row, spreading its style and both Money values over the thirteen columns
   * described in the adapter.
   */
  @Override
  public void saveBrandDetail(final BrandDetail brandDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandDetail.insert(brandDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update adapter reports as changed; the total is returned from
   * inside the try, and endTransaction still runs in finally before the value reaches the caller.
   */
  @Override
  public int update(final BrandWithoutGroups brand) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBrandWithoutGroupsAsBrand.handle(brand);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default deleteAndSave body with this instance as receiver inside one
   * outer transaction, so any transactions begun by DAO methods it calls nest in this one and its
   * steps commit or roll back together.
   */
  @Override
  public void deleteAndSave(final Brand brand, final String brandId) {
    __db.beginTransaction();
    try {
      BrandDao.DefaultImpls.deleteAndSave(BrandDao_Impl.this, brand, brandId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the brand table inside a transaction; the statement is acquired before the transaction
   * begins and released in finally after it ends, so it goes back to its owner even when the
   * delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
   * Deletes at most the rows whose id matches brandId; a null brandId binds NULL, and `id =
   * (NULL)` matches no row, so nothing is removed.
   */
  @Override
  public void delete(final String brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (brandId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, brandId);
    }
    // Binding happens before the transaction opens, so the transaction covers only the execution
    // of the delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns all brands as LiveData; the SELECT names its columns in the order id, name, image,
   * groups, which is why the cursor below is read by fixed positions 0 to 3 instead of by column
   * name.
   */
  @Override
  public LiveData<List<Brand>> load() {
    final String _sql = "SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`image` AS `image`, `brand`.`groups` AS `groups` FROM brand";
    // No placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the brand table means the Callable runs again whenever that table is invalidated;
    // false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand"}, false, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // The list is sized to the cursor's row count up front, so it does not grow while rows
          // are added.
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpImage;
            if (_cursor.isNull(2)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(2);
            }
            final String _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(3);
            }
            final List<String> _tmpGroups;
            // A NULL groups column passes null to the converter, and the converter's result
            // becomes the brand's groups list.
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            _item = new Brand(_tmpId,_tmpName,_tmpImage,_tmpGroups);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage collected, because the
      // LiveData may re-run the same bound statement many times and cannot release it after the
      // first run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the IN list at call time, so for ids ["a", "b"] the SQL becomes `SELECT * FROM brand
   * WHERE id IN (?,?)` with "a" bound at 1 and "b" at 2.
   */
  @Override
  public LiveData<List<Brand>> load(final List<String> brandIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM brand WHERE id IN (");
    final int _inputSize = brandIds.size();
    // one placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count equals the number of requested ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from position 1, and a null element is bound as SQL NULL, which
    // the IN test never matches.
    for (String _item : brandIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand"}, false, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // With SELECT * the column positions are found by name, and getColumnIndexOrThrow throws
          // if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final List<String> _tmpGroups;
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            _item_1 = new Brand(_tmpId,_tmpName,_tmpImage,_tmpGroups);
            _result.add(_item_1);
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
   * Returns the brands linked to one category by joining the link table to brand on brand_id = id,
   * so a brand appears once for each matching link row.
   */
  @Override
  public LiveData<List<Brand>> loadBrandByCategory(final String categoryId) {
    final String _sql = "SELECT * FROM brand_with_category INNER JOIN brand ON brand_id = id WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Both joined tables are watched, so adding or removing a category link re-emits the list just
    // as a change to a brand does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand_with_category", "brand"}, false, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // The joined row also carries the link table's category_id and brand_id, but only the
          // four brand columns are read into each Brand.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Brand _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final List<String> _tmpGroups;
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            _item = new Brand(_tmpId,_tmpName,_tmpImage,_tmpGroups);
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
   * Returns a Flow that emits the matching brand when collected and again after each change to the
   * brand table.
   */
  @Override
  public Flow<Brand> load(final String brandId) {
    final String _sql = "SELECT * FROM brand WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"brand"}, new Callable<Brand>() {
      @Override
      public Brand call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final Brand _result;
          // Only the first row is mapped; when no brand has that id the Callable returns null, so
          // the Flow emits null instead of failing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final List<String> _tmpGroups;
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            _result = new Brand(_tmpId,_tmpName,_tmpImage,_tmpGroups);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData queries, the bound statement outlives a single run and is released
      // when the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one detail row by id as LiveData, re-querying whenever the BrandDetail table changes
   * and yielding null while no matching row exists.
   */
  @Override
  public LiveData<BrandDetail> loadBrandDetail(final String id) {
    final String _sql = "SELECT * FROM BrandDetail WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BrandDetail"}, false, new Callable<BrandDetail>() {
      @Override
      public BrandDetail call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonColor");
          final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_purchase_priceamount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_purchase_pricetext");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_purchase_pricecurrency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_costamount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_costtext");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_costcurrency");
          final BrandDetail _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final BrandRoomStyle _tmpBrandRoom;
            // The style is null only when all six style columns are NULL; if even one holds a
            // value, a BrandRoomStyle is built and the others stay null inside it.
            if (_cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfButtonColor) && _cursor.isNull(_cursorIndexOfSlogan) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBrandRoom = null;
            } else {
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              final String _tmpButtonColor;
              if (_cursor.isNull(_cursorIndexOfButtonColor)) {
                _tmpButtonColor = null;
              } else {
                _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
              }
              final String _tmpSlogan;
              if (_cursor.isNull(_cursorIndexOfSlogan)) {
                _tmpSlogan = null;
              } else {
                _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
              _tmpBrandRoom = new BrandRoomStyle(_tmpBackgroundColor,_tmpButtonColor,_tmpSlogan,_tmpTitle,_tmpLogo,_tmpBanner);
            }
            final Money _tmpMinimumPurchasePrice;
            // A Money is rebuilt when any of its three columns is non-null, for example amount
            // 4.5, text NULL and currency "EUR" gives Money(4.5, null, "EUR"), while three NULLs
            // give a null price.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpMinimumPurchasePrice = null;
            } else {
              final double _tmpAmount;
              // The amount is read as a primitive double without its own null check, because the
              // Money constructor takes a double here.
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpMinimumPurchasePrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            final Money _tmpShippingCost;
            // The shipping cost is decoded by the same rule, using its own three column positions.
            if (_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1)) {
              _tmpShippingCost = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpShippingCost = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }
            // The detail is built from the id and the three optional parts, each of which may be
            // null under the rules above.
            _result = new BrandDetail(_tmpId,_tmpBrandRoom,_tmpMinimumPurchasePrice,_tmpShippingCost);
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
        _statement.release();
      }
    });
  }

  /**
   * Returns the immutable shared empty list from Collections.emptyList, so callers cannot add
   * converter classes to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
