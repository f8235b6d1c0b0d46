/*
 * Caches one Total per location in the Total table. A Total holds brand and category counts, a
 * list of store overviews stored as a string through Converters, and a nested PriceList. The
 * PriceList is flattened into pl_ prefixed columns for a tax flag, a sleeping TimeRestriction with
 * three timestamps, and a delivery discount threshold held as Money. save inserts or replaces,
 * delete empties the table, and load returns LiveData that re-runs the query whenever Total
 * changes. Nested objects round-trip by null-ness: an absent level is written as all-NULL columns,
 * and load rebuilds a level only if at least one of its columns is non-null.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.buy.vo.StoreOverview;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.DeliveryDiscountThreshold;
import com.calsalia.cocacolaswarm.db.PriceList;
import com.calsalia.cocacolaswarm.db.TimeRestriction;
import com.calsalia.cocacolaswarm.db.Total;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.TimestampOutput;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TotalDao_Impl implements TotalDao {
  private final RoomDatabase __db;

  /**
   * Shared by every save call; bind fills thirteen placeholders, with 1 to 4 for the top-level
   * fields and 5 to 13 for the flattened PriceList.
   */
  private final EntityInsertionAdapter<Total> __insertionAdapterOfTotal;

  /**
   * One reusable DELETE statement, acquired and released on each delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTotal = new EntityInsertionAdapter<Total>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Total` (`location`,`brands`,`categories`,`storesOverview`,`pl_isTaxIncluded`,`pl_sleeps_inEffect`,`pl_sleeps___typename`,`pl_sleeps_since_value`,`pl_sleeps_until_value`,`pl_sleeps_expires_value`,`pl_delivery_discount_thresholdthreshold_amount`,`pl_delivery_discount_thresholdthreshold_text`,`pl_delivery_discount_thresholdthreshold_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Total value) {
        if (value.getLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocation());
        }
        // Brand and category counts are primitive ints and are always bound.
        stmt.bindLong(2, value.getBrands());
        stmt.bindLong(3, value.getCategories());
        // The store overview list is stored as a single string produced by Converters; a null
        // string is bound as NULL.
        final String _tmp = Converters.INSTANCE.saveStoreOverviews(value.getStoresOverview());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final PriceList _tmpPriceList = value.getPriceList();
        if (_tmpPriceList != null) {
          // Booleans are stored as 1 or 0. When load finds a non-null value in this column, it
          // always rebuilds a PriceList.
          final int _tmp_1 = _tmpPriceList.isTaxIncluded() ? 1 : 0;
          stmt.bindLong(5, _tmp_1);
          // Columns 6 to 10 hold the sleeping TimeRestriction: its in-effect flag, its type name,
          // and the value strings of since, until and expires.
          final TimeRestriction _tmpSleeping = _tmpPriceList.getSleeping();
          if (_tmpSleeping != null) {
            final int _tmp_2 = _tmpSleeping.getInEffect() ? 1 : 0;
            stmt.bindLong(6, _tmp_2);
            if (_tmpSleeping.get__typename() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpSleeping.get__typename());
            }
            // Only the value string of each timestamp is stored. A missing TimestampOutput and one
            // whose value is null both become NULL, and load turns either case back into a missing
            // timestamp.
            final TimestampOutput _tmpSince = _tmpSleeping.getSince();
            if (_tmpSince != null) {
              if (_tmpSince.getValue() == null) {
                stmt.bindNull(8);
              } else {
                stmt.bindString(8, _tmpSince.getValue());
              }
            } else {
              stmt.bindNull(8);
            }
            final TimestampOutput _tmpUntil = _tmpSleeping.getUntil();
            if (_tmpUntil != null) {
              if (_tmpUntil.getValue() == null) {
                stmt.bindNull(9);
              } else {
                stmt.bindString(9, _tmpUntil.getValue());
              }
            } else {
              stmt.bindNull(9);
            }
            final TimestampOutput _tmpExpires = _tmpSleeping.getExpires();
            if (_tmpExpires != null) {
              if (_tmpExpires.getValue() == null) {
                stmt.bindNull(10);
              } else {
                stmt.bindString(10, _tmpExpires.getValue());
              }
            } else {
              stmt.bindNull(10);
            }
          } else {
            // With no sleeping restriction, all five of its columns are NULL, so load rebuilds
            // sleeping as null.
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
          // Columns 11 to 13 hold the threshold Money. A threshold whose Money is null is written
          // the same way as no threshold at all, and load reads it back as a null
          // DeliveryDiscountThreshold.
          final DeliveryDiscountThreshold _tmpDeliveryDiscountThreshold = _tmpPriceList.getDeliveryDiscountThreshold();
          if (_tmpDeliveryDiscountThreshold != null) {
            final Money _tmpThreshold = _tmpDeliveryDiscountThreshold.getThreshold();
            if (_tmpThreshold != null) {
              stmt.bindDouble(11, _tmpThreshold.getAmount());
              if (_tmpThreshold.getText() == null) {
                stmt.bindNull(12);
              } else {
                stmt.bindString(12, _tmpThreshold.getText());
              }
              if (_tmpThreshold.getCurrency() == null) {
                stmt.bindNull(13);
              } else {
                stmt.bindString(13, _tmpThreshold.getCurrency());
              }
            } else {
              stmt.bindNull(11);
              stmt.bindNull(12);
              stmt.bindNull(13);
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          // With no PriceList, all nine pl_ columns are NULL, and load yields a null PriceList. By
          // contrast, a PriceList with tax false and no sleeping or threshold binds 0 to column 5.
          // It comes back as a PriceList with tax false and null sleeping and threshold.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TOTAL";
        return _query;
      }
    };
  }

  @Override
  public void save(Total total) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTotal.insert(total);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally, after endTransaction, so it is returned to the shared
    // slot even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<Total> load(String location) {
    // The single location argument is bound now and stays bound for every re-run of the LiveData
    // query; finalize returns the statement to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Total WHERE location = (?)", 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    // Re-queries whenever a write touches Total. False means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Total"}, false, new Callable<Total>() {
      @Override
      public Total call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfStoresOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "storesOverview");
          final int _cursorIndexOfPlIsTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_isTaxIncluded");
          final int _cursorIndexOfPlSleepsInEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_sleeps_inEffect");
          final int _cursorIndexOfPlSleepsTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_sleeps___typename");
          final int _cursorIndexOfPlSleepsSinceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_sleeps_since_value");
          final int _cursorIndexOfPlSleepsUntilValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_sleeps_until_value");
          final int _cursorIndexOfPlSleepsExpiresValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_sleeps_expires_value");
          final int _cursorIndexOfPlDeliveryDiscountThresholdthresholdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_delivery_discount_thresholdthreshold_amount");
          final int _cursorIndexOfPlDeliveryDiscountThresholdthresholdText = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_delivery_discount_thresholdthreshold_text");
          final int _cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "pl_delivery_discount_thresholdthreshold_currency");
          final Total _result;
          // Only the first row is used; no match yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpBrands;
            _tmpBrands = _cursor.getInt(_cursorIndexOfBrands);
            final int _tmpCategories;
            _tmpCategories = _cursor.getInt(_cursorIndexOfCategories);
            final List<StoreOverview> _tmpStoresOverview;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStoresOverview)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStoresOverview);
            }
            // restoreStoreOverviews receives null when the column is NULL; what list, if any, it
            // then produces depends on Converters.
            _tmpStoresOverview = Converters.INSTANCE.restoreStoreOverviews(_tmp);
            final PriceList _tmpPriceList;
            // A PriceList is rebuilt only when at least one of its nine columns is non-null.
            if (_cursor.isNull(_cursorIndexOfPlIsTaxIncluded) && _cursor.isNull(_cursorIndexOfPlSleepsInEffect) && _cursor.isNull(_cursorIndexOfPlSleepsTypename) && _cursor.isNull(_cursorIndexOfPlSleepsSinceValue) && _cursor.isNull(_cursorIndexOfPlSleepsUntilValue) && _cursor.isNull(_cursorIndexOfPlSleepsExpiresValue) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdAmount) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdText) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency)) {
              _tmpPriceList = null;
            } else {
              final boolean _tmpIsTaxIncluded;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPlIsTaxIncluded);
              // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
              _tmpIsTaxIncluded = _tmp_1 != 0;
              final TimeRestriction _tmpSleeping;
              // TimeRestriction is rebuilt only when at least one of its five columns holds a
              // value.
              if (_cursor.isNull(_cursorIndexOfPlSleepsInEffect) && _cursor.isNull(_cursorIndexOfPlSleepsTypename) && _cursor.isNull(_cursorIndexOfPlSleepsSinceValue) && _cursor.isNull(_cursorIndexOfPlSleepsUntilValue) && _cursor.isNull(_cursorIndexOfPlSleepsExpiresValue)) {
                _tmpSleeping = null;
              } else {
                final boolean _tmpInEffect;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlSleepsInEffect);
                _tmpInEffect = _tmp_2 != 0;
                final String _tmpTypename;
                if (_cursor.isNull(_cursorIndexOfPlSleepsTypename)) {
                  _tmpTypename = null;
                } else {
                  _tmpTypename = _cursor.getString(_cursorIndexOfPlSleepsTypename);
                }
                final TimestampOutput _tmpSince;
                // A NULL since value gives a null TimestampOutput rather than one wrapping null.
                // The same rule applies to until and expires below.
                if (!_cursor.isNull(_cursorIndexOfPlSleepsSinceValue)) {
                  final String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfPlSleepsSinceValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfPlSleepsSinceValue);
                  }
                  _tmpSince = new TimestampOutput(_tmpValue);
                } else {
                  _tmpSince = null;
                }
                final TimestampOutput _tmpUntil;
                if (!_cursor.isNull(_cursorIndexOfPlSleepsUntilValue)) {
                  final String _tmpValue_1;
                  if (_cursor.isNull(_cursorIndexOfPlSleepsUntilValue)) {
                    _tmpValue_1 = null;
                  } else {
                    _tmpValue_1 = _cursor.getString(_cursorIndexOfPlSleepsUntilValue);
                  }
                  _tmpUntil = new TimestampOutput(_tmpValue_1);
                } else {
                  _tmpUntil = null;
                }
                final TimestampOutput _tmpExpires;
                if (!_cursor.isNull(_cursorIndexOfPlSleepsExpiresValue)) {
                  final String _tmpValue_2;
                  if (_cursor.isNull(_cursorIndexOfPlSleepsExpiresValue)) {
                    _tmpValue_2 = null;
                  } else {
                    _tmpValue_2 = _cursor.getString(_cursorIndexOfPlSleepsExpiresValue);
                  }
                  _tmpExpires = new TimestampOutput(_tmpValue_2);
                } else {
                  _tmpExpires = null;
                }
                // The constructor takes since, until, expires, in-effect flag and type name, an
                // order that differs from the column order.
                _tmpSleeping = new TimeRestriction(_tmpSince,_tmpUntil,_tmpExpires,_tmpInEffect,_tmpTypename);
              }
              final DeliveryDiscountThreshold _tmpDeliveryDiscountThreshold;
              // No threshold object is created when all three threshold columns are NULL.
              if (_cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdAmount) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdText) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency)) {
                _tmpDeliveryDiscountThreshold = null;
              } else {
                final Money _tmpThreshold;
                if (_cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdAmount) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdText) && _cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency)) {
                  _tmpThreshold = null;
                } else {
                  final double _tmpAmount;
                  _tmpAmount = _cursor.getDouble(_cursorIndexOfPlDeliveryDiscountThresholdthresholdAmount);
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdText)) {
                    _tmpText = null;
                  } else {
                    _tmpText = _cursor.getString(_cursorIndexOfPlDeliveryDiscountThresholdthresholdText);
                  }
                  final String _tmpCurrency;
                  if (_cursor.isNull(_cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency)) {
                    _tmpCurrency = null;
                  } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfPlDeliveryDiscountThresholdthresholdCurrency);
                  }
                  _tmpThreshold = new Money(_tmpAmount,_tmpText,_tmpCurrency);
                }
                _tmpDeliveryDiscountThreshold = new DeliveryDiscountThreshold(_tmpThreshold);
              }
              // Arguments are sleeping, threshold and the tax flag, in that order.
              _tmpPriceList = new PriceList(_tmpSleeping,_tmpDeliveryDiscountThreshold,_tmpIsTaxIncluded);
            }
            // The constructor order is location, brands, categories, price list, store overviews,
            // which differs from the column order used by save.
            _result = new Total(_tmpLocation,_tmpBrands,_tmpCategories,_tmpPriceList,_tmpStoresOverview);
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
        // Releases the pooled query statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
