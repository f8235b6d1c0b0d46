/*
 * Room DAO implementation for a table of delivery ids, each with a paid flag. save, saveAll,
 * delete and deleteAll are blocking writes, and each runs in its own transaction that commits only
 * if the statement does not throw. The delete statements are shared and are acquired, then
 * released after every call. loadAll returns a Flow that reruns an inner join with
 * RestaurantDeliveryMini whenever either table changes. It rebuilds nested value objects from flat
 * columns and treats an all-NULL column group as an absent object. saveActiveDeliveries runs the
 * superclass's logic inside one transaction.
 */
package com.calsalia.resto.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;

import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.resto.RestaurantCustomerDelivery;
import com.calsalia.resto.db.RestaurantDeliveryMini;
import com.calsalia.resto.db.RestaurantPaymentSummary;
import com.calsalia.resto.vo.ActiveRestaurantDelivery;
import com.calsalia.resto.vo.RestaurantDeliveryEstimation;
import com.calsalia.resto.vo.RestaurantPayment;
import com.calsalia.resto.vo.RestaurantRating;
import com.calsalia.resto.vo.RestaurantSnapshot;
import com.calsalia.resto.vo.RestaurantSnapshotLocation;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.TimestampOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class RestaurantCustomerDeliveryDao_Impl extends RestaurantCustomerDeliveryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RestaurantCustomerDelivery> __insertionAdapterOfRestaurantCustomerDelivery;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RestaurantCustomerDeliveryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRestaurantCustomerDelivery = new EntityInsertionAdapter<RestaurantCustomerDelivery>(database) {
            // Binds deliveryId to placeholder 1, using bindNull for a null id, and binds isPaid to
            // placeholder 2 as 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RestaurantCustomerDelivery restaurantCustomerDelivery) {
                String str = restaurantCustomerDelivery.getDeliveryId();
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, restaurantCustomerDelivery.isPaid() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key is overwritten instead of
                // raising a constraint error.
                return "INSERT OR REPLACE INTO `RestaurantCustomerDelivery` (`deliveryId`,`isPaid`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RestaurantCustomerDelivery";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RestaurantCustomerDelivery WHERE deliveryId = ?";
            }
        };
    }

    @Override
    public void delete(String str) {
        // Room check that this blocking write is not issued from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement when it is free and a new one otherwise.
        // The finally block returns it with release.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        if (str == null) {
            // A NULL id never matches in SQL, because deliveryId = NULL is not true, so
            // delete(null) removes no rows.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marked successful only if the update returned normally. Otherwise endTransaction
            // rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, so the statement is free for the next call even
            // if the update threw.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public Flow<List<ActiveRestaurantDelivery>> loadAll() {
        // Columns 0–18 come from RestaurantDeliveryMini in this order and column 19 is isPaid, and
        // the reads below depend on those indices. Because the join is INNER, a delivery id with
        // no matching RestaurantDeliveryMini row is left out of the result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `RestaurantDeliveryMini`.`id` AS `id`, `RestaurantDeliveryMini`.`status` AS `status`, `RestaurantDeliveryMini`.`rateEnabled` AS `rateEnabled`, `RestaurantDeliveryMini`.`restaurant_id` AS `restaurant_id`, `RestaurantDeliveryMini`.`restaurant_logo` AS `restaurant_logo`, `RestaurantDeliveryMini`.`restaurant_name` AS `restaurant_name`, `RestaurantDeliveryMini`.`restaurant_address` AS `restaurant_address`, `RestaurantDeliveryMini`.`moneyRequest` AS `moneyRequest`, `RestaurantDeliveryMini`.`summary` AS `summary`, `RestaurantDeliveryMini`.`__typename` AS `__typename`, `RestaurantDeliveryMini`.`label` AS `label`, `RestaurantDeliveryMini`.`type` AS `type`, `RestaurantDeliveryMini`.`selected` AS `selected`, `RestaurantDeliveryMini`.`amount` AS `amount`, `RestaurantDeliveryMini`.`text` AS `text`, `RestaurantDeliveryMini`.`currency` AS `currency`, `RestaurantDeliveryMini`.`created_at_value` AS `created_at_value`, `RestaurantDeliveryMini`.`score` AS `score`, `RestaurantDeliveryMini`.`estimatedDeliveredAt` AS `estimatedDeliveredAt`, `isPaid` FROM RestaurantCustomerDelivery INNER JOIN RestaurantDeliveryMini ON deliveryId = id", 0);
        // Reruns the Callable and emits a new list each time either listed table is invalidated.
        // The false means the query does not run in its own transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"RestaurantCustomerDelivery", "RestaurantDeliveryMini"}, new Callable<List<ActiveRestaurantDelivery>>() {
            @Override
            public List<ActiveRestaurantDelivery> call() {
                Cursor cursor = RestaurantCustomerDeliveryDao_Impl.this.__db.query(_statement, null);
                ArrayList<ActiveRestaurantDelivery> arrayList;
                try {
                    // Sized to the row count, so each joined row adds exactly one entry.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isPaid = cursor.getInt(19) != 0;
                        RestaurantDeliveryMini restaurantDeliveryMini;
                        // The whole mini object is null only when all 19 of its columns are NULL.
                        // Any single non-null column yields an object whose other parts may be
                        // null.
                        if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3)
                                && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)
                                && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11)
                                && cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15)
                                && cursor.isNull(16) && cursor.isNull(17) && cursor.isNull(18)) {
                            restaurantDeliveryMini = null;
                        } else {
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            String status = cursor.isNull(1) ? null : cursor.getString(1);
                            // Read without a null check, so a NULL here becomes false.
                            boolean rateEnabled = cursor.getInt(2) != 0;
                            RestaurantSnapshot restaurantSnapshot;
                            // The snapshot exists if any of columns 3–6 is set. For example, only
                            // a logo yields a snapshot with null id, name and location.
                            if (cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6)) {
                                restaurantSnapshot = null;
                            } else {
                                String restaurantId = cursor.isNull(3) ? null : cursor.getString(3);
                                String restaurantLogo = cursor.isNull(4) ? null : cursor.getString(4);
                                String restaurantName = cursor.isNull(5) ? null : cursor.getString(5);
                                RestaurantSnapshotLocation restaurantSnapshotLocation;
                                // The location object is built only when the address column is
                                // non-null.
                                if (!cursor.isNull(6)) {
                                    String address = cursor.isNull(6) ? null : cursor.getString(6);
                                    restaurantSnapshotLocation = new RestaurantSnapshotLocation(address);
                                } else {
                                    restaurantSnapshotLocation = null;
                                }
                                restaurantSnapshot = new RestaurantSnapshot(restaurantId, restaurantSnapshotLocation, restaurantLogo, restaurantName);
                            }
                            RestaurantPayment restaurantPayment;
                            // Payment covers columns 7–15 and includes both the payment method
                            // (9–12) and the money (13–15) groups.
                            if (cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10)
                                    && cursor.isNull(11) && cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14)
                                    && cursor.isNull(15)) {
                                restaurantPayment = null;
                            } else {
                                String moneyRequest = cursor.isNull(7) ? null : cursor.getString(7);
                                String summary = cursor.isNull(8) ? null : cursor.getString(8);
                                // The raw summary string, which may be null, goes to the shared
                                // converter to become the list of summary entries.
                                List<RestaurantPaymentSummary> restoreRestaurantPaymentSummary = Converters.INSTANCE.restoreRestaurantPaymentSummary(summary);
                                DeliveryPaymentMethod deliveryPaymentMethod;
                                // The payment method exists if any of columns 9–12 is set. A NULL
                                // selected value reads as false.
                                if (cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11) && cursor.isNull(12)) {
                                    deliveryPaymentMethod = null;
                                } else {
                                    String typename = cursor.isNull(9) ? null : cursor.getString(9);
                                    String label = cursor.isNull(10) ? null : cursor.getString(10);
                                    String type = cursor.isNull(11) ? null : cursor.getString(11);
                                    boolean selected = cursor.getInt(12) != 0;
                                    deliveryPaymentMethod = new DeliveryPaymentMethod(typename, label, type, selected);
                                }
                                Money money;
                                // Money exists if any of columns 13–15 is set. A NULL amount with
                                // a currency present reads as 0.0 through getDouble.
                                if (cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15)) {
                                    money = null;
                                } else {
                                    double amount = cursor.getDouble(13);
                                    String text = cursor.isNull(14) ? null : cursor.getString(14);
                                    String currency = cursor.isNull(15) ? null : cursor.getString(15);
                                    money = new Money(amount, text, currency);
                                }
                                restaurantPayment = new RestaurantPayment(deliveryPaymentMethod, moneyRequest, restoreRestaurantPaymentSummary, money);
                            }
                            TimestampOutput timestampOutput;
                            // The timestamp, rating and estimation are each built only when their
                            // single column is non-null.
                            if (!cursor.isNull(16)) {
                                String createdAt = cursor.isNull(16) ? null : cursor.getString(16);
                                timestampOutput = new TimestampOutput(createdAt);
                            } else {
                                timestampOutput = null;
                            }
                            RestaurantRating restaurantRating;
                            if (!cursor.isNull(17)) {
                                String score = cursor.isNull(17) ? null : cursor.getString(17);
                                restaurantRating = new RestaurantRating(score);
                            } else {
                                restaurantRating = null;
                            }
                            RestaurantDeliveryEstimation restaurantDeliveryEstimation;
                            if (!cursor.isNull(18)) {
                                String estimatedDeliveredAt = cursor.isNull(18) ? null : cursor.getString(18);
                                restaurantDeliveryEstimation = new RestaurantDeliveryEstimation(estimatedDeliveredAt);
                            } else {
                                restaurantDeliveryEstimation = null;
                            }
                            // The constructor takes its arguments in a different order from the
                            // columns: id, snapshot, status, payment, timestamp, rateEnabled,
                            // rating, estimation.
                            restaurantDeliveryMini = new RestaurantDeliveryMini(id, restaurantSnapshot, status, restaurantPayment, timestampOutput, rateEnabled, restaurantRating, restaurantDeliveryEstimation);
                        }
                        // Added even when the mini object is null, and it always keeps the row's
                        // isPaid value.
                        arrayList.add(new ActiveRestaurantDelivery(restaurantDeliveryMini, isPaid));
                    }
                } finally {
                    // The cursor is closed even if mapping a row throws.
                    cursor.close();
                }
                return arrayList;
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

    @Override
    public void save(RestaurantCustomerDelivery restaurantCustomerDelivery) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRestaurantCustomerDelivery.insert(restaurantCustomerDelivery);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveAll(List<RestaurantCustomerDelivery> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRestaurantCustomerDelivery.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveActiveDeliveries(List<RestaurantCustomerDelivery> list) {
        this.__db.beginTransaction();
        try {
            super.saveActiveDeliveries(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
