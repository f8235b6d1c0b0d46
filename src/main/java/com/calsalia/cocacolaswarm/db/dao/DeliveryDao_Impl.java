/*
 * Stores and reads delivery records in SQLite through Room. Full deliveries go in the delivery
 * table, list summaries in delivery_mini, and page_delivery rows link a page number to a
 * delivery_mini id. On write, each nested object (carrier, store, timestamps, money amounts,
 * target address, payment) is flattened into its own group of columns. On read, each object is
 * rebuilt only when at least one column of its group is non-null, so an object whose fields are
 * all null comes back as null. Every write runs in a transaction on the shared RoomDatabase. Reads
 * come back as a Flow that re-queries when delivery changes, a blocking single lookup, or a paging
 * source that joins page_delivery to delivery_mini.
 */
package com.calsalia.cocacolaswarm.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;


import com.calsalia.cocacolaswarm.db.AssignedCarrier;
import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.DeliveryMini;
import com.calsalia.cocacolaswarm.db.DeliveryPaged;
import com.calsalia.cocacolaswarm.db.DeliveryTarget;
import com.calsalia.cocacolaswarm.db.Item;
import com.calsalia.cocacolaswarm.db.OrderSummaryItem;
import com.calsalia.cocacolaswarm.db.PagedDelivery;
import com.calsalia.cocacolaswarm.db.StoreSnapshot;
import com.calsalia.wabi.shareddb.Address;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.DeliveryPayment;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.Rating;
import com.calsalia.wabi.shareddb.TimestampOutput;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.paging.LimitOffsetPagingSource;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete DeliveryDao whose constructor defines all insert, delete and update statements once, so
 * each method reuses them instead of building SQL per call. The base class's own saveAll is
 * reached only through the override near the end, which wraps it in a transaction.
 */
