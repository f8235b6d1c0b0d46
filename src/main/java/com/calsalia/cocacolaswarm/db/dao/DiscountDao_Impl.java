package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import com.calsalia.cocacolaswarm.db.SpecialCustomerDiscount;
import com.calsalia.wabi.shareddb.Money;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t4.h_2;
import t4.o_2;
import t4.u_2;

import ti.e_2;

import w4.b_2;

import db.f_2;

/**
 * Persists one SpecialCustomerDiscount per row of external_discount, flattening its optional Money
 * limit into the amount, text and currency columns.
 */
public final class DiscountDao_Impl implements DiscountDao {
  private final o_2 __db;

  private final h_2<SpecialCustomerDiscount> __insertionAdapterOfSpecialCustomerDiscount;

  public DiscountDao_Impl(o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecialCustomerDiscount = new h_2<SpecialCustomerDiscount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `external_discount` (`id`,`percentage`,`amount`,`text`,`currency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, SpecialCustomerDiscount value) {
        // Every placeholder is bound explicitly, null included, because the prepared statement is
        // reused between inserts and could otherwise keep an earlier row's value.
        if (value.getId() == null) {
          stmt.J(1);
        } else {
          stmt.w(1, value.getId());
        }
        stmt.M(2, value.getPercentage());
        final Money _tmpMaxAmountLimit = value.getMaxAmountLimit();
        if (_tmpMaxAmountLimit != null) {
          stmt.M(3, _tmpMaxAmountLimit.getAmount());
          if (_tmpMaxAmountLimit.getText() == null) {
            stmt.J(4);
          } else {
            stmt.w(4, _tmpMaxAmountLimit.getText());
          }
          if (_tmpMaxAmountLimit.getCurrency() == null) {
            stmt.J(5);
          } else {
            stmt.w(5, _tmpMaxAmountLimit.getCurrency());
          }
        } else {
          // A missing limit leaves all three Money columns null, which is exactly the state the
          // read path maps back to a null limit.
          stmt.J(3);
          stmt.J(4);
          stmt.J(5);
        }
      }
    };
  }

  @Override
  public void saveDiscount(SpecialCustomerDiscount specialCustomerDiscount) {
    // Blocking inserts must not run inside a suspending transaction, so this check comes before
    // opening our own.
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
  public e_2<SpecialCustomerDiscount> loadDiscount(String id) {
    final u_2 _statement = u_2.l("SELECT * FROM external_discount WHERE id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.J(_argIndex);
    } else {
      _statement.w(_argIndex, id);
    }
    // The query only runs when the returned stream is consumed, and it is re-run whenever
    // external_discount is written.
    return k8.a_2.c(__db, new String[]{"external_discount"}, new Callable<SpecialCustomerDiscount>() {
      @Override
      public SpecialCustomerDiscount call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfPercentage = b_2.a(_cursor, "percentage");
          final int _cursorIndexOfAmount = b_2.a(_cursor, "amount");
          final int _cursorIndexOfText = b_2.a(_cursor, "text");
          final int _cursorIndexOfCurrency = b_2.a(_cursor, "currency");
          final SpecialCustomerDiscount _result;
          // At most the first matching row is used; no match yields null rather than an exception.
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
            // Money is rebuilt unless all three of its columns are null, so a row with only text
            // set still gets a Money whose amount reads as 0.0.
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
        _statement.u();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
