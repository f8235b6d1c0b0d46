/*
 * Saves and reads DeliveryWithPayment rows. Each record's payment is reduced to its `__typename`
 * column and its retail price to the unprefixed amount, text and currency columns, and loadAll
 * rebuilds both objects from those columns. saveAll writes a whole list in one transaction.
 * loadAll returns a Flow of every row that emits again when the table changes.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;


import com.calsalia.cocacolaswarm.db.DeliveryWithPayment;
import com.calsalia.wabi.shareddb.DeliveryPayment;
import com.calsalia.wabi.shareddb.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryPaymentDao_Impl implements DeliveryPaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryWithPayment> __insertionAdapterOfDeliveryWithPayment;

  public DeliveryPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryWithPayment = new EntityInsertionAdapter<DeliveryWithPayment>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are, in order, id, status, payment typename, then retail price
        // amount, text and currency at positions 4 to 6. Replace-on-conflict lets a repeated save
        // overwrite a stored delivery.
        return "INSERT OR REPLACE INTO `DeliveryWithPayment` (`id`,`status`,`__typename`,`amount`,`text`,`currency`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryWithPayment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        // A null payment and a payment with a null typename both store NULL in column 3, and
        // loadAll reads either one back as a null payment.
        final DeliveryPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.get__typename() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpPayment.get__typename());
          }
        } else {
          stmt.bindNull(3);
        }
        final Money _tmpRetailPrice = value.getRetailPrice();
        if (_tmpRetailPrice != null) {
          // Column 4 is handed to bindAmount. A null return binds NULL to text column 5 instead of
          // the Money text.
          if (MoneyBindingKt.bindAmount(_tmpRetailPrice, stmt, 4) == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpRetailPrice.getText());
          }
          if (_tmpRetailPrice.getCurrency() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpRetailPrice.getCurrency());
          }
        } else {
          // No retail price leaves columns 4 to 6 NULL, the shape loadAll reads back as a null
          // Money.
          MoneyBindingKt.bindNulls(stmt, 4, 5, 6);
        }
      }
    };
  }

  @Override
  public void saveAll(
      final List<DeliveryWithPayment> deliveryPaymentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure on any element rolls back the batch.
      __insertionAdapterOfDeliveryWithPayment.insert(deliveryPaymentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<DeliveryWithPayment>> loadAll() {
    // The fixed column order gives the indexes used below: 0 typename, 1 to 3 amount, text and
    // currency, 4 id, 5 status.
    final String _sql = "SELECT `__typename`, `amount`, `text`, `currency`, `DeliveryWithPayment`.`id` AS `id`, `DeliveryWithPayment`.`status` AS `status` FROM DeliveryWithPayment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each query inside a transaction. The Flow queries again whenever
    // DeliveryWithPayment is invalidated, such as after saveAll.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"DeliveryWithPayment"}, new Callable<List<DeliveryWithPayment>>() {
      @Override
      public List<DeliveryWithPayment> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<DeliveryWithPayment> _result = new ArrayList<DeliveryWithPayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeliveryWithPayment _item;
            final String _tmpId;
            if (_cursor.isNull(4)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(4);
            }
            final String _tmpStatus;
            if (_cursor.isNull(5)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(5);
            }
            final DeliveryPayment _tmpPayment;
            if (_cursor.isNull(0)) {
              _tmpPayment = null;
            } else {
              final String _tmp_typename;
              if (_cursor.isNull(0)) {
                _tmp_typename = null;
              } else {
                _tmp_typename = _cursor.getString(0);
              }
              _tmpPayment = new DeliveryPayment(_tmp_typename);
            }
            final Money _tmpRetailPrice;
            // The retail price is null only when all three columns are NULL. Otherwise the amount
            // is read with getDouble, and text and currency keep their own NULLs.
            if (_cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)) {
              _tmpRetailPrice = null;
            } else {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(1);
              final String _tmpText;
              if (_cursor.isNull(2)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(2);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(3)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(3);
              }
              _tmpRetailPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            _item = new DeliveryWithPayment(_tmpId,_tmpStatus,_tmpPayment,_tmpRetailPrice);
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