public final class DeliveryDao_Impl extends DeliveryDao {
    /**
     * Shared by every adapter, statement, query and transaction in this class. Writes made through
     * it inside one transaction commit or roll back together.
     */
    private final RoomDatabase __db;
    /**
     * Writes one Delivery into the 41-column delivery table. Its bind order must match the column
     * list in its createQuery string, position by position.
     */
    private final EntityInsertionAdapter<Delivery> __insertionAdapterOfDelivery;
    /**
     * Writes one DeliveryMini into the 21-column delivery_mini table, which is the table the
     * paging query reads.
     */
    private final EntityInsertionAdapter<DeliveryMini> __insertionAdapterOfDeliveryMini;
    /**
     * Writes the two columns of page_delivery: the delivery id and its page number.
     */
    private final EntityInsertionAdapter<PagedDelivery> __insertionAdapterOfPagedDelivery;
    /**
     * A reusable DELETE. It must be taken with acquire and handed back with release, so the
     * compiled statement can serve the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * A reusable UPDATE with two placeholders: the new rating score first, then the row id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRatingDeliveryMini;

    /**
     * Only defines the SQL text and the binding code for each statement. No rows are read or
     * written until one of the DAO methods runs.
     */
    public DeliveryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds positions 1 to 21 in the exact order of the column list returned below. Moving a
        // column in either place without the other would put values into the wrong columns.
        this.__insertionAdapterOfDeliveryMini = new EntityInsertionAdapter<DeliveryMini>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, DeliveryMini value) {
                // Null strings are bound as SQL NULL, because bindString does not accept a null
                // value.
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
                // Booleans are stored as 1 or 0. On read, any non-zero integer becomes true.
                stmt.bindLong(3, value.getRateEnabled() ? 1L : 0L);
                // The carrier takes columns 4 to 8: id, avatar, name, phone and rating score. A
                // carrier object whose fields are all null writes the same five NULLs as a missing
                // carrier, so it reads back as null.
                AssignedCarrier carrier = value.getCarrier();
                if (carrier != null) {
                    if (carrier.getId() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, carrier.getId());
                    }
                    if (carrier.getAvatar() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, carrier.getAvatar());
                    }
                    if (carrier.getName() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, carrier.getName());
                    }
                    if (carrier.getPhone() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, carrier.getPhone());
                    }
                    // A missing Rating and a Rating with a null score both leave column 8 NULL. On
                    // read, neither can be told from the other, and both come back as a null
                    // rating.
                    Rating rating = carrier.getRating();
                    if (rating != null) {
                        if (rating.getScore() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, rating.getScore());
                        }
                    } else {
                        stmt.bindNull(8);
                    }
                } else {
                    // With no carrier, the five carrier columns are handled together. The helper
                    // is handed 4 to 7, and column 8 gets NULL directly here.
                    MoneyBindingKt.bindNulls(stmt, 4, 5, 6, 7);
                    stmt.bindNull(8);
                }
                // The store snapshot fills columns 9 to 13: name, address, phone number, then
                // latitude and longitude.
                StoreSnapshot store2 = value.getStore2();
                if (store2 != null) {
                    if (store2.getName() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, store2.getName());
                    }
                    if (store2.getAddress() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, store2.getAddress());
                    }
                    if (store2.getPhoneNumber() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, store2.getPhoneNumber());
                    }
                    Coordinates location = store2.getLocation();
                    // Latitude and longitude are written as a pair. A missing location makes both
                    // NULL, and on read a Coordinates is built only if at least one of them is
                    // non-null.
                    if (location != null) {
                        stmt.bindDouble(12, location.getLatitude());
                        stmt.bindDouble(13, location.getLongitude());
                    } else {
                        stmt.bindNull(12);
                        stmt.bindNull(13);
                    }
                } else {
                    // With no store, the helper is handed columns 9 to 12, and column 13, the
                    // longitude, is nulled here, covering all five store columns.
                    MoneyBindingKt.bindNulls(stmt, 9, 10, 11, 12);
                    stmt.bindNull(13);
                }
                // Each of the four timestamps (accepted, prepared, delivered, started) is a
                // wrapper around one string, stored in columns 14 to 17. A wrapper whose value is
                // null is stored like a missing one, so it reads back as null.
                TimestampOutput acceptedAt = value.getAcceptedAt();
                if (acceptedAt != null) {
                    if (acceptedAt.getValue() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, acceptedAt.getValue());
                    }
                } else {
                    stmt.bindNull(14);
                }
                TimestampOutput preparedAt = value.getPreparedAt();
                if (preparedAt != null) {
                    if (preparedAt.getValue() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, preparedAt.getValue());
                    }
                } else {
                    stmt.bindNull(15);
                }
                TimestampOutput deliveredAt = value.getDeliveredAt();
                if (deliveredAt != null) {
                    if (deliveredAt.getValue() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, deliveredAt.getValue());
                    }
                } else {
                    stmt.bindNull(16);
                }
                TimestampOutput startAt = value.getStartAt();
                if (startAt != null) {
                    if (startAt.getValue() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, startAt.getValue());
                    }
                } else {
                    stmt.bindNull(17);
                }
                // The total takes columns 18 to 20: amount, text, currency. The currency is bound
                // here no matter what bindAmount returned.
                Money total = value.getTotal();
                if (total != null) {
                    // bindAmount receives the Money and the statement with index 18, so the amount
                    // column is handled inside that call. Its return value decides whether
                    // total_text (19) gets NULL or total.getText().
                    if (MoneyBindingKt.bindAmount(total, stmt, 18) == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, total.getText());
                    }
                    if (total.getCurrency() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, total.getCurrency());
                    }
                } else {
                    // With no total, all three money columns 18 to 20 are handed to the helper in
                    // one call.
                    MoneyBindingKt.bindNulls(stmt, 18, 19, 20);
                }
                // Only the score of the customer rating is kept, in column 21. This is the column
                // that updateRatingDeliveryMini later overwrites by id.
                Rating customerRating = value.getCustomerRating();
                if (customerRating != null) {
                    if (customerRating.getScore() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, customerRating.getScore());
                    }
                } else {
                    stmt.bindNull(21);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing one on a unique key
                // is replaced, not rejected. Saving the same delivery twice therefore overwrites
                // it. There are 21 placeholders, one per listed column.
                return "INSERT OR REPLACE INTO `delivery_mini` (`id`,`status`,`rate_enabled`,`carrier_id`,`carrier_avatar`,`carrier_name`,`carrier_phone`,`carrier_rating_score`,`store_name`,`store_address`,`store_phoneNumber`,`store_latitude`,`store_longitude`,`accepted_at_value`,`prepared_at_value`,`delivered_at_value`,`started_at_value`,`total_amount`,`total_text`,`total_currency`,`customer_rating_score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds positions 1 to 41 in the order of the column list in its createQuery. The shared
        // groups sit 7 positions later than in delivery_mini: for example, carrier_id is 4 there
        // and 11 here.
        this.__insertionAdapterOfDelivery = new EntityInsertionAdapter<Delivery>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, Delivery value) {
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
                if (value.getOrderNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrderNumber());
                }
                // rate_enabled is stored as 1 or 0, the same as in delivery_mini.
                stmt.bindLong(4, value.getRateEnabled() ? 1L : 0L);
                // The carrier assignment timeout goes in the column named carrier_a_to. It is
                // bound as a long here and read back with getInt in both loaders.
                stmt.bindLong(5, value.getCarrierAssignmentTimeout());
                // yopagoPaymentStatus is a boolean stored as 1 or 0 in a column of the same name.
                stmt.bindLong(6, value.getYopagoPaymentStatus() ? 1L : 0L);
                stmt.bindLong(7, value.getSimulatedPreAssignmentTimeout());
                // The three lists are turned into single strings by the shared Converters object
                // and stored in one column each. If a converter returns null, the column is NULL,
                // and on read the matching restore method receives null.
                Converters converters = Converters.INSTANCE;
                String fromOrderSummaryItem_list = converters.saveOrderSummaryItem(value.getSummary());
                if (fromOrderSummaryItem_list == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, fromOrderSummaryItem_list);
                }
                // The pack list is stored in the packs column, position 9, and read back with
                // restoreListItem.
                String fromPack_list = converters.saveListItem(value.getPacks());
                if (fromPack_list == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, fromPack_list);
                }
                // The available payment methods are stored in position 10 and read back with
                // restoreDeliveryPaymentMethod.
                String fromDeliveryOption_list = converters.saveDeliveryPaymentMethod(value.getAvailablePaymentMethods());
                if (fromDeliveryOption_list == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, fromDeliveryOption_list);
                }
                // The carrier group sits at 11 to 15 here, against 4 to 8 in delivery_mini. The
                // rules are the same: a null rating or null score gives NULL in the score column.
                AssignedCarrier carrier = value.getCarrier();
                if (carrier != null) {
                    if (carrier.getId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, carrier.getId());
                    }
                    if (carrier.getAvatar() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, carrier.getAvatar());
                    }
                    if (carrier.getName() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, carrier.getName());
                    }
                    if (carrier.getPhone() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, carrier.getPhone());
                    }
                    Rating rating = carrier.getRating();
                    if (rating != null) {
                        if (rating.getScore() == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindString(15, rating.getScore());
                        }
                    } else {
                        stmt.bindNull(15);
                    }
                } else {
                    MoneyBindingKt.bindNulls(stmt, 11, 12, 13, 14);
                    stmt.bindNull(15);
                }
                // The store group fills 16 to 20. In this table the columns are named store_2_*,
                // while delivery_mini names them store_*, and the loaders look them up by these
                // exact names.
                StoreSnapshot store2 = value.getStore2();
                if (store2 != null) {
                    if (store2.getName() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, store2.getName());
                    }
                    if (store2.getAddress() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, store2.getAddress());
                    }
                    if (store2.getPhoneNumber() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, store2.getPhoneNumber());
                    }
                    Coordinates location = store2.getLocation();
                    if (location != null) {
                        stmt.bindDouble(19, location.getLatitude());
                        stmt.bindDouble(20, location.getLongitude());
                    } else {
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                    }
                } else {
                    // With no store, the helper takes 16 to 19, and column 20 is nulled here.
                    MoneyBindingKt.bindNulls(stmt, 16, 17, 18, 19);
                    stmt.bindNull(20);
                }
                // The four timestamps take positions 21 to 24 and map to the same *_at_value
                // column names used in delivery_mini.
                TimestampOutput acceptedAt = value.getAcceptedAt();
                if (acceptedAt != null) {
                    if (acceptedAt.getValue() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, acceptedAt.getValue());
                    }
                } else {
                    stmt.bindNull(21);
                }
                TimestampOutput preparedAt = value.getPreparedAt();
                if (preparedAt != null) {
                    if (preparedAt.getValue() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, preparedAt.getValue());
                    }
                } else {
                    stmt.bindNull(22);
                }
                TimestampOutput deliveredAt = value.getDeliveredAt();
                if (deliveredAt != null) {
                    if (deliveredAt.getValue() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, deliveredAt.getValue());
                    }
                } else {
                    stmt.bindNull(23);
                }
                TimestampOutput startAt = value.getStartAt();
                if (startAt != null) {
                    if (startAt.getValue() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, startAt.getValue());
                    }
                } else {
                    stmt.bindNull(24);
                }
                // The total takes 25 to 27. Its amount position goes to bindAmount, and the return
                // value of that call decides whether the text is written.
                Money total = value.getTotal();
                if (total != null) {
                    if (MoneyBindingKt.bindAmount(total, stmt, 25) == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, total.getText());
                    }
                    if (total.getCurrency() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, total.getCurrency());
                    }
                } else {
                    MoneyBindingKt.bindNulls(stmt, 25, 26, 27);
                }
                // The retail price takes 28 to 30. Its column names have no underscore before
                // amount, text and currency (retail_priceamount and so on), and the loaders must
                // use the same names.
                Money retailPrice = value.getRetailPrice();
                if (retailPrice != null) {
                    if (MoneyBindingKt.bindAmount(retailPrice, stmt, 28) == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, retailPrice.getText());
                    }
                    if (retailPrice.getCurrency() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, retailPrice.getCurrency());
                    }
                } else {
                    MoneyBindingKt.bindNulls(stmt, 28, 29, 30);
                }
                // The customer rating score goes in column 31 of delivery. The rating update
                // method writes only to delivery_mini, so this column keeps its saved value.
                Rating customerRating = value.getCustomerRating();
                if (customerRating != null) {
                    if (customerRating.getScore() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, customerRating.getScore());
                    }
                } else {
                    stmt.bindNull(31);
                }
                // The target address takes 32 to 36: notes, street1, street2, latitude and
                // longitude. A missing target and a target with a missing address write the same
                // NULLs, and both read back as a null target.
                DeliveryTarget target = value.getTarget();
                if (target != null) {
                    Address address = target.getAddress();
                    if (address != null) {
                        if (address.getNotes() == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindString(32, address.getNotes());
                        }
                        if (address.getStreet1() == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindString(33, address.getStreet1());
                        }
                        if (address.getStreet2() == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, address.getStreet2());
                        }
                        Coordinates location2 = address.getLocation();
                        if (location2 != null) {
                            stmt.bindDouble(35, location2.getLatitude());
                            stmt.bindDouble(36, location2.getLongitude());
                        } else {
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                        }
                    } else {
                        // The helper is handed 32 to 35 and column 36 is nulled here. Both the
                        // missing-address and missing-target branches cover the same five columns.
                        MoneyBindingKt.bindNulls(stmt, 32, 33, 34, 35);
                        stmt.bindNull(36);
                    }
                } else {
                    MoneyBindingKt.bindNulls(stmt, 32, 33, 34, 35);
                    stmt.bindNull(36);
                }
                // The amount the customer pays with goes into the customer_payamount_* columns 37
                // to 39. Its amount is bound by the bindAmount call.
                Money customerPayAmount = value.getAmountCustomerPayWith();
                // If bindAmount returns null, position 38 gets NULL instead of the text. Position
                // 39 holds the currency, the same pattern as the total.
                if (customerPayAmount != null) {
                    if (MoneyBindingKt.bindAmount(customerPayAmount, stmt, 37) == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, customerPayAmount.getText());
                    }
                    if (customerPayAmount.getCurrency() == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, customerPayAmount.getCurrency());
                    }
                } else {
                    MoneyBindingKt.bindNulls(stmt, 37, 38, 39);
                }
                // The estimated delivery time is stored in the column named value, at position 40.
                // Both loaders read it back by that name.
                TimestampOutput estimatedDeliveredAt = value.getEstimatedDeliveredAt();
                if (estimatedDeliveredAt != null) {
                    if (estimatedDeliveredAt.getValue() == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindString(40, estimatedDeliveredAt.getValue());
                    }
                } else {
                    stmt.bindNull(40);
                }
                // Only the payment's __typename string is kept, in column 41. On read, a
                // DeliveryPayment is rebuilt from that one string whenever it is non-null.
                DeliveryPayment payment = value.getPayment();
                if (payment != null) {
                    if (payment.get__typename() == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, payment.get__typename());
                    }
                } else {
                    stmt.bindNull(41);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same replace-on-conflict rule as delivery_mini. There are 41 placeholders for 41
                // columns.
                return "INSERT OR REPLACE INTO `delivery` (`id`,`status`,`order_number`,`rate_enabled`,`carrier_a_to`,`yopagoPaymentStatus`,`simulatedPreAssignmentTimeout`,`summary`,`packs`,`availablePaymentMethods`,`carrier_id`,`carrier_avatar`,`carrier_name`,`carrier_phone`,`carrier_rating_score`,`store_2_name`,`store_2_address`,`store_2_phoneNumber`,`store_2_latitude`,`store_2_longitude`,`accepted_at_value`,`prepared_at_value`,`delivered_at_value`,`started_at_value`,`total_amount`,`total_text`,`total_currency`,`retail_priceamount`,`retail_pricetext`,`retail_pricecurrency`,`customer_rating_score`,`target_address_notes`,`target_address_street1`,`target_address_street2`,`target_address_latitude`,`target_address_longitude`,`customer_payamount_amount`,`customer_payamount_text`,`customer_payamount_currency`,`value`,`__typename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Each PagedDelivery becomes one page_delivery row. The paging query joins on delivery_id
        // to find the matching delivery_mini row.
        this.__insertionAdapterOfPagedDelivery = new EntityInsertionAdapter<PagedDelivery>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, PagedDelivery value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // The page number is bound with bindLong and read back with getInt by the paging
                // source.
                stmt.bindLong(2, value.getPage());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `page_delivery` (`delivery_id`,`page`) VALUES (?,?)";
            }
        };
        // Clears only page_delivery. Rows in delivery and delivery_mini stay, so after this call
        // the paging query returns no rows until savePaged or saveAll writes new ones.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM page_delivery";
            }
        };
        // Changes only the rating score of the delivery_mini row with the given id. If no row has
        // that id, nothing changes and no error is raised.
        this.__preparedStmtOfUpdateRatingDeliveryMini = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE delivery_mini SET customer_rating_score = ? WHERE id = ?";
            }
        };
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void _save(final DeliveryMini deliveryMini) {
        // Room throws here if the call is made inside a suspending transaction, where a blocking
        // write on this thread is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDeliveryMini.insert(deliveryMini);
            // Must come after the insert and before endTransaction. Without it, endTransaction
            // would roll the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released in the
        // finally block. This returns it for reuse even if the delete throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public Flow<Delivery> load(String deliveryID) {
        // One query object is bound once and kept for the whole life of the Flow. Every emission
        // re-runs it with the same argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM delivery WHERE id = ?", 1);
        // A null id binds NULL. Since id = NULL is never true in SQL, the Flow then always emits
        // null.
        if (deliveryID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deliveryID);
        }
        // The false argument runs each query outside a transaction. The table list makes Room
        // re-run the Callable whenever delivery is invalidated; changes to delivery_mini or
        // page_delivery do not trigger it.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"delivery"}, new Callable<Delivery>() {
            @Override // java.util.concurrent.Callable
            public Delivery call() {
                // Runs on each emission with no cancellation signal. The cursor is closed in the
                // finally block below.
                Cursor _cursor = DeliveryDao_Impl.this.__db.query(_statement, null);
                Delivery _result;
                try {
                    // Columns are found by name because the query is SELECT *.
                    // getColumnIndexOrThrow fails right away if a column such as carrier_a_to is
                    // missing from the table.
                    int idCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int statusCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int orderNumberCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
                    int rateEnabledCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_enabled");
                    int carrierAssignmentTimeoutCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_a_to");
                    int yopagoPaymentStatusCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "yopagoPaymentStatus");
                    int simulatedPreAssignmentTimeoutCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simulatedPreAssignmentTimeout");
                    int summaryCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                    int packsCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
                    int availablePaymentMethodsCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePaymentMethods");
                    int carrierIdCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
                    int carrierAvatarCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_avatar");
                    int carrierNameCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_name");
                    int carrierPhoneCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_phone");
                    int carrierRatingScoreCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_rating_score");
                    int storeNameCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_name");
                    int storeAddressCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_address");
                    int storePhoneNumberCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_phoneNumber");
                    int storeLatitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_latitude");
                    int storeLongitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_longitude");
                    int acceptedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_at_value");
                    int preparedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "prepared_at_value");
                    int deliveredAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_at_value");
                    int startedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at_value");
                    int totalAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
                    int totalTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_text");
                    int totalCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency");
                    int retailPriceAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_priceamount");
                    int retailPriceTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_pricetext");
                    int retailPriceCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_pricecurrency");
                    int customerRatingScoreCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_rating_score");
                    int targetAddressNotesCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
                    int targetAddressStreet1CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
                    int targetAddressStreet2CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
                    int targetAddressLatitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
                    int targetAddressLongitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
                    int customerPayAmountAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_amount");
                    int customerPayAmountTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_text");
                    int customerPayAmountCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_currency");
                    int valueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int __typename_CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
                    // Only the first row is mapped. If several rows matched, the rest would be
                    // ignored, and an empty result leads to null.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(idCursorIndex) ? null : _cursor.getString(idCursorIndex);
                        String _tmpStatus = _cursor.isNull(statusCursorIndex) ? null : _cursor.getString(statusCursorIndex);
                        String _tmpOrderNumber = _cursor.isNull(orderNumberCursorIndex) ? null : _cursor.getString(orderNumberCursorIndex);
                        // rate_enabled and yopagoPaymentStatus become true for any non-zero stored
                        // value.
                        boolean _tmpRateEnabled = _cursor.getInt(rateEnabledCursorIndex) != 0;
                        int _tmpCarrierAssignmentTimeout = _cursor.getInt(carrierAssignmentTimeoutCursorIndex);
                        boolean _tmpYopagoPaymentStatus = _cursor.getInt(yopagoPaymentStatusCursorIndex) != 0;
                        int _tmpSimulatedPreAssignmentTimeout = _cursor.getInt(simulatedPreAssignmentTimeoutCursorIndex);
                        String _tmpSummaryString = _cursor.isNull(summaryCursorIndex) ? null : _cursor.getString(summaryCursorIndex);
                        // The same Converters object used on write turns the three stored strings
                        // back into lists. A NULL column is passed to it as null.
                        Converters converters = Converters.INSTANCE;
                        List<OrderSummaryItem> _tmpSummary = converters.restoreOrderSummaryItem(_tmpSummaryString);
                        List<Item> _tmpPacks = converters.restoreListItem(_cursor.isNull(packsCursorIndex) ? null : _cursor.getString(packsCursorIndex));
                        List<DeliveryPaymentMethod> _tmpAvailablePaymentMethods = converters.restoreDeliveryPaymentMethod(_cursor.isNull(availablePaymentMethodsCursorIndex) ? null : _cursor.getString(availablePaymentMethodsCursorIndex));
                        AssignedCarrier carrier;
                        // The carrier is null only when all five carrier columns are NULL. If any
                        // one is set, an AssignedCarrier is built, with null for each empty field.
                        if (_cursor.isNull(carrierIdCursorIndex) && _cursor.isNull(carrierAvatarCursorIndex) && _cursor.isNull(carrierNameCursorIndex) && _cursor.isNull(carrierPhoneCursorIndex) && _cursor.isNull(carrierRatingScoreCursorIndex)) {
                            carrier = null;
                        } else {
                            String _tmpCarrierId = _cursor.isNull(carrierIdCursorIndex) ? null : _cursor.getString(carrierIdCursorIndex);
                            String _tmpAvatar = _cursor.isNull(carrierAvatarCursorIndex) ? null : _cursor.getString(carrierAvatarCursorIndex);
                            String _tmpName = _cursor.isNull(carrierNameCursorIndex) ? null : _cursor.getString(carrierNameCursorIndex);
                            String _tmpPhone = _cursor.isNull(carrierPhoneCursorIndex) ? null : _cursor.getString(carrierPhoneCursorIndex);
                            Rating _tmpRating;
                            // The nested Rating exists only when carrier_rating_score is non-null.
                            // For example, a carrier with a name but no score gets a null rating.
                            if (!_cursor.isNull(carrierRatingScoreCursorIndex)) {
                                String _tmpScore = _cursor.isNull(carrierRatingScoreCursorIndex) ? null : _cursor.getString(carrierRatingScoreCursorIndex);
                                _tmpRating = new Rating(_tmpScore);
                            } else {
                                _tmpRating = null;
                            }
                            carrier = new AssignedCarrier(_tmpCarrierId, _tmpAvatar, _tmpName, _tmpPhone, _tmpRating);
                        }
                        StoreSnapshot snapshot;
                        // The store snapshot is rebuilt when any of its five columns is non-null.
                        // Its coordinates follow their own rule below.
                        if (_cursor.isNull(storeNameCursorIndex) && _cursor.isNull(storeAddressCursorIndex) && _cursor.isNull(storePhoneNumberCursorIndex) && _cursor.isNull(storeLatitudeCursorIndex) && _cursor.isNull(storeLongitudeCursorIndex)) {
                            snapshot = null;
                        } else {
                            String _tmpStoreName = _cursor.isNull(storeNameCursorIndex) ? null : _cursor.getString(storeNameCursorIndex);
                            String _tmpAddress = _cursor.isNull(storeAddressCursorIndex) ? null : _cursor.getString(storeAddressCursorIndex);
                            String _tmpPhoneNumber = _cursor.isNull(storePhoneNumberCursorIndex) ? null : _cursor.getString(storePhoneNumberCursorIndex);
                            Coordinates coordinates;
                            // Coordinates are built when at least one of latitude or longitude is
                            // non-null, and both are then read with getDouble.
                            if (_cursor.isNull(storeLatitudeCursorIndex) && _cursor.isNull(storeLongitudeCursorIndex)) {
                                coordinates = null;
                            } else {
                                double _tmpLatitude = _cursor.getDouble(storeLatitudeCursorIndex);
                                double _tmpLongitude = _cursor.getDouble(storeLongitudeCursorIndex);
                                coordinates = new Coordinates(_tmpLatitude, _tmpLongitude);
                            }
                            // The constructor order is name, coordinates, address, phone, which
                            // differs from the column order name, address, phone, lat, long.
                            snapshot = new StoreSnapshot(_tmpStoreName, coordinates, _tmpAddress, _tmpPhoneNumber);
                        }
                        TimestampOutput acceptedAt;
                        // Each timestamp wrapper is created only for a non-null column. A stored
                        // NULL gives a null TimestampOutput, not a wrapper holding null.
                        if (!_cursor.isNull(acceptedAtValueCursorIndex)) {
                            acceptedAt = new TimestampOutput(_cursor.isNull(acceptedAtValueCursorIndex) ? null : _cursor.getString(acceptedAtValueCursorIndex));
                        } else {
                            acceptedAt = null;
                        }
                        TimestampOutput preparedAt;
                        if (!_cursor.isNull(preparedAtValueCursorIndex)) {
                            preparedAt = new TimestampOutput(_cursor.isNull(preparedAtValueCursorIndex) ? null : _cursor.getString(preparedAtValueCursorIndex));
                        } else {
                            preparedAt = null;
                        }
                        TimestampOutput deliveredAt;
                        if (!_cursor.isNull(deliveredAtValueCursorIndex)) {
                            deliveredAt = new TimestampOutput(_cursor.isNull(deliveredAtValueCursorIndex) ? null : _cursor.getString(deliveredAtValueCursorIndex));
                        } else {
                            deliveredAt = null;
                        }
                        TimestampOutput _tmpStartAt;
                        if (!_cursor.isNull(startedAtValueCursorIndex)) {
                            _tmpStartAt = new TimestampOutput(_cursor.isNull(startedAtValueCursorIndex) ? null : _cursor.getString(startedAtValueCursorIndex));
                        } else {
                            _tmpStartAt = null;
                        }
                        Money _tmpTotal;
                        // Money is rebuilt when any of its three columns is non-null. The amount
                        // is still read with getDouble when only the text or the currency is set.
                        if (_cursor.isNull(totalAmountCursorIndex) && _cursor.isNull(totalTextCursorIndex) && _cursor.isNull(totalCurrencyCursorIndex)) {
                            _tmpTotal = null;
                        } else {
                            double _tmpAmount = _cursor.getDouble(totalAmountCursorIndex);
                            String _tmpText = _cursor.isNull(totalTextCursorIndex) ? null : _cursor.getString(totalTextCursorIndex);
                            String _tmpCurrency = _cursor.isNull(totalCurrencyCursorIndex) ? null : _cursor.getString(totalCurrencyCursorIndex);
                            _tmpTotal = new Money(_tmpAmount, _tmpText, _tmpCurrency);
                        }
                        Money _tmpRetailPrice;
                        if (_cursor.isNull(retailPriceAmountCursorIndex) && _cursor.isNull(retailPriceTextCursorIndex) && _cursor.isNull(retailPriceCurrencyCursorIndex)) {
                            _tmpRetailPrice = null;
                        } else {
                            double _tmpAmount2 = _cursor.getDouble(retailPriceAmountCursorIndex);
                            String _tmpText2 = _cursor.isNull(retailPriceTextCursorIndex) ? null : _cursor.getString(retailPriceTextCursorIndex);
                            String _tmpCurrency2 = _cursor.isNull(retailPriceCurrencyCursorIndex) ? null : _cursor.getString(retailPriceCurrencyCursorIndex);
                            _tmpRetailPrice = new Money(_tmpAmount2, _tmpText2, _tmpCurrency2);
                        }
                        // The customer rating is rebuilt only from a non-null score, matching how
                        // the carrier's rating is handled.
                        Rating _tmpCustomerRating = _cursor.isNull(customerRatingScoreCursorIndex) ? null : new Rating(_cursor.isNull(customerRatingScoreCursorIndex) ? null : _cursor.getString(customerRatingScoreCursorIndex));
                        DeliveryTarget _tmpTarget;
                        // The target is null when all five target_address columns are NULL.
                        if (_cursor.isNull(targetAddressNotesCursorIndex) && _cursor.isNull(targetAddressStreet1CursorIndex) && _cursor.isNull(targetAddressStreet2CursorIndex) && _cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                            _tmpTarget = null;
                        } else {
                            Address address;
                            // This test repeats the five columns checked just above, so a
                            // DeliveryTarget built here always gets a non-null Address.
                            if (_cursor.isNull(targetAddressNotesCursorIndex) && _cursor.isNull(targetAddressStreet1CursorIndex) && _cursor.isNull(targetAddressStreet2CursorIndex) && _cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                                address = null;
                            } else {
                                String _tmpNotes = _cursor.isNull(targetAddressNotesCursorIndex) ? null : _cursor.getString(targetAddressNotesCursorIndex);
                                String _tmpStreet1 = _cursor.isNull(targetAddressStreet1CursorIndex) ? null : _cursor.getString(targetAddressStreet1CursorIndex);
                                String _tmpStreet2 = _cursor.isNull(targetAddressStreet2CursorIndex) ? null : _cursor.getString(targetAddressStreet2CursorIndex);
                                Coordinates coordinates2;
                                if (_cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                                    coordinates2 = null;
                                } else {
                                    double _tmpLatitude2 = _cursor.getDouble(targetAddressLatitudeCursorIndex);
                                    double _tmpLongitude2 = _cursor.getDouble(targetAddressLongitudeCursorIndex);
                                    coordinates2 = new Coordinates(_tmpLatitude2, _tmpLongitude2);
                                }
                                address = new Address(_tmpNotes, _tmpStreet1, _tmpStreet2, coordinates2);
                            }
                            _tmpTarget = new DeliveryTarget(address);
                        }
                        Money _tmpAmountCustomerPayWith;
                        // The amount the customer pays with follows the same three-column rule as
                        // the total and the retail price.
                        if (_cursor.isNull(customerPayAmountAmountCursorIndex) && _cursor.isNull(customerPayAmountTextCursorIndex) && _cursor.isNull(customerPayAmountCurrencyCursorIndex)) {
                            _tmpAmountCustomerPayWith = null;
                        } else {
                            double _tmpAmount3 = _cursor.getDouble(customerPayAmountAmountCursorIndex);
                            String _tmpText3 = _cursor.isNull(customerPayAmountTextCursorIndex) ? null : _cursor.getString(customerPayAmountTextCursorIndex);
                            String _tmpCurrency3 = _cursor.isNull(customerPayAmountCurrencyCursorIndex) ? null : _cursor.getString(customerPayAmountCurrencyCursorIndex);
                            _tmpAmountCustomerPayWith = new Money(_tmpAmount3, _tmpText3, _tmpCurrency3);
                        }
                        TimestampOutput estimatedDeliveredAt;
                        // The estimated delivery time comes from the column named value, the one
                        // bound at position 40 on write.
                        if (!_cursor.isNull(valueCursorIndex)) {
                            estimatedDeliveredAt = new TimestampOutput(_cursor.isNull(valueCursorIndex) ? null : _cursor.getString(valueCursorIndex));
                        } else {
                            estimatedDeliveredAt = null;
                        }
                        DeliveryPayment deliveryPayment;
                        // A DeliveryPayment is rebuilt from __typename alone when that column is
                        // non-null.
                        if (!_cursor.isNull(__typename_CursorIndex)) {
                            deliveryPayment = new DeliveryPayment(_cursor.isNull(__typename_CursorIndex) ? null : _cursor.getString(__typename_CursorIndex));
                        } else {
                            deliveryPayment = null;
                        }
                        // Arguments follow the Delivery constructor order, not the column order.
                        // For example, carrier comes fourth here although its columns start at 11,
                        // so this call must change with the constructor.
                        _result = new Delivery(_tmpId, _tmpStatus, _tmpOrderNumber, carrier, snapshot, acceptedAt, preparedAt, deliveredAt, _tmpStartAt, _tmpTotal, _tmpRetailPrice, _tmpRateEnabled, _tmpCustomerRating, _tmpCarrierAssignmentTimeout, _tmpTarget, _tmpAmountCustomerPayWith, _tmpYopagoPaymentStatus, _tmpSimulatedPreAssignmentTimeout, _tmpSummary, _tmpPacks, _tmpAvailablePaymentMethods, estimatedDeliveredAt, deliveryPayment);
                    } else {
                        // No matching row gives null, which the Flow emits as its value.
                        _result = null;
                    }
                } finally {
                    // The cursor is closed after every run, but the query object stays open for
                    // later emissions.
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public PagingSource<Integer, DeliveryPaged> loadPagedDeliveries() {
        // The SELECT lists 22 columns in a fixed order: positions 0 to 20 are delivery_mini
        // fields, and 21 is page. Because it is a LEFT JOIN starting from page_delivery, every
        // page row appears even without a matching delivery_mini row. The query takes no
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `delivery_mini`.`id` AS `id`, `delivery_mini`.`status` AS `status`, `delivery_mini`.`rate_enabled` AS `rate_enabled`, `delivery_mini`.`carrier_id` AS `carrier_id`, `delivery_mini`.`carrier_avatar` AS `carrier_avatar`, `delivery_mini`.`carrier_name` AS `carrier_name`, `delivery_mini`.`carrier_phone` AS `carrier_phone`, `delivery_mini`.`carrier_rating_score` AS `carrier_rating_score`, `delivery_mini`.`store_name` AS `store_name`, `delivery_mini`.`store_address` AS `store_address`, `delivery_mini`.`store_phoneNumber` AS `store_phoneNumber`, `delivery_mini`.`store_latitude` AS `store_latitude`, `delivery_mini`.`store_longitude` AS `store_longitude`, `delivery_mini`.`accepted_at_value` AS `accepted_at_value`, `delivery_mini`.`prepared_at_value` AS `prepared_at_value`, `delivery_mini`.`delivered_at_value` AS `delivered_at_value`, `delivery_mini`.`started_at_value` AS `started_at_value`, `delivery_mini`.`total_amount` AS `total_amount`, `delivery_mini`.`total_text` AS `total_text`, `delivery_mini`.`total_currency` AS `total_currency`, `delivery_mini`.`customer_rating_score` AS `customer_rating_score`, `page` FROM page_delivery LEFT JOIN delivery_mini ON id == delivery_id", 0);
        // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page it loads. It
        // invalidates itself when either listed table changes, so a save or deleteAll makes it
        // reload.
        return new LimitOffsetPagingSource<DeliveryPaged>(_statement, this.__db, new String[]{"page_delivery", "delivery_mini"}) {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            public List<DeliveryPaged> convertRows(Cursor cursor) {
                // Columns are read by their position in the SELECT list; "page" is the last one (21).
                List<DeliveryPaged> _result = new ArrayList<>(cursor.getCount());
                // Converts every row of the cursor for one loaded page into a DeliveryPaged.
                while (cursor.moveToNext()) {
                    // The page number is read from position 21 for every row, including rows with
                    // no matching delivery_mini row.
                    int page = cursor.getInt(21);
                    DeliveryMini deliveryMini = null;
                    // The DeliveryMini stays null only when all 21 delivery_mini columns are NULL.
                    // This is the case for a page_delivery row whose delivery_id matches no
                    // delivery_mini id.
                    if (!cursor.isNull(0) || !cursor.isNull(1) || !cursor.isNull(2) || !cursor.isNull(3) || !cursor.isNull(4) || !cursor.isNull(5) || !cursor.isNull(6) || !cursor.isNull(7) || !cursor.isNull(8) || !cursor.isNull(9) || !cursor.isNull(10) || !cursor.isNull(11) || !cursor.isNull(12) || !cursor.isNull(13) || !cursor.isNull(14) || !cursor.isNull(15) || !cursor.isNull(16) || !cursor.isNull(17) || !cursor.isNull(18) || !cursor.isNull(19) || !cursor.isNull(20)) {
                        String _tmpId = cursor.isNull(0) ? null : cursor.getString(0);
                        String _tmpStatus = cursor.isNull(1) ? null : cursor.getString(1);
                        boolean _tmpRateEnabled = cursor.getInt(2) != 0;
                        AssignedCarrier carrier;
                        // Positions 3 to 7 are the carrier group. The rules match the full
                        // loaders: the carrier is null only if all five are NULL, and the rating
                        // exists only when position 7 is set.
                        if (cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)) {
                            carrier = null;
                        } else {
                            String _tmpCarrierId = cursor.isNull(3) ? null : cursor.getString(3);
                            String _tmpAvatar = cursor.isNull(4) ? null : cursor.getString(4);
                            String _tmpName = cursor.isNull(5) ? null : cursor.getString(5);
                            String _tmpPhone = cursor.isNull(6) ? null : cursor.getString(6);
                            Rating _tmpRating;
                            if (!cursor.isNull(7)) {
                                String _tmpScore = cursor.isNull(7) ? null : cursor.getString(7);
                                _tmpRating = new Rating(_tmpScore);
                            } else {
                                _tmpRating = null;
                            }
                            carrier = new AssignedCarrier(_tmpCarrierId, _tmpAvatar, _tmpName, _tmpPhone, _tmpRating);
                        }
                        StoreSnapshot store2;
                        // Positions 8 to 12 are the store group. Coordinates come from 11 and 12
                        // when either one is non-null.
                        if (cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11) && cursor.isNull(12)) {
                            store2 = null;
                        } else {
                            String _tmpStoreName = cursor.isNull(8) ? null : cursor.getString(8);
                            String _tmpAddress = cursor.isNull(9) ? null : cursor.getString(9);
                            String _tmpPhoneNumber = cursor.isNull(10) ? null : cursor.getString(10);
                            Coordinates coordinates;
                            if (cursor.isNull(11) && cursor.isNull(12)) {
                                coordinates = null;
                            } else {
                                double _tmpLatitude = cursor.getDouble(11);
                                double _tmpLongitude = cursor.getDouble(12);
                                coordinates = new Coordinates(_tmpLatitude, _tmpLongitude);
                            }
                            store2 = new StoreSnapshot(_tmpStoreName, coordinates, _tmpAddress, _tmpPhoneNumber);
                        }
                        TimestampOutput acceptedAt;
                        // Positions 13 to 16 are the four timestamps, each wrapped only when
                        // non-null.
                        if (!cursor.isNull(13)) {
                            acceptedAt = new TimestampOutput(cursor.isNull(13) ? null : cursor.getString(13));
                        } else {
                            acceptedAt = null;
                        }
                        TimestampOutput preparedAt;
                        if (!cursor.isNull(14)) {
                            preparedAt = new TimestampOutput(cursor.isNull(14) ? null : cursor.getString(14));
                        } else {
                            preparedAt = null;
                        }
                        TimestampOutput deliveredAt;
                        if (!cursor.isNull(15)) {
                            deliveredAt = new TimestampOutput(cursor.isNull(15) ? null : cursor.getString(15));
                        } else {
                            deliveredAt = null;
                        }
                        TimestampOutput startAt;
                        if (!cursor.isNull(16)) {
                            startAt = new TimestampOutput(cursor.isNull(16) ? null : cursor.getString(16));
                        } else {
                            startAt = null;
                        }
                        Money total;
                        // Positions 17 to 19 are the total. Money is built when any of them is
                        // non-null, with the amount read by getDouble.
                        if (cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19)) {
                            total = null;
                        } else {
                            double _tmpAmount = cursor.getDouble(17);
                            String _tmpText = cursor.isNull(18) ? null : cursor.getString(18);
                            String _tmpCurrency = cursor.isNull(19) ? null : cursor.getString(19);
                            total = new Money(_tmpAmount, _tmpText, _tmpCurrency);
                        }
                        Rating rating;
                        // Position 20 is the customer rating score. A new score written by
                        // updateRatingDeliveryMini shows up here after the source reloads.
                        if (!cursor.isNull(20)) {
                            String _tmpCustomerScore = cursor.isNull(20) ? null : cursor.getString(20);
                            rating = new Rating(_tmpCustomerScore);
                        } else {
                            rating = null;
                        }
                        // Arguments follow the DeliveryMini constructor order: rateEnabled comes
                        // after total, although its column is position 2.
                        deliveryMini = new DeliveryMini(_tmpId, _tmpStatus, carrier, store2, acceptedAt, preparedAt, deliveredAt, startAt, total, _tmpRateEnabled, rating);
                    }
                    // A DeliveryPaged is added for every joined row, so the result can contain
                    // items whose DeliveryMini is null.
                    _result.add(new DeliveryPaged(deliveryMini, page));
                }
                return _result;
            }
        };
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public Delivery loadSync(String deliveryID) {
        Delivery _result;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM delivery WHERE id = ?", 1);
        if (deliveryID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deliveryID);
        }
        // Checked after binding and before the query runs. Room throws here if the call is made
        // inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int idCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int statusCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int orderNumberCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
            int rateEnabledCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_enabled");
            int carrierAssignmentTimeoutCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_a_to");
            int yopagoPaymentStatusCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "yopagoPaymentStatus");
            int simulatedPreAssignmentTimeoutCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "simulatedPreAssignmentTimeout");
            int summaryCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            int packsCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
            int availablePaymentMethodsCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePaymentMethods");
            int carrierIdCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
            int carrierAvatarCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_avatar");
            int carrierNameCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_name");
            int carrierPhoneCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_phone");
            int carrierRatingScoreCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_rating_score");
            int storeNameCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_name");
            int storeAddressCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_address");
            int storePhoneNumberCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_phoneNumber");
            int storeLatitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_latitude");
            int storeLongitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "store_2_longitude");
            int acceptedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_at_value");
            int preparedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "prepared_at_value");
            int deliveredAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_at_value");
            int startedAtValueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at_value");
            int totalAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
            int totalTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_text");
            int totalCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_currency");
            int retailPriceAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_priceamount");
            int retailPriceTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_pricetext");
            int retailPriceCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_pricecurrency");
            int customerRatingScoreCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_rating_score");
            int targetAddressNotesCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
            int targetAddressStreet1CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
            int targetAddressStreet2CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
            int targetAddressLatitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
            int targetAddressLongitudeCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
            int customerPayAmountAmountCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_amount");
            int customerPayAmountTextCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_text");
            int customerPayAmountCurrencyCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_payamount_currency");
            int valueCursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int __typename_CursorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
            // Only the first matching row is mapped. No row gives a null result.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(idCursorIndex) ? null : _cursor.getString(idCursorIndex);
                String _tmpStatus = _cursor.isNull(statusCursorIndex) ? null : _cursor.getString(statusCursorIndex);
                String _tmpOrderNumber = _cursor.isNull(orderNumberCursorIndex) ? null : _cursor.getString(orderNumberCursorIndex);
                boolean _tmpRateEnabled = _cursor.getInt(rateEnabledCursorIndex) != 0;
                int _tmpCarrierAssignmentTimeout = _cursor.getInt(carrierAssignmentTimeoutCursorIndex);
                boolean _tmpYopagoPaymentStatus = _cursor.getInt(yopagoPaymentStatusCursorIndex) != 0;
                int _tmpSimulatedPreAssignmentTimeout = _cursor.getInt(simulatedPreAssignmentTimeoutCursorIndex);
                String _tmpSummaryString = _cursor.isNull(summaryCursorIndex) ? null : _cursor.getString(summaryCursorIndex);
                Converters converters = Converters.INSTANCE;
                List<OrderSummaryItem> _tmpSummary = converters.restoreOrderSummaryItem(_tmpSummaryString);
                List<Item> _tmpPacks = converters.restoreListItem(_cursor.isNull(packsCursorIndex) ? null : _cursor.getString(packsCursorIndex));
                List<DeliveryPaymentMethod> _tmpAvailablePaymentMethods = converters.restoreDeliveryPaymentMethod(_cursor.isNull(availablePaymentMethodsCursorIndex) ? null : _cursor.getString(availablePaymentMethodsCursorIndex));
                AssignedCarrier carrier;
                // The carrier is built if any of its five columns is non-null, the same rule load
                // expresses as all five being NULL.
                if (!_cursor.isNull(carrierIdCursorIndex) || !_cursor.isNull(carrierAvatarCursorIndex) || !_cursor.isNull(carrierNameCursorIndex) || !_cursor.isNull(carrierPhoneCursorIndex) || !_cursor.isNull(carrierRatingScoreCursorIndex)) {
                    String _tmpId2 = _cursor.isNull(carrierIdCursorIndex) ? null : _cursor.getString(carrierIdCursorIndex);
                    String _tmpAvatar = _cursor.isNull(carrierAvatarCursorIndex) ? null : _cursor.getString(carrierAvatarCursorIndex);
                    String _tmpName = _cursor.isNull(carrierNameCursorIndex) ? null : _cursor.getString(carrierNameCursorIndex);
                    String _tmpPhone = _cursor.isNull(carrierPhoneCursorIndex) ? null : _cursor.getString(carrierPhoneCursorIndex);
                    Rating _tmpRating = _cursor.isNull(carrierRatingScoreCursorIndex) ? null : new Rating(_cursor.isNull(carrierRatingScoreCursorIndex) ? null : _cursor.getString(carrierRatingScoreCursorIndex));
                    carrier = new AssignedCarrier(_tmpId2, _tmpAvatar, _tmpName, _tmpPhone, _tmpRating);
                } else {
                    carrier = null;
                }
                StoreSnapshot snapshot;
                // The store is null when all five store_2 columns are NULL. Otherwise each empty
                // field becomes null in the snapshot.
                if (_cursor.isNull(storeNameCursorIndex) && _cursor.isNull(storeAddressCursorIndex) && _cursor.isNull(storePhoneNumberCursorIndex) && _cursor.isNull(storeLatitudeCursorIndex) && _cursor.isNull(storeLongitudeCursorIndex)) {
                    snapshot = null;
                } else {
                    String _tmpName2 = _cursor.isNull(storeNameCursorIndex) ? null : _cursor.getString(storeNameCursorIndex);
                    String _tmpAddress = _cursor.isNull(storeAddressCursorIndex) ? null : _cursor.getString(storeAddressCursorIndex);
                    String _tmpPhoneNumber = _cursor.isNull(storePhoneNumberCursorIndex) ? null : _cursor.getString(storePhoneNumberCursorIndex);
                    Coordinates coordinates;
                    if (_cursor.isNull(storeLatitudeCursorIndex) && _cursor.isNull(storeLongitudeCursorIndex)) {
                        coordinates = null;
                    } else {
                        double latitude = _cursor.getDouble(storeLatitudeCursorIndex);
                        double longitude = _cursor.getDouble(storeLongitudeCursorIndex);
                        coordinates = new Coordinates(latitude, longitude);
                    }
                    snapshot = new StoreSnapshot(_tmpName2, coordinates, _tmpAddress, _tmpPhoneNumber);
                }
                TimestampOutput acceptedAt;
                if (!_cursor.isNull(acceptedAtValueCursorIndex)) {
                    acceptedAt = new TimestampOutput(_cursor.isNull(acceptedAtValueCursorIndex) ? null : _cursor.getString(acceptedAtValueCursorIndex));
                } else {
                    acceptedAt = null;
                }
                TimestampOutput preparedAt;
                if (!_cursor.isNull(preparedAtValueCursorIndex)) {
                    preparedAt = new TimestampOutput(_cursor.isNull(preparedAtValueCursorIndex) ? null : _cursor.getString(preparedAtValueCursorIndex));
                } else {
                    preparedAt = null;
                }
                TimestampOutput deliveredAt;
                if (!_cursor.isNull(deliveredAtValueCursorIndex)) {
                    deliveredAt = new TimestampOutput(_cursor.isNull(deliveredAtValueCursorIndex) ? null : _cursor.getString(deliveredAtValueCursorIndex));
                } else {
                    deliveredAt = null;
                }
                TimestampOutput _tmpStartAt;
                // The started timestamp is null for a NULL column and otherwise wraps the stored
                // string, the same as in load.
                if (_cursor.isNull(startedAtValueCursorIndex)) {
                    _tmpStartAt = null;
                } else {
                    TimestampOutput timestampOutput = new TimestampOutput(_cursor.isNull(startedAtValueCursorIndex) ? null : _cursor.getString(startedAtValueCursorIndex));
                    _tmpStartAt = timestampOutput;
                }
                Money _tmpTotal;
                if (_cursor.isNull(totalAmountCursorIndex) && _cursor.isNull(totalTextCursorIndex) && _cursor.isNull(totalCurrencyCursorIndex)) {
                    _tmpTotal = null;
                } else {
                    double _tmpAmount = _cursor.getDouble(totalAmountCursorIndex);
                    String _tmpText = _cursor.isNull(totalTextCursorIndex) ? null : _cursor.getString(totalTextCursorIndex);
                    String _tmpCurrency = _cursor.isNull(totalCurrencyCursorIndex) ? null : _cursor.getString(totalCurrencyCursorIndex);
                    _tmpTotal = new Money(_tmpAmount, _tmpText, _tmpCurrency);
                }
                Money _tmpRetailPrice;
                // The retail price is built when any of its three columns is non-null. The amount
                // is still read with getDouble when only text or currency is set.
                if (!_cursor.isNull(retailPriceAmountCursorIndex) || !_cursor.isNull(retailPriceTextCursorIndex) || !_cursor.isNull(retailPriceCurrencyCursorIndex)) {
                    double _tmpAmount2 = _cursor.getDouble(retailPriceAmountCursorIndex);
                    String _tmpText2 = _cursor.isNull(retailPriceTextCursorIndex) ? null : _cursor.getString(retailPriceTextCursorIndex);
                    String _tmpCurrency2 = _cursor.isNull(retailPriceCurrencyCursorIndex) ? null : _cursor.getString(retailPriceCurrencyCursorIndex);
                    _tmpRetailPrice = new Money(_tmpAmount2, _tmpText2, _tmpCurrency2);
                } else {
                    _tmpRetailPrice = null;
                }
                Rating _tmpCustomerRating = _cursor.isNull(customerRatingScoreCursorIndex) ? null : new Rating(_cursor.isNull(customerRatingScoreCursorIndex) ? null : _cursor.getString(customerRatingScoreCursorIndex));
                DeliveryTarget _tmpTarget;
                if (_cursor.isNull(targetAddressNotesCursorIndex) && _cursor.isNull(targetAddressStreet1CursorIndex) && _cursor.isNull(targetAddressStreet2CursorIndex) && _cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                    _tmpTarget = null;
                } else {
                    Address address;
                    // This test repeats the target test above, so a DeliveryTarget from this
                    // method always carries an Address.
                    if (_cursor.isNull(targetAddressNotesCursorIndex) && _cursor.isNull(targetAddressStreet1CursorIndex) && _cursor.isNull(targetAddressStreet2CursorIndex) && _cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                        address = null;
                    } else {
                        String _tmpNotes = _cursor.isNull(targetAddressNotesCursorIndex) ? null : _cursor.getString(targetAddressNotesCursorIndex);
                        String _tmpStreet1 = _cursor.isNull(targetAddressStreet1CursorIndex) ? null : _cursor.getString(targetAddressStreet1CursorIndex);
                        String _tmpStreet2 = _cursor.isNull(targetAddressStreet2CursorIndex) ? null : _cursor.getString(targetAddressStreet2CursorIndex);
                        Coordinates coordinates2;
                        // The coordinates inside the target address are null only when both
                        // latitude and longitude are NULL. In either branch, the Address is built
                        // from the same three strings.
                        if (_cursor.isNull(targetAddressLatitudeCursorIndex) && _cursor.isNull(targetAddressLongitudeCursorIndex)) {
                            coordinates2 = null;
                            address = new Address(_tmpNotes, _tmpStreet1, _tmpStreet2, coordinates2);
                        } else {
                            double _tmpLatitude2 = _cursor.getDouble(targetAddressLatitudeCursorIndex);
                            double _tmpLongitude2 = _cursor.getDouble(targetAddressLongitudeCursorIndex);
                            coordinates2 = new Coordinates(_tmpLatitude2, _tmpLongitude2);
                            address = new Address(_tmpNotes, _tmpStreet1, _tmpStreet2, coordinates2);
                        }
                    }
                    _tmpTarget = new DeliveryTarget(address);
                }
                Money _tmpAmountCustomerPayWith;
                // The customer pay amount is built when any of its three columns is non-null, the
                // same as in load.
                if (!_cursor.isNull(customerPayAmountAmountCursorIndex) || !_cursor.isNull(customerPayAmountTextCursorIndex) || !_cursor.isNull(customerPayAmountCurrencyCursorIndex)) {
                    double _tmpAmount3 = _cursor.getDouble(customerPayAmountAmountCursorIndex);
                    String _tmpText3 = _cursor.isNull(customerPayAmountTextCursorIndex) ? null : _cursor.getString(customerPayAmountTextCursorIndex);
                    String _tmpCurrency3 = _cursor.isNull(customerPayAmountCurrencyCursorIndex) ? null : _cursor.getString(customerPayAmountCurrencyCursorIndex);
                    _tmpAmountCustomerPayWith = new Money(_tmpAmount3, _tmpText3, _tmpCurrency3);
                } else {
                    _tmpAmountCustomerPayWith = null;
                }
                TimestampOutput estimatedDeliveredAt;
                // The column named value holds the estimated delivery time. A NULL there gives a
                // null estimate.
                if (_cursor.isNull(valueCursorIndex)) {
                    estimatedDeliveredAt = null;
                } else {
                    TimestampOutput timestampOutput2 = new TimestampOutput(_cursor.isNull(valueCursorIndex) ? null : _cursor.getString(valueCursorIndex));
                    estimatedDeliveredAt = timestampOutput2;
                }
                DeliveryPayment deliveryPayment;
                // The payment is rebuilt from __typename only when that column is non-null.
                if (_cursor.isNull(__typename_CursorIndex)) {
                    deliveryPayment = null;
                } else {
                    DeliveryPayment deliveryPayment2 = new DeliveryPayment(_cursor.isNull(__typename_CursorIndex) ? null : _cursor.getString(__typename_CursorIndex));
                    deliveryPayment = deliveryPayment2;
                }
                // Same argument order as in load. Any change to the Delivery constructor has to be
                // made in both places.
                _result = new Delivery(_tmpId, _tmpStatus, _tmpOrderNumber, carrier, snapshot, acceptedAt, preparedAt, deliveredAt, _tmpStartAt, _tmpTotal, _tmpRetailPrice, _tmpRateEnabled, _tmpCustomerRating, _tmpCarrierAssignmentTimeout, _tmpTarget, _tmpAmountCustomerPayWith, _tmpYopagoPaymentStatus, _tmpSimulatedPreAssignmentTimeout, _tmpSummary, _tmpPacks, _tmpAvailablePaymentMethods, estimatedDeliveredAt, deliveryPayment);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // Unlike load, the query is released right after the single read, because nothing
            // reuses it.
            _statement.release();
        }
        return _result;
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void saveAllDeliveries(final List<Delivery> deliveries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and runs its one statement once per list element, in list order. A
            // later element that clashes on a unique key replaces the earlier row.
            this.__insertionAdapterOfDelivery.insert(deliveries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void saveAllDeliveriesMini(final List<DeliveryMini> deliveries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDeliveryMini.insert(deliveries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void savePaged(final List<PagedDelivery> pagedDeliveries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPagedDelivery.insert(pagedDeliveries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void updateRatingDeliveryMini(String customerRatingScore, String id) {
        this.__db.assertNotSuspendingTransaction();
        // Both arguments are bound before the transaction starts. Score goes to placeholder 1 and
        // id to placeholder 2, matching the UPDATE text.
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateRatingDeliveryMini.acquire();
        if (customerRatingScore == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, customerRatingScore);
        }
        // A null id binds NULL, and since id = NULL never matches, no row is updated.
        if (id == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, id);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows is not used, so updating an id that does not exist
            // completes without error.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The shared statement is released after the transaction ends, even if the update
            // throws, so the next call can reuse it.
            this.__preparedStmtOfUpdateRatingDeliveryMini.release(stmt);
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void saveAll(final List<DeliveryMini> deliveryMinis, final int page) {
        this.__db.beginTransaction();
        try {
            // Calls the inherited implementation directly. Calling this.saveAll here would
            // dispatch back to this override and recurse.
            DeliveryDao_Impl.super.saveAll(deliveryMinis, page);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calsalia.cocacolaswarm.db.dao.DeliveryDao
    public void _save(final Delivery d) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDelivery.insert(d);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so the database needs no converter instances supplied from outside.
     * Converters is used only through its static INSTANCE.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
