package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import com.calsalia.cocacolaswarm.browse.vo.HomeScreen;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.HomeScreensContainer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t4.h_2;
import t4.o_2;
import t4.u_2;
import t4.w_2;

import ti.e_2;

import w4.b_2;

import db.f_2;

/**
 * Caches one HomeScreensContainer per coordinates value, storing both tabs as strings produced by
 * Converters.
 */
public final class HomeScreensDao_Impl implements HomeScreensDao {
  private final o_2 __db;

  private final h_2<HomeScreensContainer> __insertionAdapterOfHomeScreensContainer;

  private final w_2 __preparedStmtOfDeleteAll;

  public HomeScreensDao_Impl(o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreensContainer = new h_2<HomeScreensContainer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HomeScreensContainer` (`coordinates`,`homeTab1`,`homeTab2`,`savedTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, HomeScreensContainer value) {
        if (value.getCoordinates() == null) {
          stmt.J(1);
        } else {
          stmt.w(1, value.getCoordinates());
        }
        // The converter may return null, and that null is stored as SQL NULL rather than as text.
        final String _tmp = Converters.INSTANCE.saveHomeScreen(value.getHomeTab1());
        if (_tmp == null) {
          stmt.J(2);
        } else {
          stmt.w(2, _tmp);
        }
        final String _tmp_1 = Converters.INSTANCE.saveHomeScreen(value.getHomeTab2());
        if (_tmp_1 == null) {
          stmt.J(3);
        } else {
          stmt.w(3, _tmp_1);
        }
        // savedTime is a primitive long, so it is always bound and never null.
        stmt.k0(4, value.getSavedTime());
      }
    };
    // The delete statement is compiled once and shared; acquire and release in deleteAll keep it
    // from being used by two callers at once.
    this.__preparedStmtOfDeleteAll = new w_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeScreensContainer";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(HomeScreensContainer populate) {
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
  public e_2<HomeScreensContainer> load(String location) {
    final u_2 _statement = u_2.l("SELECT * FROM HomeScreensContainer WHERE coordinates = ?", 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.J(_argIndex);
    } else {
      _statement.w(_argIndex, location);
    }
    // Re-queried whenever HomeScreensContainer changes, so callers see the replacement written by
    // deleteAndSave.
    return k8.a_2.c(__db, new String[]{"HomeScreensContainer"}, new Callable<HomeScreensContainer>() {
      @Override
      public HomeScreensContainer call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfCoordinates = b_2.a(_cursor, "coordinates");
          final int _cursorIndexOfHomeTab1 = b_2.a(_cursor, "homeTab1");
          final int _cursorIndexOfHomeTab2 = b_2.a(_cursor, "homeTab2");
          final int _cursorIndexOfSavedTime = b_2.a(_cursor, "savedTime");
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
            // A null column is still handed to restoreHomeScreen, so what a missing tab turns into
            // is decided by Converters.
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
        _statement.u();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it goes back
    // to the pool even if the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.F();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Wraps the interface's default delete-then-save in one transaction, so readers never see an
   * empty table in between and a failed save keeps the old rows.
   */
  @Override
  public void deleteAndSave(HomeScreensContainer container) {
    __db.beginTransaction();
    try {
      HomeScreensDao.DefaultImpls.deleteAndSave(this, container);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
