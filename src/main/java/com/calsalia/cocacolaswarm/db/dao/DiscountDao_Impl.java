/*
 * Persists and reads SpecialCustomerDiscount records in the external_discount table, one row per
 * id. saveDiscount writes through an insertion adapter that flattens the optional Money limit into
 * amount, text and currency columns and replaces a conflicting row. loadDiscount binds the id once
 * and returns a Flow that re-runs the same query whenever external_discount changes. Each run
 * rebuilds the object from the first matching row, or yields null when none matches. Both methods
 * work through the one RoomDatabase given to the constructor.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;

import com.calsalia.cocacolaswarm.db.SpecialCustomerDiscount;
import com.calsalia.wabi.shareddb.Money;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DiscountDao_Impl implements DiscountDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by every saveDiscount call; bind fills the five placeholders of its
   * INSERT OR REPLACE statement for each entity, in the column order of createQuery.
   */
  private final EntityInsertionAdapter<SpecialCustomerDiscount> __insertionAdapterOfSpecialCustomerDiscount;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialCustomerDiscount = new EntityInsertionAdapter<SpecialCustomerDiscount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `external_discount` (`id`,`percentage`,`amount`,`text`,`currency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecialCustomerDiscount value) {
        // A null id is bound as SQL NULL so that bindString is only ever given a non-null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Percentage is a primitive and is always bound; it is stored as a double and read back as
        // a float by loadDiscount.
        stmt.bindDouble(2, value.getPercentage());
        final Money _tmpMaxAmountLimit = value.getMaxAmountLimit();
        // With no limit, all three columns become NULL, and loadDiscount reads three NULLs back as
        // a null limit. A limit with amount 5.0 and null text and currency keeps a non-null
        // amount, so it comes back as Money(5.0, null, null).
        if (_tmpMaxAmountLimit != null) {
          stmt.bindDouble(3, _tmpMaxAmountLimit.getAmount());
          if (_tmpMaxAmountLimit.getText() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpMaxAmountLimit.getText());
          }
          if (_tmpMaxAmountLimit.getCurrency() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpMaxAmountLimit.getCurrency());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
  }

  @Override
  public void saveDiscount(SpecialCustomerDiscount specialCustomerDiscount) {
    // Fails fast if a suspending Room transaction is in progress that this blocking write would
    // not be part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecialCustomerDiscount.insert(specialCustomerDiscount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<SpecialCustomerDiscount> loadDiscount(String id) {
    // The query is taken from Room's statement pool with one argument slot. It stays bound for the
    // life of the Flow and goes back to the pool through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM external_discount WHERE id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // False means the query does not run inside a transaction. The table array tells the
    // invalidation tracker which writes should trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"external_discount"}, new Callable<SpecialCustomerDiscount>() {
      @Override
      public SpecialCustomerDiscount call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Looking the indexes up by name makes a renamed or missing column throw here instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final SpecialCustomerDiscount _result;
          // Only the first row is used; an empty result produces a null emission rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final float _tmpPercentage;
            _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            final Money _tmpMaxAmountLimit;
            // A Money object is created only when at least one of its three columns holds a value,
            // which mirrors how bind writes a null limit.
            if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpMaxAmountLimit = null;
            } else {
              final double _tmpAmount;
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
              _tmpMaxAmountLimit = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            _result = new SpecialCustomerDiscount(_tmpId,_tmpPercentage,_tmpMaxAmountLimit);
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
