/*
 * Implements the address DAO on Room over the wallet_addresses table. Writes (save, saveAll,
 * delete) run synchronously inside a transaction and refuse to run within a suspending
 * transaction. Reads return observable streams: load gives a LiveData for one row by id, and
 * loadAll gives a coroutine Flow of every row. Both are re-queried when the table is invalidated.
 * Writes and reads translate the nullable location object to and from the latitude and longitude
 * columns.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.db.WalletAddress;
import com.calsalia.wabi.shareddb.Coordinates;

import java.util.ArrayList;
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

import androidx.room.CoroutinesRoom;

public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  /**
   * On a uniqueness conflict the existing row is replaced rather than the insert failing.
   */
  private final EntityInsertionAdapter<WalletAddress> __insertionAdapterOfWalletAddress;

  /**
   * Reused delete statement; each acquire must be paired with a release so it can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletAddress = new EntityInsertionAdapter<WalletAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wallet_addresses` (`id`,`notes`,`street1`,`street2`,`addressType`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletAddress value) {
        // Placeholders are 1-based and follow the column order of the INSERT; a null getter binds
        // SQL NULL rather than failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotes());
        }
        if (value.getStreet1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet1());
        }
        if (value.getStreet2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet2());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressType());
        }
        // A null location fills both coordinate columns with NULL, which is how the reads
        // recognise an absent location.
        final Coordinates _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          stmt.bindDouble(6, _tmpLocation.getLatitude());
          stmt.bindDouble(7, _tmpLocation.getLongitude());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wallet_addresses WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final WalletAddress address) {
    // Fails fast when called within a suspending transaction; the write then runs in its own
    // transaction, which commits only if insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWalletAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<WalletAddress> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so an exception on any element rolls back every
      // insert from this call.
      __insertionAdapterOfWalletAddress.insert(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String addressId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, that call deletes nothing.
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement goes back to the shared pool even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<WalletAddress> load(final String addressId) {
    // The query is acquired and bound once per call; it is reused for every re-run of the LiveData
    // and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallet_addresses WHERE id = ?", 1);
    int _argIndex = 1;
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addressId);
    }
    // Observes wallet_addresses, so any write to that table re-runs call; false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wallet_addresses"}, false, new Callable<WalletAddress>() {
      @Override
      public WalletAddress call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Positions are looked up by name because SELECT * leaves column order to the table
          // definition; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "street1");
          final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "street2");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final WalletAddress _result;
          // No matching row yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpStreet1;
            if (_cursor.isNull(_cursorIndexOfStreet1)) {
              _tmpStreet1 = null;
            } else {
              _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
            }
            final String _tmpStreet2;
            if (_cursor.isNull(_cursorIndexOfStreet2)) {
              _tmpStreet2 = null;
            } else {
              _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            final Coordinates _tmpLocation;
            // A location is built unless both columns are NULL; for example, latitude 1.5 with
            // longitude 2.0 gives Coordinates(1.5, 2.0), while two NULLs, as written for a null
            // location, give null.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
            }  else  {
              _tmpLocation = null;
            }
            // The constructor's argument order differs from the column order: location comes
            // before addressType.
            _result = new WalletAddress(_tmpId,_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation,_tmpAddressType);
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
  public Flow<List<WalletAddress>> loadAll() {
    // The explicit column list fixes positions, so the cursor is read by index: 0 latitude, 1
    // longitude, 2 id, 3 notes, 4 street1, 5 street2, 6 addressType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `latitude`, `longitude`, `wallet_addresses`.`id` AS `id`, `wallet_addresses`.`notes` AS `notes`, `wallet_addresses`.`street1` AS `street1`, `wallet_addresses`.`street2` AS `street2`, `wallet_addresses`.`addressType` AS `addressType` FROM wallet_addresses", 0);
    // The Flow re-runs call on each invalidation of wallet_addresses and emits the full list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"wallet_addresses"}, new Callable<List<WalletAddress>>() {
      @Override
      public List<WalletAddress> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<WalletAddress> _result = new ArrayList<WalletAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalletAddress _item;
            final String _tmpId;
            if (_cursor.isNull(2)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(2);
            }
            final String _tmpNotes;
            if (_cursor.isNull(3)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(3);
            }
            final String _tmpStreet1;
            if (_cursor.isNull(4)) {
              _tmpStreet1 = null;
            } else {
              _tmpStreet1 = _cursor.getString(4);
            }
            final String _tmpStreet2;
            if (_cursor.isNull(5)) {
              _tmpStreet2 = null;
            } else {
              _tmpStreet2 = _cursor.getString(5);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(6)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(6);
            }
            final Coordinates _tmpLocation;
            // Same rule as load: the coordinates come back null only when both columns are NULL.
            if (!(_cursor.isNull(0) && _cursor.isNull(1))) {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(0);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(1);
              _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
            }  else  {
              _tmpLocation = null;
            }
            _item = new WalletAddress(_tmpId,_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation,_tmpAddressType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is collected, since that query serves every
      // re-emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps directly to a string or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
