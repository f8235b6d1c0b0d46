/*
 * Stores and reads Pack rows, and the rows that link a category, a pack and a page number, through
 * Room on SQLite. Writers pass a Pack or a list to insertion adapters built once in the
 * constructor. These bind 23 positional values, flattening the nested money, unit-price and
 * product objects into plain columns, and every write runs inside a transaction. Readers bind
 * their arguments once into a pooled query and map each cursor row back into a Pack on every run,
 * rebuilding a nested object only when at least one of its columns is non-null. The category
 * readers join page_category_pack to pack and pair each Pack with the page stored on its link row.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.db.CategoryPackPaged;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.db.PageCategoryPack;
import com.calsalia.cocacolaswarm.db.PricePerMeasureUnit;
import com.calsalia.cocacolaswarm.db.Product;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.wabi.shareddb.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete implementation of PackDao. Every adapter and shared statement in it is created against
 * the one RoomDatabase passed to the constructor, so all writes, deletes and observed queries
 * share that database's transactions and its table-change tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PackDao_Impl extends PackDao {
  // Database used for transactions, raw queries and the invalidation tracking behind the Flow,
  // LiveData and paging readers. Each adapter and shared statement below is bound to this same
  // instance.
  private final RoomDatabase __db;

  // Used by save and saveAll. Its INSERT OR REPLACE makes SQLite delete any existing row that
  // conflicts on a unique or primary key before inserting. Saving a pack that is already stored
  // therefore overwrites all 23 columns, including nested values that are now null.
  private final EntityInsertionAdapter<Pack> __insertionAdapterOfPack;

  // Used by savePaged to write the rows that link a category id, a pack id and a page. It is also
  // INSERT OR REPLACE, so a new row that conflicts on a key replaces the old one instead of
  // failing.
  private final EntityInsertionAdapter<PageCategoryPack> __insertionAdapterOfPageCategoryPack;

  // Shared DELETE statements. acquire hands out a compiled statement and release returns it for
  // reuse, so each caller must release exactly once after executing, which the delete methods do
  // in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  // Deletes Pack rows by the pack's own brandId column. Link rows that point at those packs are
  // left in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrandId;

  // Deletes link rows for one category and leaves the Pack rows themselves untouched.
  // deleteByCategoryId does the opposite: it removes Pack rows by Pack.categoryId and leaves the
  // links.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaged;

  // Only wires the adapters and statements to the database; no SQL runs here. Each createQuery
  // string is used later, when its adapter or statement is first acquired and needs a compiled
  // statement.
  public PackDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPack = new EntityInsertionAdapter<Pack>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes every bind index below: 1 to 12 are the pack's own fields,
        // 13 to 15 price, 16 to 18 retail price, 19 to 22 the unit and its price, and 23 the
        // product details. A new column needs a matching entry in this list, one more placeholder
        // and an updated bind index for every later position, all changed together.
        return "INSERT OR REPLACE INTO `Pack` (`id`,`sku`,`groups`,`subtitle`,`discount`,`units`,`details`,`facebookDpaId`,`image`,`categoryId`,`brandId`,`restrictions`,`price_amount`,`price_text`,`price_currency`,`retail_amount`,`retail_text`,`retail_currency`,`unit`,`amount`,`text`,`currency`,`productDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pack value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        final String _tmp;
        // The groups list is stored as one text value by the shared converter. A null result
        // becomes NULL in column 3, and the readers pass that NULL back to stringToList.
        _tmp = Converters.INSTANCE.convertListToString(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        // Discount is nullable and stored as a REAL. A null discount stays NULL rather than
        // becoming 0, so readers can tell no discount apart from a zero discount.
        if (value.getDiscount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscount());
        }
        // Units is a primitive int, so it is bound on every insert and is never NULL.
        stmt.bindLong(6, value.getUnits());
        if (value.getDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetails());
        }
        if (value.getFacebookDpaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacebookDpaId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandId());
        }
        final String _tmp_1;
        // Restrictions are serialized to text by saveRestrictions and turned back into a list by
        // restoreRestrictions on read. A null result stores NULL in column 12.
        _tmp_1 = Converters.INSTANCE.saveRestrictions(value.getRestrictions());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Price occupies columns 13 to 15. A null price writes NULL to all three, which is the one
        // case the readers map back to a null price.
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          // shared helper binds the amount column; its result decides the text binding
          if (MoneyBindingKt.bindAmount(_tmpPrice, stmt, 13) == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPrice.getText());
          }
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPrice.getCurrency());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final Money _tmpRetailPrice = value.getRetailPrice();
        if (_tmpRetailPrice != null) {
          // Same as the price block, shifted to columns 16 to 18 for the retail price.
          if (MoneyBindingKt.bindAmount(_tmpRetailPrice, stmt, 16) == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpRetailPrice.getText());
          }
          if (_tmpRetailPrice.getCurrency() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpRetailPrice.getCurrency());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The unit price spans columns 19 to 22: the unit text, then its own Money in 20 to 22.
        // For example, a unit of "kg" with no price binds "kg", NULL, NULL, NULL and reads back as
        // a PricePerMeasureUnit whose price is null.
        final PricePerMeasureUnit _tmpPricePerMeasureUnit = value.getPricePerMeasureUnit();
        if (_tmpPricePerMeasureUnit != null) {
          if (_tmpPricePerMeasureUnit.getUnit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPricePerMeasureUnit.getUnit());
          }
          // This nested Money uses the plain amount, text and currency columns. Those names hold
          // the unit price, not the pack's main price.
          final Money _tmpPrice_1 = _tmpPricePerMeasureUnit.getPrice();
          if (_tmpPrice_1 != null) {
            if (MoneyBindingKt.bindAmount(_tmpPrice_1, stmt, 20) == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpPrice_1.getText());
            }
            if (_tmpPrice_1.getCurrency() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpPrice_1.getCurrency());
            }
          } else {
            // A unit with no price still sets the three money positions, so all four unit-price
            // positions are bound even when only the unit is known.
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Product is flattened into one column. A null product and a product with null details
        // both store NULL, and both read back as a null product.
        final Product _tmpProduct = value.getProduct();
        if (_tmpProduct != null) {
          if (_tmpProduct.getProductDetails() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProduct.getProductDetails());
          }
        } else {
          stmt.bindNull(23);
        }
      }
    };
    // Link rows are written in the order of the list passed to savePaged, each bound to
    // category_id, pack_id and page.
    this.__insertionAdapterOfPageCategoryPack = new EntityInsertionAdapter<PageCategoryPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_category_pack` (`category_id`,`pack_id`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageCategoryPack value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackId());
        }
        // Page is a primitive, so it is bound on every insert and is never NULL.
        stmt.bindLong(3, value.getPage());
      }
    };
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Pack row whose own categoryId matches. Link rows for those packs remain,
        // but the joined category readers stop returning them because the INNER JOIN finds no
        // pack.
        final String _query = "DELETE FROM Pack WHERE categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBrandId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The brand filter uses Pack.brandId. A null argument binds NULL, and `brandId = NULL` is
        // never true in SQL, so it deletes nothing.
        final String _query = "DELETE FROM Pack WHERE brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPaged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite `==` is the same equality test as `=`. This filters on the link table's
        // category_id column, not on Pack.categoryId.
        final String _query = "DELETE FROM page_category_pack WHERE category_id == ?";
        return _query;
      }
    };
  }

  // Writes one pack in its own transaction. assertNotSuspendingTransaction throws when the call
  // comes from inside a suspending Room transaction, where this blocking call would run outside
  // that transaction.
  @Override
  public void save(final Pack pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPack.insert(pack);
      // Marking the transaction successful before the finally block is what makes endTransaction
      // commit. If insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All packs are written under one transaction, so either every row is stored or, if any insert
  // throws, none are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void saveAll(final List<Pack> packs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPack.insert(packs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes link rows in one transaction. Because the readers use an INNER JOIN, a link appears in
  // results only once a Pack with that id also exists. Links saved before their packs stay hidden
  // until those packs are saved.
  @Override
  public void savePaged(final List<PageCategoryPack> relationPageCategoryPack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageCategoryPack.insert(relationPageCategoryPack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited three-argument saveAll in a single transaction, so the work it does
  // through this DAO commits together or not at all. The save methods it may call open nested
  // transactions, which on Android join this outer one instead of committing on their own.
  @Override
  public void saveAll(final String categoryId, final List<Pack> packs, final int page) {
    __db.beginTransaction();
    try {
      // Runs the base class's version of this same method. The transaction around it is why this
      // override exists; calling saveAll here would recurse into this override.
      super.saveAll(categoryId, packs, page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the id, runs the DELETE inside a transaction and returns the statement for reuse
  // whatever happens. A null id binds NULL, and `categoryId = NULL` is never true in SQL, so
  // nothing is deleted.
  @Override
  public void deleteByCategoryId(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. Its release comes after
    // endTransaction in the finally block, so it runs even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryId.acquire();
    if (categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, categoryId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, but that count is not passed on;
      // callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  // Same pattern as deleteByCategoryId, using the brand statement and Pack.brandId.
  @Override
  public void deleteByBrandId(final String brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrandId.acquire();
    if (brandId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, brandId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBrandId.release(_stmt);
    }
  }

  // Clears one category's link rows before new pages are written or when the category is dropped.
  // Pack rows stay, so other categories' links to the same packs are unaffected.
  @Override
  public void deleteAllPaged(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaged.acquire();
    if (categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaged.release(_stmt);
    }
  }

  // Returns a Flow of all packs with the given brandId. The argument is bound once, here, so every
  // run of the query uses the brandId given at call time.
  @Override
  public Flow<List<Pack>> loadByBrandId(final String brandId) {
    final String _sql = "SELECT * FROM Pack WHERE brandId = ?";
    // Pooled query with one argument slot. It stays bound for the Flow's lifetime and goes back to
    // the pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    // emits the query result again whenever the Pack table changes
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Pack"}, new Callable<List<Pack>>() {
      @Override
      public List<Pack> call() {
        // Each run opens a fresh cursor. The finally block closes it even when mapping throws, for
        // example when a column named below is absent.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name on each run, so the order of columns in SELECT
          // * does not matter. Renaming a column without updating these names makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookDpaId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_currency");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCurrency_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
          // Presized to the row count. When no pack has this brand, the Flow emits an empty list,
          // not null.
          final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final List<String> _tmpGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            // A NULL groups column is handed to the converter as null, so whatever stringToList
            // returns for null becomes the pack's groups.
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // Discount keeps NULL as a null Double, the same null that insert writes for a missing
            // discount.
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            final int _tmpUnits;
            // Units maps to a primitive int, so it has no null branch like the other fields.
            _tmpUnits = _cursor.getInt(_cursorIndexOfUnits);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpFacebookDpaId;
            if (_cursor.isNull(_cursorIndexOfFacebookDpaId)) {
              _tmpFacebookDpaId = null;
            } else {
              _tmpFacebookDpaId = _cursor.getString(_cursorIndexOfFacebookDpaId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            final List<Restriction> _tmpRestrictions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRestrictions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRestrictions);
            }
            // Restrictions come back through the converter that wrote them, so its read and write
            // sides must agree on the stored text format.
            _tmpRestrictions = Converters.INSTANCE.restoreRestrictions(_tmp_1);
            final Money _tmpPrice;
            // A price is rebuilt when any one of its three columns is non-null, and is null only
            // when all three are NULL. For example, amount 2.5, text NULL and currency "EUR"
            // yields Money(2.5, null, "EUR"). The amount is read with getDouble even when only
            // text or currency is set.
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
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
              _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }  else  {
              _tmpPrice = null;
            }
            final Money _tmpRetailPrice;
            // Same rule for the retail price, using columns retail_amount, retail_text and
            // retail_currency.
            if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }  else  {
              _tmpRetailPrice = null;
            }
            final PricePerMeasureUnit _tmpPricePerMeasureUnit;
            // The unit price is null only when the unit and all three money columns are NULL. If
            // only the unit is set, it still exists, with a null price inside.
            if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Money _tmpPrice_1;
              // The inner price follows the usual rule, checked against the amount, text and
              // currency columns alone, so the unit value does not affect whether the price
              // exists.
              if (!(_cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
                final double _tmpAmount_2;
                _tmpAmount_2 = _cursor.getDouble(_cursorIndexOfAmount_2);
                final String _tmpText_2;
                if (_cursor.isNull(_cursorIndexOfText_2)) {
                  _tmpText_2 = null;
                } else {
                  _tmpText_2 = _cursor.getString(_cursorIndexOfText_2);
                }
                final String _tmpCurrency_2;
                if (_cursor.isNull(_cursorIndexOfCurrency_2)) {
                  _tmpCurrency_2 = null;
                } else {
                  _tmpCurrency_2 = _cursor.getString(_cursorIndexOfCurrency_2);
                }
                _tmpPrice_1 = new Money(_tmpAmount_2,_tmpText_2,_tmpCurrency_2);
              }  else  {
                _tmpPrice_1 = null;
              }
              // The constructor takes the price first and the unit second, the reverse of the
              // column order 19 to 22.
              _tmpPricePerMeasureUnit = new PricePerMeasureUnit(_tmpPrice_1,_tmpUnit);
            }  else  {
              _tmpPricePerMeasureUnit = null;
            }
            final Product _tmpProduct;
            // Product is rebuilt only when productDetails is non-null, matching insert, which
            // writes NULL for both a null product and null details.
            if (!(_cursor.isNull(_cursorIndexOfProductDetails))) {
              final String _tmpProductDetails;
              if (_cursor.isNull(_cursorIndexOfProductDetails)) {
                _tmpProductDetails = null;
              } else {
                _tmpProductDetails = _cursor.getString(_cursorIndexOfProductDetails);
              }
              _tmpProduct = new Product(_tmpProductDetails);
            }  else  {
              _tmpProduct = null;
            }
            // The arguments follow the Pack constructor, not the column order: id, sku, price,
            // retail price, groups, subtitle, discount, units, details, unit price, then the
            // remaining text fields, restrictions and product. Reordering either side must keep
            // these in step.
            _result.add(new Pack(_tmpId,_tmpSku,_tmpPrice,_tmpRetailPrice,_tmpGroups,_tmpSubtitle,_tmpDiscount,_tmpUnits,_tmpDetails,_tmpPricePerMeasureUnit,_tmpFacebookDpaId,_tmpImage,_tmpCategoryId,_tmpBrandId,_tmpRestrictions,_tmpProduct));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the garbage collector finalizes this callable. Until then
      // the statement stays bound, so the Flow can run it again after each table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the packs whose ids are in the list, sorted by id ascending rather than in list order. A
  // null list throws at size(). Listing an id twice still returns its row once, because the filter
  // selects rows rather than matching list entries.
  @Override
  public Flow<List<Pack>> load(final List<String> packId) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Pack WHERE id IN (");
    final int _inputSize = packId.size();
    // Adds one placeholder per id. For three ids the query becomes `SELECT * FROM Pack WHERE id IN
    // (?,?,?) ORDER BY id ASC`. With zero ids no placeholder is added and nothing is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled query has exactly one slot for each
    // placeholder added above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Ids are bound to positions 1, 2, 3 and onward in list order. A null element binds NULL,
    // which no row's id matches in an SQL IN test.
    for (String _item : packId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This Flow watches only the Pack table. It reruns the same bound id list on each change, so
    // ids saved later are picked up, but ids added to the caller's list after this call are not.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Pack"}, new Callable<List<Pack>>() {
      @Override
      public List<Pack> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookDpaId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_currency");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCurrency_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
          // An empty list is emitted when none of the ids exist, including when the id list itself
          // was empty.
          final List<Pack> _result = new ArrayList<Pack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final List<String> _tmpGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            final int _tmpUnits;
            _tmpUnits = _cursor.getInt(_cursorIndexOfUnits);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpFacebookDpaId;
            if (_cursor.isNull(_cursorIndexOfFacebookDpaId)) {
              _tmpFacebookDpaId = null;
            } else {
              _tmpFacebookDpaId = _cursor.getString(_cursorIndexOfFacebookDpaId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            final List<Restriction> _tmpRestrictions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRestrictions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRestrictions);
            }
            _tmpRestrictions = Converters.INSTANCE.restoreRestrictions(_tmp_1);
            // Same all-NULL rule as the other readers: a Money object exists as soon as one of
            // amount, text or currency is stored.
            final Money _tmpPrice;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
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
              _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }  else  {
              _tmpPrice = null;
            }
            final Money _tmpRetailPrice;
            if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }  else  {
              _tmpRetailPrice = null;
            }
            // A unit price stored as four NULLs reads back as null, even if the saved pack held an
            // empty unit-price object.
            final PricePerMeasureUnit _tmpPricePerMeasureUnit;
            if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Money _tmpPrice_1;
              if (!(_cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
                final double _tmpAmount_2;
                _tmpAmount_2 = _cursor.getDouble(_cursorIndexOfAmount_2);
                final String _tmpText_2;
                if (_cursor.isNull(_cursorIndexOfText_2)) {
                  _tmpText_2 = null;
                } else {
                  _tmpText_2 = _cursor.getString(_cursorIndexOfText_2);
                }
                final String _tmpCurrency_2;
                if (_cursor.isNull(_cursorIndexOfCurrency_2)) {
                  _tmpCurrency_2 = null;
                } else {
                  _tmpCurrency_2 = _cursor.getString(_cursorIndexOfCurrency_2);
                }
                _tmpPrice_1 = new Money(_tmpAmount_2,_tmpText_2,_tmpCurrency_2);
              }  else  {
                _tmpPrice_1 = null;
              }
              _tmpPricePerMeasureUnit = new PricePerMeasureUnit(_tmpPrice_1,_tmpUnit);
            }  else  {
              _tmpPricePerMeasureUnit = null;
            }
            final Product _tmpProduct;
            if (!(_cursor.isNull(_cursorIndexOfProductDetails))) {
              final String _tmpProductDetails;
              if (_cursor.isNull(_cursorIndexOfProductDetails)) {
                _tmpProductDetails = null;
              } else {
                _tmpProductDetails = _cursor.getString(_cursorIndexOfProductDetails);
              }
              _tmpProduct = new Product(_tmpProductDetails);
            }  else  {
              _tmpProduct = null;
            }
            // Rows arrive in ascending id order from the ORDER BY, so the emitted list follows
            // that order.
            _result.add(new Pack(_tmpId,_tmpSku,_tmpPrice,_tmpRetailPrice,_tmpGroups,_tmpSubtitle,_tmpDiscount,_tmpUnits,_tmpDetails,_tmpPricePerMeasureUnit,_tmpFacebookDpaId,_tmpImage,_tmpCategoryId,_tmpBrandId,_tmpRestrictions,_tmpProduct));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query that is sized to this call's id list once the callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the single Pack with this id, or null when there is none. The Flow re-emits after any
  // change to Pack, so deleting the row later shows up as a null emission, and saving it again
  // brings the Pack back.
  @Override
  public Flow<Pack> loadById(final String packId) {
    final String _sql = "SELECT * FROM Pack WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    // The result type is a single Pack rather than a list, so each run maps at most one row.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Pack"}, new Callable<Pack>() {
      @Override
      public Pack call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookDpaId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_currency");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCurrency_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
          // Left unassigned until the branch below, where it becomes either the mapped row or
          // null.
          final Pack _result;
          // Only the first row is mapped; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final List<String> _tmpGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            final int _tmpUnits;
            _tmpUnits = _cursor.getInt(_cursorIndexOfUnits);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpFacebookDpaId;
            if (_cursor.isNull(_cursorIndexOfFacebookDpaId)) {
              _tmpFacebookDpaId = null;
            } else {
              _tmpFacebookDpaId = _cursor.getString(_cursorIndexOfFacebookDpaId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
            }
            final List<Restriction> _tmpRestrictions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRestrictions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRestrictions);
            }
            _tmpRestrictions = Converters.INSTANCE.restoreRestrictions(_tmp_1);
            final Money _tmpPrice;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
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
              _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }  else  {
              _tmpPrice = null;
            }
            final Money _tmpRetailPrice;
            if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }  else  {
              _tmpRetailPrice = null;
            }
            final PricePerMeasureUnit _tmpPricePerMeasureUnit;
            if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Money _tmpPrice_1;
              if (!(_cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
                final double _tmpAmount_2;
                _tmpAmount_2 = _cursor.getDouble(_cursorIndexOfAmount_2);
                final String _tmpText_2;
                if (_cursor.isNull(_cursorIndexOfText_2)) {
                  _tmpText_2 = null;
                } else {
                  _tmpText_2 = _cursor.getString(_cursorIndexOfText_2);
                }
                final String _tmpCurrency_2;
                if (_cursor.isNull(_cursorIndexOfCurrency_2)) {
                  _tmpCurrency_2 = null;
                } else {
                  _tmpCurrency_2 = _cursor.getString(_cursorIndexOfCurrency_2);
                }
                _tmpPrice_1 = new Money(_tmpAmount_2,_tmpText_2,_tmpCurrency_2);
              }  else  {
                _tmpPrice_1 = null;
              }
              _tmpPricePerMeasureUnit = new PricePerMeasureUnit(_tmpPrice_1,_tmpUnit);
            }  else  {
              _tmpPricePerMeasureUnit = null;
            }
            final Product _tmpProduct;
            if (!(_cursor.isNull(_cursorIndexOfProductDetails))) {
              final String _tmpProductDetails;
              if (_cursor.isNull(_cursorIndexOfProductDetails)) {
                _tmpProductDetails = null;
              } else {
                _tmpProductDetails = _cursor.getString(_cursorIndexOfProductDetails);
              }
              _tmpProduct = new Product(_tmpProductDetails);
            }  else  {
              _tmpProduct = null;
            }
            _result = new Pack(_tmpId,_tmpSku,_tmpPrice,_tmpRetailPrice,_tmpGroups,_tmpSubtitle,_tmpDiscount,_tmpUnits,_tmpDetails,_tmpPricePerMeasureUnit,_tmpFacebookDpaId,_tmpImage,_tmpCategoryId,_tmpBrandId,_tmpRestrictions,_tmpProduct);
          } else {
            // No matching row: the Flow emits null instead of throwing.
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

  // Returns LiveData listing each link row of one category joined to its pack, paired with that
  // link's page. While observed, the query reruns when either table changes, including link
  // changes that do not touch Pack.
  @Override
  public LiveData<List<CategoryPackPaged>> loadPackListFromCategory(final String categoryId) {
    // The filter uses the link table's category_id; Pack.categoryId plays no part, so a pack
    // linked to this category is listed even if its own categoryId differs. There is no ORDER BY,
    // so rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM page_category_pack INNER JOIN pack ON pack_id = id WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Both joined tables are watched, and the query runs inside a transaction so link and pack
    // columns come from the same snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[] {"page_category_pack","pack"}, true, new Callable<List<CategoryPackPaged>>() {
      @Override
      public List<CategoryPackPaged> call() {
        // The cursor is closed in the finally block on every run. The bound statement itself is
        // kept until finalize.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Join rows carry the link columns as well as the pack columns. Only page is read from
          // the link side; category_id and pack_id are not mapped.
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookDpaId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_currency");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCurrency_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
          // One CategoryPackPaged per link row. A pack linked to this category on two pages
          // appears twice, once with each page.
          final List<CategoryPackPaged> _result = new ArrayList<CategoryPackPaged>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Page is read first, before the pack columns, and is kept even when the pack part
            // turns out to be null.
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final Pack _tmpData;
            // The pack is null only when all 23 of its columns are NULL. An INNER JOIN on pack_id
            // = id never matches a NULL id, so every row returned here has a non-null id and gets
            // a Pack.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSku) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfUnits) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfFacebookDpaId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfRestrictions) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2) && _cursor.isNull(_cursorIndexOfProductDetails)) {
              _tmpData = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSku;
              if (_cursor.isNull(_cursorIndexOfSku)) {
                _tmpSku = null;
              } else {
                _tmpSku = _cursor.getString(_cursorIndexOfSku);
              }
              final List<String> _tmpGroups;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfGroups);
              }
              // The mapping from here on is the same as the plain Pack readers, applied to the
              // joined row.
              _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final Double _tmpDiscount;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpDiscount = null;
              } else {
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
              }
              final int _tmpUnits;
              _tmpUnits = _cursor.getInt(_cursorIndexOfUnits);
              final String _tmpDetails;
              if (_cursor.isNull(_cursorIndexOfDetails)) {
                _tmpDetails = null;
              } else {
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              }
              final String _tmpFacebookDpaId;
              if (_cursor.isNull(_cursorIndexOfFacebookDpaId)) {
                _tmpFacebookDpaId = null;
              } else {
                _tmpFacebookDpaId = _cursor.getString(_cursorIndexOfFacebookDpaId);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              }
              final List<Restriction> _tmpRestrictions;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRestrictions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRestrictions);
              }
              _tmpRestrictions = Converters.INSTANCE.restoreRestrictions(_tmp_1);
              final Money _tmpPrice;
              if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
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
                _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
              }  else  {
                _tmpPrice = null;
              }
              final Money _tmpRetailPrice;
              if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
                final double _tmpAmount_1;
                _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
                final String _tmpText_1;
                if (_cursor.isNull(_cursorIndexOfText_1)) {
                  _tmpText_1 = null;
                } else {
                  _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
                }
                final String _tmpCurrency_1;
                if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                  _tmpCurrency_1 = null;
                } else {
                  _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
                }
                _tmpRetailPrice = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
              }  else  {
                _tmpRetailPrice = null;
              }
              final PricePerMeasureUnit _tmpPricePerMeasureUnit;
              if (!(_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                final Money _tmpPrice_1;
                if (!(_cursor.isNull(_cursorIndexOfAmount_2) && _cursor.isNull(_cursorIndexOfText_2) && _cursor.isNull(_cursorIndexOfCurrency_2))) {
                  final double _tmpAmount_2;
                  _tmpAmount_2 = _cursor.getDouble(_cursorIndexOfAmount_2);
                  final String _tmpText_2;
                  if (_cursor.isNull(_cursorIndexOfText_2)) {
                    _tmpText_2 = null;
                  } else {
                    _tmpText_2 = _cursor.getString(_cursorIndexOfText_2);
                  }
                  final String _tmpCurrency_2;
                  if (_cursor.isNull(_cursorIndexOfCurrency_2)) {
                    _tmpCurrency_2 = null;
                  } else {
                    _tmpCurrency_2 = _cursor.getString(_cursorIndexOfCurrency_2);
                  }
                  _tmpPrice_1 = new Money(_tmpAmount_2,_tmpText_2,_tmpCurrency_2);
                }  else  {
                  _tmpPrice_1 = null;
                }
                _tmpPricePerMeasureUnit = new PricePerMeasureUnit(_tmpPrice_1,_tmpUnit);
              }  else  {
                _tmpPricePerMeasureUnit = null;
              }
              final Product _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfProductDetails))) {
                final String _tmpProductDetails;
                if (_cursor.isNull(_cursorIndexOfProductDetails)) {
                  _tmpProductDetails = null;
                } else {
                  _tmpProductDetails = _cursor.getString(_cursorIndexOfProductDetails);
                }
                _tmpProduct = new Product(_tmpProductDetails);
              }  else  {
                _tmpProduct = null;
              }
              // The pack is built with the same constructor order as the other readers.
              _tmpData = new Pack(_tmpId,_tmpSku,_tmpPrice,_tmpRetailPrice,_tmpGroups,_tmpSubtitle,_tmpDiscount,_tmpUnits,_tmpDetails,_tmpPricePerMeasureUnit,_tmpFacebookDpaId,_tmpImage,_tmpCategoryId,_tmpBrandId,_tmpRestrictions,_tmpProduct);
            }
            // The page comes from the link row, not from the pack, so the same pack can carry
            // different pages under different categories.
            _result.add(new CategoryPackPaged(_tmpData,_tmpPage));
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

  // Same join and filter as loadPackListFromCategory, but exposed as a paging source that loads
  // the result in LIMIT/OFFSET windows. When either table changes the source is invalidated, and
  // paging continues on a new source obtained by calling this method again.
  @Override
  public PagingSource<Integer, CategoryPackPaged> loadPagedPackFromCategory(
      final String categoryId) {
    final String _sql = "SELECT * FROM page_category_pack INNER JOIN pack ON pack_id = id WHERE category_id = ?";
    // The pooled query is bound once and handed to the paging source, which wraps it with its own
    // limit and offset and owns it from here on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Both table names are passed so that writes to either the link table or the Pack table
    // invalidate this source.
    return new LimitOffsetPagingSource<CategoryPackPaged>(_statement, __db, new String[] {"page_category_pack","pack"}) {
      @Override
      public List<CategoryPackPaged> convertRows(Cursor cursor) {
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
        final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(cursor, "units");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(cursor, "details");
        final int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(cursor, "facebookDpaId");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
        final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(cursor, "restrictions");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "price_amount");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "price_text");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "price_currency");
        final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retail_amount");
        final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retail_text");
        final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retail_currency");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
        final int _cursorIndexOfAmount_2 = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int _cursorIndexOfText_2 = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfCurrency_2 = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "productDetails");
        // Presized to this window's row count. A window past the end of the result maps to an
        // empty list.
        final List<CategoryPackPaged> _result = new ArrayList<CategoryPackPaged>(cursor.getCount());
        while(cursor.moveToNext()) {
          final int _tmpPage;
          // The page number comes from the link row. The paging source's own keys count row
          // offsets and do not use this value.
          _tmpPage = cursor.getInt(_cursorIndexOfPage);
          final Pack _tmpData;
          // Same rule as the LiveData reader: the pack is null only when every pack column is
          // NULL, which the INNER JOIN on id rules out for returned rows.
          if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfSku) && cursor.isNull(_cursorIndexOfGroups) && cursor.isNull(_cursorIndexOfSubtitle) && cursor.isNull(_cursorIndexOfDiscount) && cursor.isNull(_cursorIndexOfUnits) && cursor.isNull(_cursorIndexOfDetails) && cursor.isNull(_cursorIndexOfFacebookDpaId) && cursor.isNull(_cursorIndexOfImage) && cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfBrandId) && cursor.isNull(_cursorIndexOfRestrictions) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfCurrency) && cursor.isNull(_cursorIndexOfAmount_1) && cursor.isNull(_cursorIndexOfText_1) && cursor.isNull(_cursorIndexOfCurrency_1) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAmount_2) && cursor.isNull(_cursorIndexOfText_2) && cursor.isNull(_cursorIndexOfCurrency_2) && cursor.isNull(_cursorIndexOfProductDetails)) {
            _tmpData = null;
          } else {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSku;
            if (cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = cursor.getString(_cursorIndexOfSku);
            }
            final List<String> _tmpGroups;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(_cursorIndexOfGroups);
            }
            _tmpGroups = Converters.INSTANCE.stringToList(_tmp);
            final String _tmpSubtitle;
            if (cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
            }
            final Double _tmpDiscount;
            if (cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = cursor.getDouble(_cursorIndexOfDiscount);
            }
            final int _tmpUnits;
            _tmpUnits = cursor.getInt(_cursorIndexOfUnits);
            final String _tmpDetails;
            if (cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpFacebookDpaId;
            if (cursor.isNull(_cursorIndexOfFacebookDpaId)) {
              _tmpFacebookDpaId = null;
            } else {
              _tmpFacebookDpaId = cursor.getString(_cursorIndexOfFacebookDpaId);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategoryId;
            if (cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpBrandId;
            if (cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = cursor.getString(_cursorIndexOfBrandId);
            }
            final List<Restriction> _tmpRestrictions;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfRestrictions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfRestrictions);
            }
            _tmpRestrictions = Converters.INSTANCE.restoreRestrictions(_tmp_1);
            final Money _tmpPrice;
            if (!(cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfCurrency))) {
              final double _tmpAmount;
              _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpText;
              if (cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency;
              if (cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }  else  {
              _tmpPrice = null;
            }
            final Money _tmpRetailPrice;
            if (!(cursor.isNull(_cursorIndexOfAmount_1) && cursor.isNull(_cursorIndexOfText_1) && cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpRetailPrice = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            }  else  {
              _tmpRetailPrice = null;
            }
            final PricePerMeasureUnit _tmpPricePerMeasureUnit;
            if (!(cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAmount_2) && cursor.isNull(_cursorIndexOfText_2) && cursor.isNull(_cursorIndexOfCurrency_2))) {
              final String _tmpUnit;
              if (cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
              }
              final Money _tmpPrice_1;
              if (!(cursor.isNull(_cursorIndexOfAmount_2) && cursor.isNull(_cursorIndexOfText_2) && cursor.isNull(_cursorIndexOfCurrency_2))) {
                final double _tmpAmount_2;
                _tmpAmount_2 = cursor.getDouble(_cursorIndexOfAmount_2);
                final String _tmpText_2;
                if (cursor.isNull(_cursorIndexOfText_2)) {
                  _tmpText_2 = null;
                } else {
                  _tmpText_2 = cursor.getString(_cursorIndexOfText_2);
                }
                final String _tmpCurrency_2;
                if (cursor.isNull(_cursorIndexOfCurrency_2)) {
                  _tmpCurrency_2 = null;
                } else {
                  _tmpCurrency_2 = cursor.getString(_cursorIndexOfCurrency_2);
                }
                _tmpPrice_1 = new Money(_tmpAmount_2,_tmpText_2,_tmpCurrency_2);
              }  else  {
                _tmpPrice_1 = null;
              }
              _tmpPricePerMeasureUnit = new PricePerMeasureUnit(_tmpPrice_1,_tmpUnit);
            }  else  {
              _tmpPricePerMeasureUnit = null;
            }
            final Product _tmpProduct;
            if (!(cursor.isNull(_cursorIndexOfProductDetails))) {
              final String _tmpProductDetails;
              if (cursor.isNull(_cursorIndexOfProductDetails)) {
                _tmpProductDetails = null;
              } else {
                _tmpProductDetails = cursor.getString(_cursorIndexOfProductDetails);
              }
              _tmpProduct = new Product(_tmpProductDetails);
            }  else  {
              _tmpProduct = null;
            }
            // Arguments follow the Pack constructor order, which differs from the column order in
            // the insert.
            _tmpData = new Pack(_tmpId,_tmpSku,_tmpPrice,_tmpRetailPrice,_tmpGroups,_tmpSubtitle,_tmpDiscount,_tmpUnits,_tmpDetails,_tmpPricePerMeasureUnit,_tmpFacebookDpaId,_tmpImage,_tmpCategoryId,_tmpBrandId,_tmpRestrictions,_tmpProduct);
          }
          _result.add(new CategoryPackPaged(_tmpData,_tmpPage));
        }
        // The list is returned without closing the cursor, unlike the Flow and LiveData readers,
        // which close theirs in finally.
        return _result;
      }
    };
  }

  // Lists the type converters that must be supplied to the database when it is built. The list is
  // empty because every conversion in this class goes through Converters.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
