/*
 * Stores and reads ad banners, the packs linked to each banner and the screen slots banners are
 * placed in, using a Room database. Writes go through insertion adapters and shared delete
 * statements built once in the constructor, and each write runs in its own transaction on the
 * caller's thread. Reads bind their arguments into a pooled query and give Room a Callable, which
 * Room runs again whenever one of the listed tables changes; packs come back as LiveData and
 * banners as a coroutine Flow. Each read maps cursor columns back into objects and rebuilds an
 * embedded value only when at least one of its columns holds data.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.db.AdBanner;
import com.calsalia.cocacolaswarm.db.AdBannerScreen;
import com.calsalia.cocacolaswarm.db.BannerAction;
import com.calsalia.cocacolaswarm.db.BannerPack;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.db.PricePerMeasureUnit;
import com.calsalia.cocacolaswarm.db.Product;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.TotalResponse;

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

/**
 * Implements BannerDao; one instance keeps every statement for a single database, so its adapters
 * and shared statements are reused across calls instead of being rebuilt.
 */
public final class BannerDao_Impl implements BannerDao {
    /**
     * Every adapter and statement is tied to this database, and reads also use its invalidation
     * tracker to know when to query again.
     */
    private final RoomDatabase __db;
    /**
     * One insertion adapter per written table; each builds its INSERT OR REPLACE once and rebinds
     * it for every entity it writes.
     */
    private final EntityInsertionAdapter<AdBanner> __insertionAdapterOfAdBanner;
    private final EntityInsertionAdapter<AdBannerScreen> __insertionAdapterOfAdBannerScreen;
    private final EntityInsertionAdapter<BannerPack> __insertionAdapterOfBannerPack;
    /**
     * Shared delete statements follow a fixed cycle of acquire, bind, execute and release, which
     * the delete methods below keep.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAdBannerScreen;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBannerPacks;

    public BannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps an AdBanner onto five positional columns: id, image, then the three columns of its
        // embedded action. Binding indexes start at 1 and must follow the column order in
        // createQuery.
        this.__insertionAdapterOfAdBanner = new EntityInsertionAdapter<AdBanner>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means saving a banner whose key already exists overwrites that row
                // instead of failing, so saving the same banner twice leaves one row.
                return "INSERT OR REPLACE INTO `AdBanner` (`banner_id`,`image`,`__typename`,`url`,`total`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdBanner entity) {
                // Each nullable field binds SQL NULL explicitly, because bindString is never given
                // a null value here.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImage());
                }
                // The action is flattened into columns 3 to 5; reads rebuild it only if at least
                // one of these columns is non-NULL.
                BannerAction action = entity.getAction();
                if (action != null) {
                    if (action.get__typename() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, action.get__typename());
                    }
                    if (action.getUrl() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, action.getUrl());
                    }
                    // Only the pack total is stored; example: packs with total 4 writes 4 into
                    // `total`, and reading back builds a new TotalResponse from that 4.
                    TotalResponse packs = action.getPacks();
                    if (packs != null) {
                        // The early returns keep control away from the null-binding path below,
                        // which is reached only for a banner without an action.
                        statement.bindLong(5, packs.getTotal());
                        return;
                    } else {
                        statement.bindNull(5);
                        return;
                    }
                }
                // No action: the embedded action columns stay empty
                MoneyBindingKt.bindNulls(statement, 3, 4, 5);
            }
        };
        // Links a pack to a banner by their two ids, with each null id bound as SQL NULL.
        this.__insertionAdapterOfBannerPack = new EntityInsertionAdapter<BannerPack>(__db) {
            @Override
            public String createQuery() {
                // A row that clashes on the table's key replaces the existing one instead of
                // raising a constraint error.
                return "INSERT OR REPLACE INTO `banner_pack` (`pack_id`,`banner_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BannerPack entity) {
                if (entity.getPackId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPackId());
                }
                if (entity.getBannerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBannerId());
                }
            }
        };
        // Places a banner at a screen and position; loadAdBannersScreen and deleteAdBannerScreen
        // filter on the same position and screen pair.
        this.__insertionAdapterOfAdBannerScreen = new EntityInsertionAdapter<AdBannerScreen>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AdBannerScreen` (`bannerId`,`bannerScreen`,`screenPosition`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdBannerScreen entity) {
                if (entity.getBannerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBannerId());
                }
                if (entity.getBannerScreen() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBannerScreen());
                }
                if (entity.getScreenPosition() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getScreenPosition());
                }
            }
        };
        // Removes every pack link of one banner in a single statement.
        this.__preparedStmtOfDeleteBannerPacks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner_pack WHERE banner_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAdBannerScreen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both the position and the screen must match, so only that one slot is cleared;
                // the embedded newline and spaces are just whitespace to SQL.
                return "DELETE FROM AdBannerScreen WHERE screenPosition = ?\n            AND bannerScreen = ?";
            }
        };
    }

    /**
     * Runs the insert in its own transaction: setTransactionSuccessful marks it for commit, and if
     * insert throws, endTransaction in the finally block rolls it back.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void saveAdBanner(AdBanner banner) {
        // Throws if a suspending transaction is open on the database but this thread is not the
        // one running it, so blocking access from the wrong context fails early.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAdBanner.insert(banner);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All banners are written in one transaction, so on any failure none of them is kept; an empty
     * list commits nothing. When two banners share a key, the later one in the list wins because
     * of OR REPLACE.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void saveAll(List<AdBanner> banners) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAdBanner.insert(banners);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The whole list of links is written in one all-or-nothing transaction, with duplicate keys
     * replaced in list order.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void saveAdBannerPacks(List<BannerPack> packs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBannerPack.insert(packs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The slot assignments are written in one all-or-nothing transaction, so a partial list is
     * never saved.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void saveAdBannersScreen(List<AdBannerScreen> adBannersScreen) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAdBannerScreen.insert(adBannersScreen);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Arguments are bound before the transaction opens, and the statement is released in finally
     * so it returns to the pool even when the delete throws. A null id binds NULL, and `banner_id
     * = NULL` is never true in SQL, so nothing is deleted.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void deleteBannerPacks(String idBanner) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBannerPacks.acquire();
        if (idBanner == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, idBanner);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteBannerPacks.release(_stmt);
        }
    }

    /**
     * Argument order matters: screenPosition fills the first placeholder and screen the second,
     * matching the WHERE clause. If either argument is null the comparison is never true, so no
     * rows are removed.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public void deleteAdBannerScreen(String screenPosition, String screen) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAdBannerScreen.acquire();
        if (screenPosition == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, screenPosition);
        }
        if (screen == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, screen);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAdBannerScreen.release(_stmt);
        }
    }

    /**
     * The inner join keeps only links whose pack_id matches an existing pack id, so a link to a
     * missing pack yields no entry.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public LiveData<List<Pack>> loadAdBannerPacks(String banner) {
        // The query is taken from Room's pool with one argument slot and stays bound to this
        // banner id for the life of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM banner_pack INNER JOIN pack ON pack_id = id WHERE banner_id = ?", 1);
        if (banner == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, banner);
        }
        // The true flag makes each run of call() happen inside a transaction; a change to either
        // banner_pack or pack triggers a new query using the same bound statement.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"banner_pack", "pack"}, true, new Callable<List<Pack>>() {
            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Pack> call() throws Exception {
                Cursor _cursor = BannerDao_Impl.this.__db.query(_statement, null);
                try {
                    // Column indexes are looked up by name on each run, and getColumnIndexOrThrow
                    // fails the run if the joined result lacks any of them.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
                    int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfFacebookDpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookDpaId");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
                    int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
                    int _cursorIndexOfAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_amount");
                    int _cursorIndexOfText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_text");
                    int _cursorIndexOfCurrency2 = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_currency");
                    int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    int _cursorIndexOfAmount3 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfCurrency3 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
                    // Sized from the row count, since one Pack is built per joined row.
                    List<Pack> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String sku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
                        String string;
                        if (_cursor.isNull(_cursorIndexOfGroups)) {
                            string = null;
                        } else {
                            string = _cursor.getString(_cursorIndexOfGroups);
                        }
                        // Groups and restrictions are stored as text, and the possibly null string
                        // is passed to Converters, which returns the list.
                        List<String> groups = Converters.INSTANCE.stringToList(string);
                        String subtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                        Double discount = _cursor.isNull(_cursorIndexOfDiscount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDiscount));
                        int units = _cursor.getInt(_cursorIndexOfUnits);
                        String details = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                        String facebookDpaId = _cursor.isNull(_cursorIndexOfFacebookDpaId) ? null : _cursor.getString(_cursorIndexOfFacebookDpaId);
                        String image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String categoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
                        String brandId = _cursor.isNull(_cursorIndexOfBrandId) ? null : _cursor.getString(_cursorIndexOfBrandId);
                        List<Restriction> restrictions = Converters.INSTANCE.restoreRestrictions(_cursor.isNull(_cursorIndexOfRestrictions) ? null : _cursor.getString(_cursorIndexOfRestrictions));
                        Money price;
                        // price is null only when all three price_ columns are NULL. Example:
                        // price_amount NULL but price_currency set still builds a Money, with the
                        // amount taken from getDouble on the NULL column.
                        if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
                            price = null;
                        } else {
                            double amount = _cursor.getDouble(_cursorIndexOfAmount);
                            String text = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                            String currency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                            price = new Money(amount, text, currency);
                        }
                        Money retail;
                        // retail follows the same rule over the three retail_ columns.
                        if (_cursor.isNull(_cursorIndexOfAmount2) && _cursor.isNull(_cursorIndexOfText2) && _cursor.isNull(_cursorIndexOfCurrency2)) {
                            retail = null;
                        } else {
                            double amount2 = _cursor.getDouble(_cursorIndexOfAmount2);
                            String text2 = _cursor.isNull(_cursorIndexOfText2) ? null : _cursor.getString(_cursorIndexOfText2);
                            String currency2 = _cursor.isNull(_cursorIndexOfCurrency2) ? null : _cursor.getString(_cursorIndexOfCurrency2);
                            retail = new Money(amount2, text2, currency2);
                        }
                        PricePerMeasureUnit pricePerMeasureUnit;
                        // The per-unit price is dropped only when unit and all three amount, text
                        // and currency columns are NULL. Example: unit set and the other three
                        // NULL gives a PricePerMeasureUnit whose Money is null but whose unit is
                        // kept.
                        if (_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAmount3) && _cursor.isNull(_cursorIndexOfText3) && _cursor.isNull(_cursorIndexOfCurrency3)) {
                            pricePerMeasureUnit = null;
                        } else {
                            String unit;
                            if (_cursor.isNull(_cursorIndexOfUnit)) {
                                unit = null;
                            } else {
                                unit = _cursor.getString(_cursorIndexOfUnit);
                            }
                            Money unitPrice;
                            if (_cursor.isNull(_cursorIndexOfAmount3) && _cursor.isNull(_cursorIndexOfText3) && _cursor.isNull(_cursorIndexOfCurrency3)) {
                                unitPrice = null;
                            } else {
                                double amount3 = _cursor.getDouble(_cursorIndexOfAmount3);
                                String text3;
                                if (_cursor.isNull(_cursorIndexOfText3)) {
                                    text3 = null;
                                } else {
                                    text3 = _cursor.getString(_cursorIndexOfText3);
                                }
                                String currency3;
                                if (_cursor.isNull(_cursorIndexOfCurrency3)) {
                                    currency3 = null;
                                } else {
                                    currency3 = _cursor.getString(_cursorIndexOfCurrency3);
                                }
                                unitPrice = new Money(amount3, text3, currency3);
                            }
                            pricePerMeasureUnit = new PricePerMeasureUnit(unitPrice, unit);
                        }
                        Product product;
                        // Product is rebuilt from the productDetails text alone and stays null
                        // when that column is NULL.
                        if (_cursor.isNull(_cursorIndexOfProductDetails)) {
                            product = null;
                        } else {
                            product = new Product(_cursor.isNull(_cursorIndexOfProductDetails) ? null : _cursor.getString(_cursorIndexOfProductDetails));
                        }
                        // Constructor arguments are positional, and their order follows Pack's
                        // constructor rather than the column order read above.
                        _result.add(new Pack(id, sku, price, retail, groups, subtitle, discount, units, details, pricePerMeasureUnit, facebookDpaId, image, categoryId, brandId, restrictions, product));
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed column lookup.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Emits the banners placed at one position of one screen, emitting again whenever
     * AdBannerScreen or AdBanner changes.
     */
    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public Flow<List<AdBanner>> loadAdBannersScreen(String position, String screen) {
        // LEFT JOIN keeps a slot row even when no AdBanner has its bannerId; such a row yields an
        // AdBanner whose id, image and action are all null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdBannerScreen LEFT JOIN AdBanner\n            ON bannerId = banner_id WHERE screenPosition = ? AND bannerScreen = ?", 2);
        if (position == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, position);
        }
        if (screen == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, screen);
        }
        // The false flag runs call() outside a transaction, and the two table names tell Room
        // which writes should make the Flow query again.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"AdBannerScreen", "AdBanner"}, new Callable<List<AdBanner>>() {
            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<AdBanner> call() throws Exception {
                Cursor _cursor = BannerDao_Impl.this.__db.query(_statement, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    List<AdBanner> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        BannerAction action;
                        // action is null only when __typename, url and total are all NULL, so a
                        // banner saved with an action whose three fields were empty reads back
                        // with no action.
                        if (_cursor.isNull(_cursorIndexOfTypename) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfTotal)) {
                            action = null;
                        } else {
                            String typename = _cursor.isNull(_cursorIndexOfTypename) ? null : _cursor.getString(_cursorIndexOfTypename);
                            String url = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                            TotalResponse packs;
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                packs = null;
                            } else {
                                // A non-NULL total is read as an int and wrapped in a new
                                // TotalResponse.
                                packs = new TotalResponse(_cursor.getInt(_cursorIndexOfTotal));
                            }
                            action = new BannerAction(typename, url, packs);
                        }
                        _result.add(new AdBanner(id, image, action));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.BannerDao
    public Flow<AdBanner> loadAdBannerById(String banner) {
        // The lookup matches on `banner_id` only. The result is delivered through the object
        // returned by CoroutinesRoom.createFlow and is re-queried when AdBanner changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdBanner WHERE banner_id = ?", 1);
        if (banner == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, banner);
        }
        // Only AdBanner is watched, so writes to other tables do not run this query again.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"AdBanner"}, new Callable<AdBanner>() {
            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public AdBanner call() throws Exception {
                AdBanner _result;
                Cursor _cursor = BannerDao_Impl.this.__db.query(_statement, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    // Only the first matching row is mapped, and when no row matches the Flow
                    // emits null instead of throwing.
                    if (_cursor.moveToFirst()) {
                        String id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        BannerAction action;
                        if (_cursor.isNull(_cursorIndexOfTypename) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfTotal)) {
                            action = null;
                        } else {
                            String typename = _cursor.isNull(_cursorIndexOfTypename) ? null : _cursor.getString(_cursorIndexOfTypename);
                            String url = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                            TotalResponse packs;
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                packs = null;
                            } else {
                                packs = new TotalResponse(_cursor.getInt(_cursorIndexOfTotal));
                            }
                            action = new BannerAction(typename, url, packs);
                        }
                        _result = new AdBanner(id, image, action);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Reports no converter classes that must be supplied to the database for this DAO; Converters
     * is reached through its INSTANCE field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
