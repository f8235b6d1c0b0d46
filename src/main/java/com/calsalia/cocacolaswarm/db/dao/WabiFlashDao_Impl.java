/*
 * Keeps one WabiFlash record per coordinates string: whether flash delivery is available, a saved
 * time and a delivery time. save inserts or replaces a row through a shared insertion adapter.
 * load returns a Flow that re-runs its query whenever WabiFlash changes, emitting the first
 * matching row or null.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;

import com.calsalia.cocacolaswarm.db.WabiFlash;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WabiFlashDao_Impl implements WabiFlashDao {
  private final RoomDatabase __db;

  /**
   * Reused by every save call; bind maps the entity onto the four placeholders in the column order
   * of createQuery.
   */
  private final EntityInsertionAdapter<WabiFlash> __insertionAdapterOfWabiFlash;

  public WabiFlashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWabiFlash = new EntityInsertionAdapter<WabiFlash>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WabiFlash` (`coordinates`,`flashDeliveryAvailable`,`savedTime`,`deliveryTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WabiFlash value) {
        if (value.getCoordinates() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoordinates());
        }
        // The boolean is stored as 1 or 0, and load turns any non-zero value back into true.
        final int _tmp = value.getFlashDeliveryAvailable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // savedTime is a long. deliveryTime is bound through bindLong but read back with getInt,
        // so only values within the int range round-trip unchanged.
        stmt.bindLong(3, value.getSavedTime());
        stmt.bindLong(4, value.getDeliveryTime());
      }
    };
  }

  @Override
  public void save(WabiFlash flash) {
    // Fails fast if a suspending Room transaction is in progress that this blocking write would
    // not join.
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
  public Flow<WabiFlash> load(String coordinate) {
    // Acquired from Room's pool with one argument slot and kept bound for the Flow's lifetime;
    // finalize returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WabiFlash WHERE coordinates = ?", 1);
    int _argIndex = 1;
    if (coordinate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coordinate);
    }
    // False means the query does not run in a transaction. Each write to WabiFlash triggers a
    // re-query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"WabiFlash"}, new Callable<WabiFlash>() {
      @Override
      public WabiFlash call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfFlashDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "flashDeliveryAvailable");
          final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
          final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
          final WabiFlash _result;
          // Only the first row is read; an empty result emits null.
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
