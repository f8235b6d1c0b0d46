/*
 * Saves CustomerDelivery records in customer_deliveries and looks up the id stored for a given
 * CustomerDeliveryType. Both the insert and the lookup turn the enum into text through one private
 * mapping, so the stored type and the query argument match. save writes in its own transaction,
 * and load returns a Flow that queries again whenever customer_deliveries changes.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import com.calsalia.cocacolaswarm.db.CustomerDelivery;
import com.calsalia.cocacolaswarm.db.CustomerDeliveryType;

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
public final class CustomerDeliveryDao_Impl extends CustomerDeliveryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerDelivery> __insertionAdapterOfCustomerDelivery;

  public CustomerDeliveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerDelivery = new EntityInsertionAdapter<CustomerDelivery>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: saving a record that conflicts on a unique key replaces the stored
        // row instead of failing.
        return "INSERT OR REPLACE INTO `customer_deliveries` (`type`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerDelivery value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          // Stored as the constant's name; ACTIVE_GROCERIES_DELIVERY becomes
          // "ACTIVE_GROCERIES_DELIVERY".
          stmt.bindString(1, __CustomerDeliveryType_enumToString(value.getType()));
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
  }

  @Override
  public void save(final CustomerDelivery customerDelivery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerDelivery.insert(customerDelivery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<String> load(final CustomerDeliveryType type) {
    // If several rows share a type, only the first row the cursor returns is used.
    final String _sql = "SELECT id FROM customer_deliveries WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and `type = NULL` is never true in SQL, so the Flow emits null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __CustomerDeliveryType_enumToString(type));
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"customer_deliveries"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Maps each known constant to its exact name. A constant without a case here throws
  // IllegalArgumentException on both save and load.
  private String __CustomerDeliveryType_enumToString(final CustomerDeliveryType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case LAST_GROCERIES_DELIVERY: return "LAST_GROCERIES_DELIVERY";
      case ACTIVE_GROCERIES_DELIVERY: return "ACTIVE_GROCERIES_DELIVERY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
