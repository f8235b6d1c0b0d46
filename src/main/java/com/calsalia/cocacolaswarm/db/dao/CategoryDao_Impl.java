/*
 * Stores and reads Category rows through Room. An insertion adapter and an update adapter bind
 * each Category or UpdateableCategory field to positional SQL parameters, and two query methods
 * rebuild Category objects from cursor columns. Each Money value is spread over three columns
 * (amount, text, currency) under the minimumPurchasePrice_ or shippingCost_ prefix. The packs
 * total goes into one `total` column, and the groups list becomes one string through Converters.
 * The write methods run each statement in a transaction on the shared RoomDatabase, while load and
 * loadAll return observable results that rerun their query when the Category table changes.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.db.Category;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.TotalResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database shared by every adapter and query here; all transactions and table invalidation
  // tracking go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both save and saveAll.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Maps an UpdateableCategory onto the Category table; used only by update.
  private final EntityDeletionOrUpdateAdapter<UpdateableCategory> __updateAdapterOfUpdateableCategoryAsCategory;

  // Compiled DELETE that deleteAll acquires and releases on each call, so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that conflicts on a unique key and writes the new one,
        // so saving a category whose key is already stored overwrites it instead of failing. The
        // twelve placeholders follow the column list in this order.
        return "INSERT OR REPLACE INTO `Category` (`id`,`logo`,`name`,`color`,`groups`,`minimumPurchasePrice_amount`,`minimumPurchasePrice_text`,`minimumPurchasePrice_currency`,`shippingCost_amount`,`shippingCost_text`,`shippingCost_currency`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        final String _tmp;
        // The groups list is stored as one string from Converters, and loading reverses it with
        // stringToList, so the two conversions must stay in step.
        _tmp = Converters.INSTANCE.convertListToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Money _tmpMinimumPurchasePrice = value.getMinimumPurchasePrice();
        if (_tmpMinimumPurchasePrice != null) {
          // Column 6 is handed to bindAmount. Its return decides column 7: a null return binds
          // NULL, any other binds the Money text.
          if (MoneyBindingKt.bindAmount(_tmpMinimumPurchasePrice, stmt, 6) == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMinimumPurchasePrice.getText());
          }
          if (_tmpMinimumPurchasePrice.getCurrency() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMinimumPurchasePrice.getCurrency());
          }
        } else {
          // A missing minimum purchase price leaves all three of its columns NULL, which is the
          // shape load and loadAll turn back into a null Money.
          MoneyBindingKt.bindNulls(stmt, 6, 7, 8);
        }
        final Money _tmpShippingCost = value.getShippingCost();
        if (_tmpShippingCost != null) {
          if (MoneyBindingKt.bindAmount(_tmpShippingCost, stmt, 9) == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpShippingCost.getText());
          }
          if (_tmpShippingCost.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpShippingCost.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(stmt, 9, 10, 11);
        }
        // Only the total of the packs TotalResponse is kept; a null packs value becomes NULL in
        // `total`.
        final TotalResponse _tmpPacks = value.getPacks();
        if (_tmpPacks != null) {
          stmt.bindLong(12, _tmpPacks.getTotal());
        } else {
          stmt.bindNull(12);
        }
      }
    };
    this.__updateAdapterOfUpdateableCategoryAsCategory = new EntityDeletionOrUpdateAdapter<UpdateableCategory>(__db) {
      @Override
      public String createQuery() {
        // The SET list names eleven columns and leaves out `groups`, so an update never changes a
        // row's stored groups. The twelfth placeholder is the WHERE id. With OR REPLACE, a
        // uniqueness conflict caused by the new values deletes the conflicting row instead of
        // aborting.
        return "UPDATE OR REPLACE `Category` SET `id` = ?,`logo` = ?,`name` = ?,`color` = ?,`minimumPurchasePrice_amount` = ?,`minimumPurchasePrice_text` = ?,`minimumPurchasePrice_currency` = ?,`shippingCost_amount` = ?,`shippingCost_text` = ?,`shippingCost_currency` = ?,`total` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateableCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        final Money _tmpMinimumPurchasePrice = value.getMinimumPurchasePrice();
        if (_tmpMinimumPurchasePrice != null) {
          if (MoneyBindingKt.bindAmount(_tmpMinimumPurchasePrice, stmt, 5) == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMinimumPurchasePrice.getText());
          }
          if (_tmpMinimumPurchasePrice.getCurrency() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMinimumPurchasePrice.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(stmt, 5, 6, 7);
        }
        final Money _tmpShippingCost = value.getShippingCost();
        if (_tmpShippingCost != null) {
          if (MoneyBindingKt.bindAmount(_tmpShippingCost, stmt, 8) == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpShippingCost.getText());
          }
          if (_tmpShippingCost.getCurrency() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpShippingCost.getCurrency());
          }
        } else {
          MoneyBindingKt.bindNulls(stmt, 8, 9, 10);
        }
        final TotalResponse _tmpPacks = value.getPacks();
        if (_tmpPacks != null) {
          stmt.bindLong(11, _tmpPacks.getTotal());
        } else {
          stmt.bindNull(11);
        }
        // The second binding of id selects the row to change. With a null id the WHERE clause
        // compares with NULL, matches no row, and update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Category";
        return _query;
      }
    };
  }

  @Override
  public void save(final Category category) {
    // Refuses to run inside a suspending Room transaction, because this method opens its own
    // blocking transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      // Marked successful only after insert returns; if insert throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories go in one transaction, so a failure partway leaves none of the list
      // written.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UpdateableCategory category) {
    // handle returns the number of rows the UPDATE changed, for example 1 for a stored id and 0
    // when no row has that id. The count is returned after the transaction is marked successful,
    // and endTransaction then commits it.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfUpdateableCategoryAsCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the shared slot even when the delete throws.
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

  @Override
  public Flow<Category> load(final String id) {
    // The id is bound once here, and the same bound statement is rerun for every emission of the
    // Flow.
    final String _sql = "SELECT * FROM Category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false runs the query outside a transaction. The Flow emits again whenever the Category table
    // is invalidated, for example after save, update or deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Category"}, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order; a column missing
          // from the result throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfMinimumPurchasePriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPurchasePrice_amount");
          final int _cursorIndexOfMinimumPurchasePriceText = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPurchasePrice_text");
          final int _cursorIndexOfMinimumPurchasePriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPurchasePrice_currency");
          final int _cursorIndexOfShippingCostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCost_amount");
          final int _cursorIndexOfShippingCostText = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCost_text");
          final int _cursorIndexOfShippingCostCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCost_currency");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final Category _result;
          // Only the first row is read, and no matching row yields null rather than an exception.
          if(_cursor.moveToFirst()) {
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            final List<String> _tmpGroups;
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final Money _tmpMinimumPurchasePrice;
            // A Money is rebuilt unless all three of its columns are NULL, matching bindNulls on
            // the write side. The amount is then read with getDouble without its own null check.
            if (_cursor.isNull(_cursorIndexOfMinimumPurchasePriceAmount) && _cursor.isNull(_cursorIndexOfMinimumPurchasePriceText) && _cursor.isNull(_cursorIndexOfMinimumPurchasePriceCurrency)) {
              _tmpMinimumPurchasePrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfMinimumPurchasePriceAmount);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfMinimumPurchasePriceText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfMinimumPurchasePriceText);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfMinimumPurchasePriceCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfMinimumPurchasePriceCurrency);
              }
              _tmpMinimumPurchasePrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            final Money _tmpShippingCost;
            if (_cursor.isNull(_cursorIndexOfShippingCostAmount) && _cursor.isNull(_cursorIndexOfShippingCostText) && _cursor.isNull(_cursorIndexOfShippingCostCurrency)) {
              _tmpShippingCost = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfShippingCostAmount);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfShippingCostText)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfShippingCostText);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfShippingCostCurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfShippingCostCurrency);
              }
              _tmpShippingCost = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }
            final TotalResponse _tmpPacks;
            // A NULL total gives null packs; a stored 3 becomes new TotalResponse(3).
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpPacks = null;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfTotal);
              _tmpPacks = new TotalResponse(_tmp_1);
            }
            _result = new Category(_tmpId,_tmpLogo,_tmpName,_tmpColor,_tmpGroups,_tmpMinimumPurchasePrice,_tmpShippingCost,_tmpPacks);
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

  @Override
  public LiveData<List<Category>> loadAll() {
    // The explicit column order fixes the cursor indexes used below: 0 to 2 minimum purchase price
    // amount, text and currency, 3 to 5 shipping cost, 6 total, 7 id, 8 logo, 9 name, 10 color, 11
    // groups.
    final String _sql = "SELECT `minimumPurchasePrice_amount`, `minimumPurchasePrice_text`, `minimumPurchasePrice_currency`, `shippingCost_amount`, `shippingCost_text`, `shippingCost_currency`, `total`, `Category`.`id` AS `id`, `Category`.`logo` AS `logo`, `Category`.`name` AS `name`, `Category`.`color` AS `color`, `Category`.`groups` AS `groups` FROM Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recomputes the list when Category changes while it has active observers; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpId;
            if (_cursor.isNull(7)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(7);
            }
            final String _tmpLogo;
            if (_cursor.isNull(8)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(8);
            }
            final String _tmpName;
            if (_cursor.isNull(9)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(9);
            }
            final String _tmpColor;
            if (_cursor.isNull(10)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(10);
            }
            final String _tmp;
            if (_cursor.isNull(11)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(11);
            }
            final List<String> _tmpGroups;
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final Money _tmpMinimumPurchasePrice;
            // Same all-NULL rule as in load: NULL at indexes 0, 1 and 2 means no minimum purchase
            // price.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2)) {
              _tmpMinimumPurchasePrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(0);
              final String _tmpText;
              if (_cursor.isNull(1)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(1);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(2)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(2);
              }
              _tmpMinimumPurchasePrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            final Money _tmpShippingCost;
            if (_cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
              _tmpShippingCost = null;
            } else {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(3);
              final String _tmpText_1;
              if (_cursor.isNull(4)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(4);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(5)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(5);
              }
              _tmpShippingCost = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }
            final TotalResponse _tmpPacks;
            if (_cursor.isNull(6)) {
              _tmpPacks = null;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(6);
              _tmpPacks = new TotalResponse(_tmp_1);
            }
            _item = new Category(_tmpId,_tmpLogo,_tmpName,_tmpColor,_tmpGroups,_tmpMinimumPurchasePrice,_tmpShippingCost,_tmpPacks);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
