package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import com.calsalia.cocacolaswarm.db.WabiFlash;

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
 * Caches flash-delivery availability per coordinates value together with the time it was saved.
 */
public final class WabiFlashDao_Impl implements WabiFlashDao {
  private final o_2 __db;

  private final h_2<WabiFlash> __insertionAdapterOfWabiFlash;

  public WabiFlashDao_Impl(o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWabiFlash = new h_2<WabiFlash>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WabiFlash` (`coordinates`,`flashDeliveryAvailable`,`savedTime`,`deliveryTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, WabiFlash value) {
        if (value.getCoordinates() == null) {
          stmt.J(1);
        } else {
          stmt.w(1, value.getCoordinates());
        }
        // The boolean is stored as 1 or 0 and read back as nonzero means available.
        final int _tmp = value.getFlashDeliveryAvailable() ? 1 : 0;
        stmt.k0(2, _tmp);
        stmt.k0(3, value.getSavedTime());
        // deliveryTime is bound as a long but read back with getInt, so only values that fit an
        // int survive a round trip.
        stmt.k0(4, value.getDeliveryTime());
      }
    };
  }

  @Override
  public void save(WabiFlash flash) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWabiFlash.insert(flash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public e_2<WabiFlash> load(String coordinate) {
    final u_2 _statement = u_2.l("SELECT * FROM WabiFlash WHERE coordinates = ?", 1);
    int _argIndex = 1;
    if (coordinate == null) {
      _statement.J(_argIndex);
    } else {
      _statement.w(_argIndex, coordinate);
    }
    // Re-queried whenever WabiFlash is written; a coordinate with no row produces null.
    return k8.a_2.c(__db, new String[]{"WabiFlash"}, new Callable<WabiFlash>() {
      @Override
      public WabiFlash call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfCoordinates = b_2.a(_cursor, "coordinates");
          final int _cursorIndexOfFlashDeliveryAvailable = b_2.a(_cursor, "flashDeliveryAvailable");
          final int _cursorIndexOfSavedTime = b_2.a(_cursor, "savedTime");
          final int _cursorIndexOfDeliveryTime = b_2.a(_cursor, "deliveryTime");
          final WabiFlash _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final boolean _tmpFlashDeliveryAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFlashDeliveryAvailable);
            _tmpFlashDeliveryAvailable = _tmp != 0;
            final long _tmpSavedTime;
            _tmpSavedTime = _cursor.getLong(_cursorIndexOfSavedTime);
            final int _tmpDeliveryTime;
            _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
            _result = new WabiFlash(_tmpCoordinates,_tmpFlashDeliveryAvailable,_tmpSavedTime,_tmpDeliveryTime);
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
