/*
 * Caches one HomeScreensContainer per coordinates string: two HomeScreen tabs stored as strings
 * through Converters, plus a saved time. saveAll inserts or replaces a row, and deleteAll clears
 * the whole table with a reusable prepared statement. deleteAndSave runs the interface's default
 * deleteAndSave inside one transaction, so the database calls it makes commit together or not at
 * all. load returns a Flow that re-queries inside a transaction whenever the table changes,
 * emitting the matching row or null.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;

import com.calsalia.cocacolaswarm.browse.vo.HomeScreen;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.HomeScreensContainer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeScreensDao_Impl implements HomeScreensDao {
  private final RoomDatabase __db;

  /**
   * Shared by every saveAll call; bind maps the entity onto the four placeholders in the column
   * order of createQuery.
   */
  private final EntityInsertionAdapter<HomeScreensContainer> __insertionAdapterOfHomeScreensContainer;

  /**
   * A single reusable DELETE statement. Each deleteAll call acquires it and hands it back, so it
   * is compiled once rather than on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeScreensDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreensContainer = new EntityInsertionAdapter<HomeScreensContainer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HomeScreensContainer` (`coordinates`,`homeTab1`,`homeTab2`,`savedTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreensContainer value) {
        // Coordinates is the value that load filters on. A null here is stored as NULL, and a load
        // with the same null argument does not match it under SQL's "= NULL" rule.
        if (value.getCoordinates() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCoordinates());
        }
        // Each tab is turned into a string by Converters; a null result from the converter is
        // stored as NULL.
        final String _tmp = Converters.INSTANCE.saveHomeScreen(value.getHomeTab1());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.saveHomeScreen(value.getHomeTab2());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // savedTime is a primitive long and is always bound.
        stmt.bindLong(4, value.getSavedTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeScreensContainer";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(HomeScreensContainer populate) {
    // Fails fast if a suspending Room transaction is in progress that this blocking write would
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeScreensContainer.insert(populate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<HomeScreensContainer> load(String location) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomeScreensContainer WHERE coordinates = ?", 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    // True makes each re-run of the query execute inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"HomeScreensContainer"}, new Callable<HomeScreensContainer>() {
      @Override
      public HomeScreensContainer call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfHomeTab1 = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTab1");
          final int _cursorIndexOfHomeTab2 = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTab2");
          final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
          final HomeScreensContainer _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCoordinates;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmpCoordinates = null;
            } else {
              _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            final HomeScreen _tmpHomeTab1;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomeTab1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomeTab1);
            }
            // restoreHomeScreen receives null whenever the column is NULL; what it returns in that
            // case is up to Converters.
            _tmpHomeTab1 = Converters.INSTANCE.restoreHomeScreen(_tmp);
            final HomeScreen _tmpHomeTab2;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHomeTab2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHomeTab2);
            }
            _tmpHomeTab2 = Converters.INSTANCE.restoreHomeScreen(_tmp_1);
            final long _tmpSavedTime;
            _tmpSavedTime = _cursor.getLong(_cursorIndexOfSavedTime);
            _result = new HomeScreensContainer(_tmpCoordinates,_tmpHomeTab1,_tmpHomeTab2,_tmpSavedTime);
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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally, after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public void deleteAndSave(HomeScreensContainer container) {
    __db.beginTransaction();
    try {
      // The interface's default implementation runs with this DAO as the receiver.
      // setTransactionSuccessful is reached only if it returns normally, so an exception rolls
      // back everything it did.
      HomeScreensDao.DefaultImpls.deleteAndSave(this, container);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
