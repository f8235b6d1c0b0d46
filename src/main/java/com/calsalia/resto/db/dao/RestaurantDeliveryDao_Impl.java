/*
 * Stores restaurant deliveries in two SQLite tables through Room: one full RestaurantDelivery row
 * per order, and a lighter RestaurantDeliveryMini row that has no items or customer. Nested
 * objects (restaurant, customer, payment method, money total, creation time, rating, estimation)
 * are flattened into separate columns on write. On read they are rebuilt, and a nested object
 * comes back null only when every one of its columns is NULL. Writes go through insertion, update
 * and single-statement helpers that the constructor builds once and every call then reuses, each
 * call running in its own transaction. Reads either stream one delivery as a Flow that re-queries
 * whenever the RestaurantDelivery table changes, or page through RestaurantDeliveryMini rows with
 * a limit-offset paging source.
 */
package com.calsalia.resto.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;


import com.calsalia.cocacolaswarm.db.Converters;
import com.calsalia.cocacolaswarm.db.dao.MoneyBindingKt;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.db.RestaurantDeliveryMini;
import com.calsalia.resto.db.RestaurantPaymentSummary;
import com.calsalia.resto.vo.CustomerSnapshot;
import com.calsalia.resto.vo.CustomerSnapshotLocation;
import com.calsalia.resto.vo.ItemStatus;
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

import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each override does one of two things: it runs a single prepared SQL statement against the shared
 * database, or it wraps the superclass's own implementation in a transaction.
 */
public final class RestaurantDeliveryDao_Impl extends RestaurantDeliveryDao {
  /**
   * Database that every adapter and shared statement below is bound to; it also supplies the
   * transactions and the cursors used by the reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes complete RestaurantDeliveryMini rows; save uses it to insert a whole list in one
   * transaction.
   */
  private final EntityInsertionAdapter<RestaurantDeliveryMini> __insertionAdapterOfRestaurantDeliveryMini;

  /**
   * Writes one complete RestaurantDelivery row per call; saveDelivery is its only user here.
   */
  private final EntityInsertionAdapter<RestaurantDelivery> __insertionAdapterOfRestaurantDelivery;

  /**
   * Rewrites every column of an existing RestaurantDeliveryMini row, matched by id; update(item)
   * is its only user here.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantDeliveryMini> __updateAdapterOfRestaurantDeliveryMini;

  /**
   * Sets the status column of the RestaurantDeliveryMini row with a given id; used by
   * update(deliveryId, rating).
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Empties the RestaurantDeliveryMini table with no WHERE clause; used by delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Sets score on one RestaurantDelivery row by id; used by updateRestaurantDeliveryScore.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRestaurantDeliveryScore;

  /**
   * Sets score on one RestaurantDeliveryMini row by id; used by updateRestaurantDeliveryMiniScore.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRestaurantDeliveryMiniScore;

  /**
   * Sets status on one RestaurantDelivery row by id; used by updateRestaurantDeliveryStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRestaurantDeliveryStatus;

  /**
   * Builds every adapter and shared statement up front against the given database, so the write
   * methods later only bind values and execute.
   */
  public RestaurantDeliveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantDeliveryMini = new EntityInsertionAdapter<RestaurantDeliveryMini>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key replaces the old row
        // instead of raising an error. The 19 placeholders follow the column list in order, and
        // the bind method below must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `RestaurantDeliveryMini` (`id`,`status`,`rateEnabled`,`restaurant_id`,`restaurant_logo`,`restaurant_name`,`restaurant_address`,`moneyRequest`,`summary`,`__typename`,`label`,`type`,`selected`,`amount`,`text`,`currency`,`created_at_value`,`score`,`estimatedDeliveredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RestaurantDeliveryMini value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatus());
        }
        // Booleans are stored as 1 or 0; the readers turn any non-zero integer back into true.
        final int _tmp = value.getRateEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Restaurant fields are spread over positions 4 to 7. A restaurant whose fields are all
        // null is stored exactly like a missing restaurant, and it reads back as null, not as an
        // empty snapshot.
        final RestaurantSnapshot _tmpRestaurant = value.getRestaurant();
        if (_tmpRestaurant != null) {
          if (_tmpRestaurant.getId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpRestaurant.getId());
          }
          if (_tmpRestaurant.getLogo() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpRestaurant.getLogo());
          }
          if (_tmpRestaurant.getName() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpRestaurant.getName());
          }
          // The restaurant's location holds only an address, so a missing location and a location
          // with a null address both leave position 7 NULL.
          final RestaurantSnapshotLocation _tmpLocation = _tmpRestaurant.getLocation();
          if (_tmpLocation != null) {
            if (_tmpLocation.getAddress() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, _tmpLocation.getAddress());
            }
          } else {
            statement.bindNull(7);
          }
        } else {
          // Restaurant absent: its four positions, 4 through 7, are handed to bindNulls together.
          MoneyBindingKt.bindNulls(statement, 4, 5, 6, 7);
        }
        // Payment spans nine positions: money request 8, summary 9, method 10 to 13 and total 14
        // to 16.
        final RestaurantPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.getMoneyRequest() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpPayment.getMoneyRequest());
          }
          // The summary list becomes a single string through Converters and is rebuilt with
          // restoreRestaurantPaymentSummary on read, so both directions must agree on the format.
          final String _tmp_1 = Converters.INSTANCE.saveRRestaurantPaymentSummary(_tmpPayment.getSummary());
          if (_tmp_1 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_1);
          }
          final DeliveryPaymentMethod _tmpMethod = _tmpPayment.getMethod();
          if (_tmpMethod != null) {
            if (_tmpMethod.get__typename() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmpMethod.get__typename());
            }
            if (_tmpMethod.getLabel() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmpMethod.getLabel());
            }
            if (_tmpMethod.getType() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpMethod.getType());
            }
            // The method's selected flag is stored as 1 or 0, like rateEnabled.
            final int _tmp_2 = _tmpMethod.getSelected() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          } else {
            // Method absent: positions 10 to 13 go to bindNulls, including the selected flag. On
            // read, all four being NULL is what marks the method as missing.
            MoneyBindingKt.bindNulls(statement, 10, 11, 12, 13);
          }
          final Money _tmpTotal = _tmpPayment.getTotal();
          if (_tmpTotal != null) {
            // bindAmount receives the total, the statement and position 14, and its result decides
            // whether position 15 gets NULL or the total's text.
            if (MoneyBindingKt.bindAmount(_tmpTotal, statement, (int)14)
                == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpTotal.getText());
            }
            if (_tmpTotal.getCurrency() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpTotal.getCurrency());
            }
          } else {
            // Total absent: amount, text and currency, positions 14 to 16, are handed to
            // bindNulls.
            MoneyBindingKt.bindNulls(statement, 14, 15, 16);
          }
        } else {
          // Payment absent: the nine positions 8 to 16 are covered as 8 to 11 and 12 to 15 through
          // bindNulls, plus 16 directly, which makes 4 + 4 + 1 = 9.
          MoneyBindingKt.bindNulls(statement, 8, 9, 10, 11);
          MoneyBindingKt.bindNulls(statement, 12, 13, 14, 15);
          statement.bindNull(16);
        }
        // The creation time is stored as its string value alone; a missing timestamp and a
        // timestamp with a null value both leave position 17 NULL.
        final TimestampOutput _tmpCreatedAt = value.getCreatedAt();
        if (_tmpCreatedAt != null) {
          if (_tmpCreatedAt.getValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCreatedAt.getValue());
          }
        } else {
          statement.bindNull(17);
        }
        // Only the rating's score string is kept, in position 18. The score update methods below
        // write the same column.
        final RestaurantRating _tmpCustomerRating = value.getCustomerRating();
        if (_tmpCustomerRating != null) {
          if (_tmpCustomerRating.getScore() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCustomerRating.getScore());
          }
        } else {
          statement.bindNull(18);
        }
        // Only the estimated delivery time string is kept, in position 19.
        final RestaurantDeliveryEstimation _tmpEstimation = value.getEstimation();
        if (_tmpEstimation != null) {
          if (_tmpEstimation.getEstimatedDeliveredAt() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpEstimation.getEstimatedDeliveredAt());
          }
        } else {
          statement.bindNull(19);
        }
      }
    };
    // Full-delivery writer, bound to the RestaurantDelivery table, with the same key-clash
    // replacement as the mini writer.
    this.__insertionAdapterOfRestaurantDelivery = new EntityInsertionAdapter<RestaurantDelivery>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders are the mini layout plus items at 2 and four customer columns at 5
        // to 8. That shifts restaurant to 9 to 12 and payment to 13 to 21. Payment columns carry a
        // payment_ prefix here while the mini table uses bare names, so column names cannot be
        // copied between the two tables.
        return "INSERT OR REPLACE INTO `RestaurantDelivery` (`id`,`items`,`status`,`rateEnabled`,`customer_id`,`customer_street1`,`customer_street2`,`customer_notes`,`restaurant_id`,`restaurant_logo`,`restaurant_name`,`restaurant_address`,`payment_moneyRequest`,`payment_summary`,`payment___typename`,`payment_label`,`payment_type`,`payment_selected`,`payment_amount`,`payment_text`,`payment_currency`,`created_at_value`,`score`,`estimatedDeliveredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RestaurantDelivery value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // The order item list is flattened to one string by Converters;
        // restoreRestaurantOrderItems in loadDelivery must read the same format back.
        final String _tmp = Converters.INSTANCE.saveRestaurantOrderItems(value.getItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatus());
        }
        final int _tmp_1 = value.getRateEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Customer takes positions 5 to 8: id, then the location's two street lines and notes.
        final CustomerSnapshot _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpCustomer.getId());
          }
          final CustomerSnapshotLocation _tmpLocation = _tmpCustomer.getLocation();
          if (_tmpLocation != null) {
            if (_tmpLocation.getStreet1() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, _tmpLocation.getStreet1());
            }
            if (_tmpLocation.getStreet2() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, _tmpLocation.getStreet2());
            }
            if (_tmpLocation.getNotes() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, _tmpLocation.getNotes());
            }
          } else {
            // Customer present but without a location: only the three location positions, 6 to 8,
            // are handed to bindNulls, and the customer id stays bound.
            MoneyBindingKt.bindNulls(statement, 6, 7, 8);
          }
        } else {
          // Customer absent: all four customer positions, 5 to 8, including the id.
          MoneyBindingKt.bindNulls(statement, 5, 6, 7, 8);
        }
        final RestaurantSnapshot _tmpRestaurant = value.getRestaurant();
        if (_tmpRestaurant != null) {
          if (_tmpRestaurant.getId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpRestaurant.getId());
          }
          if (_tmpRestaurant.getLogo() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRestaurant.getLogo());
          }
          if (_tmpRestaurant.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRestaurant.getName());
          }
          final RestaurantSnapshotLocation _tmpLocation_1 = _tmpRestaurant.getLocation();
          if (_tmpLocation_1 != null) {
            if (_tmpLocation_1.getAddress() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpLocation_1.getAddress());
            }
          } else {
            statement.bindNull(12);
          }
        } else {
          // Restaurant absent: positions 9 to 12.
          MoneyBindingKt.bindNulls(statement, 9, 10, 11, 12);
        }
        final RestaurantPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.getMoneyRequest() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPayment.getMoneyRequest());
          }
          // The same summary converter as the mini table, so both tables hold the summary in one
          // format.
          final String _tmp_2 = Converters.INSTANCE.saveRRestaurantPaymentSummary(_tmpPayment.getSummary());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          final DeliveryPaymentMethod _tmpMethod = _tmpPayment.getMethod();
          if (_tmpMethod != null) {
            if (_tmpMethod.get__typename() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpMethod.get__typename());
            }
            if (_tmpMethod.getLabel() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpMethod.getLabel());
            }
            if (_tmpMethod.getType() == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmpMethod.getType());
            }
            final int _tmp_3 = _tmpMethod.getSelected() ? 1 : 0;
            statement.bindLong(18, _tmp_3);
          } else {
            // Method absent: positions 15 to 18, including the selected flag.
            MoneyBindingKt.bindNulls(statement, 15, 16, 17, 18);
          }
          final Money _tmpTotal = _tmpPayment.getTotal();
          if (_tmpTotal != null) {
            // Same pattern as the mini writer, shifted by five: the bindAmount result for position
            // 19 decides whether text position 20 gets NULL or the total's text.
            if (MoneyBindingKt.bindAmount(_tmpTotal, statement, (int)19)
                == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpTotal.getText());
            }
            if (_tmpTotal.getCurrency() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpTotal.getCurrency());
            }
          } else {
            // Total absent: amount, text and currency positions 19 to 21.
            MoneyBindingKt.bindNulls(statement, 19, 20, 21);
          }
        } else {
          // Payment absent: 13 to 16 and 17 to 20 through bindNulls, plus 21 directly, giving the
          // nine payment columns.
          MoneyBindingKt.bindNulls(statement, 13, 14, 15, 16);
          MoneyBindingKt.bindNulls(statement, 17, 18, 19, 20);
          statement.bindNull(21);
        }
        // Positions 22 to 24 hold creation time, score and estimated delivery, each stored as its
        // bare string or NULL.
        final TimestampOutput _tmpCreatedAt = value.getCreatedAt();
        if (_tmpCreatedAt != null) {
          if (_tmpCreatedAt.getValue() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCreatedAt.getValue());
          }
        } else {
          statement.bindNull(22);
        }
        final RestaurantRating _tmpCustomerRating = value.getCustomerRating();
        if (_tmpCustomerRating != null) {
          if (_tmpCustomerRating.getScore() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCustomerRating.getScore());
          }
        } else {
          statement.bindNull(23);
        }
        final RestaurantDeliveryEstimation _tmpEstimation = value.getEstimation();
        if (_tmpEstimation != null) {
          if (_tmpEstimation.getEstimatedDeliveredAt() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpEstimation.getEstimatedDeliveredAt());
          }
        } else {
          statement.bindNull(24);
        }
      }
    };
    // Update writer for RestaurantDeliveryMini, matched on id.
    this.__updateAdapterOfRestaurantDeliveryMini = new EntityDeletionOrUpdateAdapter<RestaurantDeliveryMini>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement if a constraint is violated. The SET list has 19
        // placeholders in insert order, plus a 20th for the WHERE id. An item with a null id
        // therefore matches no row, since NULL = NULL is not true in SQL.
        return "UPDATE OR ABORT `RestaurantDeliveryMini` SET `id` = ?,`status` = ?,`rateEnabled` = ?,`restaurant_id` = ?,`restaurant_logo` = ?,`restaurant_name` = ?,`restaurant_address` = ?,`moneyRequest` = ?,`summary` = ?,`__typename` = ?,`label` = ?,`type` = ?,`selected` = ?,`amount` = ?,`text` = ?,`currency` = ?,`created_at_value` = ?,`score` = ?,`estimatedDeliveredAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RestaurantDeliveryMini value) {
        // Positions 1 to 19 repeat the insertion bind exactly; when a column changes, keep both
        // methods and both SQL strings in step.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatus());
        }
        final int _tmp = value.getRateEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final RestaurantSnapshot _tmpRestaurant = value.getRestaurant();
        if (_tmpRestaurant != null) {
          if (_tmpRestaurant.getId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpRestaurant.getId());
          }
          if (_tmpRestaurant.getLogo() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpRestaurant.getLogo());
          }
          if (_tmpRestaurant.getName() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpRestaurant.getName());
          }
          final RestaurantSnapshotLocation _tmpLocation = _tmpRestaurant.getLocation();
          if (_tmpLocation != null) {
            if (_tmpLocation.getAddress() == null) {
              statement.bindNull(7);
            } else {
              statement.bindString(7, _tmpLocation.getAddress());
            }
          } else {
            statement.bindNull(7);
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 4, 5, 6, 7);
        }
        final RestaurantPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.getMoneyRequest() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpPayment.getMoneyRequest());
          }
          final String _tmp_1 = Converters.INSTANCE.saveRRestaurantPaymentSummary(_tmpPayment.getSummary());
          if (_tmp_1 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_1);
          }
          final DeliveryPaymentMethod _tmpMethod = _tmpPayment.getMethod();
          if (_tmpMethod != null) {
            if (_tmpMethod.get__typename() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmpMethod.get__typename());
            }
            if (_tmpMethod.getLabel() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmpMethod.getLabel());
            }
            if (_tmpMethod.getType() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpMethod.getType());
            }
            final int _tmp_2 = _tmpMethod.getSelected() ? 1 : 0;
            statement.bindLong(13, _tmp_2);
          } else {
            MoneyBindingKt.bindNulls(statement, 10, 11, 12, 13);
          }
          final Money _tmpTotal = _tmpPayment.getTotal();
          if (_tmpTotal != null) {
            if (MoneyBindingKt.bindAmount(_tmpTotal, statement, (int)14)
                == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpTotal.getText());
            }
            if (_tmpTotal.getCurrency() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpTotal.getCurrency());
            }
          } else {
            MoneyBindingKt.bindNulls(statement, 14, 15, 16);
          }
        } else {
          MoneyBindingKt.bindNulls(statement, 8, 9, 10, 11);
          MoneyBindingKt.bindNulls(statement, 12, 13, 14, 15);
          statement.bindNull(16);
        }
        final TimestampOutput _tmpCreatedAt = value.getCreatedAt();
        if (_tmpCreatedAt != null) {
          if (_tmpCreatedAt.getValue() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCreatedAt.getValue());
          }
        } else {
          statement.bindNull(17);
        }
        final RestaurantRating _tmpCustomerRating = value.getCustomerRating();
        if (_tmpCustomerRating != null) {
          if (_tmpCustomerRating.getScore() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCustomerRating.getScore());
          }
        } else {
          statement.bindNull(18);
        }
        final RestaurantDeliveryEstimation _tmpEstimation = value.getEstimation();
        if (_tmpEstimation != null) {
          if (_tmpEstimation.getEstimatedDeliveredAt() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpEstimation.getEstimatedDeliveredAt());
          }
        } else {
          statement.bindNull(19);
        }
        // Position 20 is the WHERE key. It repeats the id bound at position 1, so the row keeps
        // its own id.
        if (value.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new status and position 2 the id to match.
        final String _query = "UPDATE RestaurantDeliveryMini SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every mini row is removed.
        final String _query = "DELETE FROM RestaurantDeliveryMini";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRestaurantDeliveryScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new score and position 2 the delivery id, the same order as the
        // method's parameters.
        final String _query = "UPDATE RestaurantDelivery SET score = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRestaurantDeliveryMiniScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the full-table score update, but against the mini table.
        final String _query = "UPDATE RestaurantDeliveryMini SET score = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRestaurantDeliveryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new status and position 2 the id. updateRestaurantDeliveryStatus takes
        // its parameters in the opposite order, id first.
        final String _query = "UPDATE RestaurantDelivery SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<RestaurantDeliveryMini> posts) {
    // Throws if called while a coroutine-based transaction is active, since this blocking call
    // would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantDeliveryMini.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed; it commits only
      // when marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void saveDelivery(final RestaurantDelivery delivery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantDelivery.insert(delivery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RestaurantDeliveryMini item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRestaurantDeliveryMini.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String deliveryId, final String rating) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back whether or not execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (rating == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rating);
    }
    _argIndex = 2;
    if (deliveryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryId);
    }
    // The bindings are done before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAndSave(final List<RestaurantDeliveryMini> posts, final String id) {
    __db.beginTransaction();
    try {
      super.deleteAndSave(posts, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeliveryScore(final String score, final String deliveryId) {
    __db.beginTransaction();
    try {
      super.updateDeliveryScore(score, deliveryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRestaurantDeliveryScore(final String score, final String deliveryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRestaurantDeliveryScore.acquire();
    int _argIndex = 1;
    if (score == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, score);
    }
    _argIndex = 2;
    if (deliveryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRestaurantDeliveryScore.release(_stmt);
    }
  }

  @Override
  public void updateRestaurantDeliveryMiniScore(final String score, final String deliveryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRestaurantDeliveryMiniScore.acquire();
    int _argIndex = 1;
    if (score == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, score);
    }
    _argIndex = 2;
    if (deliveryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRestaurantDeliveryMiniScore.release(_stmt);
    }
  }

  @Override
  public void updateRestaurantDeliveryStatus(final String deliveryId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRestaurantDeliveryStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (deliveryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRestaurantDeliveryStatus.release(_stmt);
    }
  }

  @Override
  public Flow<RestaurantDelivery> loadDelivery(final String deliveryId) {
    // The id is bound once here, and every re-run of the Callable below reuses this same bound
    // query.
    final String _sql = "SELECT * FROM  RestaurantDelivery WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deliveryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryId);
    }
    // false means the read is not wrapped in a transaction. Only the RestaurantDelivery table name
    // is watched, so writes to RestaurantDeliveryMini never retrigger this Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RestaurantDelivery"}, new Callable<RestaurantDelivery>() {
      @Override
      public RestaurantDelivery call() {
        // The cursor is opened anew on every emission and closed in the finally below.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are looked up by name because SELECT * leaves column order to the table. A
          // missing column throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rateEnabled");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_street1");
          final int _cursorIndexOfCustomerStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_street2");
          final int _cursorIndexOfCustomerNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_notes");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
          final int _cursorIndexOfRestaurantLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_logo");
          final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
          final int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
          final int _cursorIndexOfPaymentMoneyRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_moneyRequest");
          final int _cursorIndexOfPaymentSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_summary");
          final int _cursorIndexOfPaymentTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "payment___typename");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_selected");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_currency");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_value");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfEstimatedDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeliveredAt");
          final RestaurantDelivery _result;
          // Only the first row is read, because the query filters on id; an empty result gives a
          // null delivery.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            final List<ItemStatus.RestaurantOrderItem> _tmpItems;
            // The raw items string, null included, is passed straight to
            // restoreRestaurantOrderItems, which decides what an absent value becomes.
            _tmpItems = Converters.INSTANCE.restoreRestaurantOrderItems(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpRateEnabled;
            final int _tmp_1;
            // A stored 1 becomes true; NULL would read as 0 and so as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRateEnabled);
            _tmpRateEnabled = _tmp_1 != 0;
            final CustomerSnapshot _tmpCustomer;
            // The customer is null only when all four customer columns are NULL. For example, if
            // only customer_notes holds text, the result is a customer with a null id whose
            // location has null streets and those notes.
            if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfCustomerStreet1) && _cursor.isNull(_cursorIndexOfCustomerStreet2) && _cursor.isNull(_cursorIndexOfCustomerNotes)) {
              _tmpCustomer = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final CustomerSnapshotLocation _tmpLocation;
              // The location is rebuilt when any of its three columns is non-NULL, independently
              // of whether customer_id is set.
              if (_cursor.isNull(_cursorIndexOfCustomerStreet1) && _cursor.isNull(_cursorIndexOfCustomerStreet2) && _cursor.isNull(_cursorIndexOfCustomerNotes)) {
                _tmpLocation = null;
              } else {
                final String _tmpStreet1;
                if (_cursor.isNull(_cursorIndexOfCustomerStreet1)) {
                  _tmpStreet1 = null;
                } else {
                  _tmpStreet1 = _cursor.getString(_cursorIndexOfCustomerStreet1);
                }
                final String _tmpStreet2;
                if (_cursor.isNull(_cursorIndexOfCustomerStreet2)) {
                  _tmpStreet2 = null;
                } else {
                  _tmpStreet2 = _cursor.getString(_cursorIndexOfCustomerStreet2);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfCustomerNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfCustomerNotes);
                }
                _tmpLocation = new CustomerSnapshotLocation(_tmpStreet1,_tmpStreet2,_tmpNotes);
              }
              _tmpCustomer = new CustomerSnapshot(_tmpId_1,_tmpLocation);
            }
            final RestaurantSnapshot _tmpRestaurant;
            // The restaurant is null only when id, logo, name and address are all NULL.
            if (_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantLogo) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantAddress)) {
              _tmpRestaurant = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfRestaurantId);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfRestaurantLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfRestaurantLogo);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRestaurantName);
              }
              final RestaurantSnapshotLocation _tmpLocation_1;
              // The restaurant location is created only when the address column is non-NULL, since
              // the address is its only field.
              if (!(_cursor.isNull(_cursorIndexOfRestaurantAddress))) {
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = _cursor.getString(_cursorIndexOfRestaurantAddress);
                }
                _tmpLocation_1 = new RestaurantSnapshotLocation(_tmpAddress);
              } else {
                _tmpLocation_1 = null;
              }
              _tmpRestaurant = new RestaurantSnapshot(_tmpId_2,_tmpLocation_1,_tmpLogo,_tmpName);
            }
            final RestaurantPayment _tmpPayment;
            // Payment is treated as absent only when all nine payment columns are NULL; any single
            // value brings back a payment object.
            if (_cursor.isNull(_cursorIndexOfPaymentMoneyRequest) && _cursor.isNull(_cursorIndexOfPaymentSummary) && _cursor.isNull(_cursorIndexOfPaymentTypename) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpPayment = null;
            } else {
              final String _tmpMoneyRequest;
              if (_cursor.isNull(_cursorIndexOfPaymentMoneyRequest)) {
                _tmpMoneyRequest = null;
              } else {
                _tmpMoneyRequest = _cursor.getString(_cursorIndexOfPaymentMoneyRequest);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPaymentSummary)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPaymentSummary);
              }
              final List<RestaurantPaymentSummary> _tmpSummary;
              // The summary is restored even when its column is NULL, so the converter decides
              // what a missing summary becomes.
              _tmpSummary = Converters.INSTANCE.restoreRestaurantPaymentSummary(_tmp_2);
              final DeliveryPaymentMethod _tmpMethod;
              // The method is null only when typename, label, type and selected are all NULL.
              if (_cursor.isNull(_cursorIndexOfPaymentTypename) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSelected)) {
                _tmpMethod = null;
              } else {
                final String _tmpTypename;
                if (_cursor.isNull(_cursorIndexOfPaymentTypename)) {
                  _tmpTypename = null;
                } else {
                  _tmpTypename = _cursor.getString(_cursorIndexOfPaymentTypename);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpSelected;
                final int _tmp_3;
                // getInt returns 0 for a NULL column, so a method stored with a label but a NULL
                // selected reads back with selected false.
                _tmp_3 = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp_3 != 0;
                _tmpMethod = new DeliveryPaymentMethod(_tmpTypename,_tmpLabel,_tmpType,_tmpSelected);
              }
              final Money _tmpTotal;
              // The total is null only when amount, text and currency are all NULL.
              if (_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpTotal = null;
              } else {
                final double _tmpAmount;
                // Read as a double with no null check. SQLite gives 0.0 for NULL, so a total
                // stored with text but no amount reads back with amount 0.0.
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
                _tmpTotal = new Money(_tmpAmount,_tmpText,_tmpCurrency);
              }
              _tmpPayment = new RestaurantPayment(_tmpMethod,_tmpMoneyRequest,_tmpSummary,_tmpTotal);
            }
            final TimestampOutput _tmpCreatedAt;
            // The timestamp object exists only when its single column is non-NULL; the same holds
            // for the rating and the estimation below.
            if (!(_cursor.isNull(_cursorIndexOfValue))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpCreatedAt = new TimestampOutput(_tmpValue);
            } else {
              _tmpCreatedAt = null;
            }
            final RestaurantRating _tmpCustomerRating;
            if (!(_cursor.isNull(_cursorIndexOfScore))) {
              final String _tmpScore;
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
              }
              _tmpCustomerRating = new RestaurantRating(_tmpScore);
            } else {
              _tmpCustomerRating = null;
            }
            final RestaurantDeliveryEstimation _tmpEstimation;
            if (!(_cursor.isNull(_cursorIndexOfEstimatedDeliveredAt))) {
              final String _tmpEstimatedDeliveredAt;
              if (_cursor.isNull(_cursorIndexOfEstimatedDeliveredAt)) {
                _tmpEstimatedDeliveredAt = null;
              } else {
                _tmpEstimatedDeliveredAt = _cursor.getString(_cursorIndexOfEstimatedDeliveredAt);
              }
              _tmpEstimation = new RestaurantDeliveryEstimation(_tmpEstimatedDeliveredAt);
            } else {
              _tmpEstimation = null;
            }
            // The constructor takes its arguments in its own order, with customer second and items
            // third, not in column order.
            _result = new RestaurantDelivery(_tmpId,_tmpCustomer,_tmpItems,_tmpRestaurant,_tmpStatus,_tmpPayment,_tmpCreatedAt,_tmpRateEnabled,_tmpCustomerRating,_tmpEstimation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a converter or constructor throws while
          // the row is being built.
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
  public PagingSource<Integer, RestaurantDeliveryMini> pagingSource() {
    // Columns are listed explicitly so that their positions are fixed: restaurant 0 to 3, payment
    // 4 to 12, creation time 13, score 14, estimate 15, then id, status and rateEnabled at 16 to
    // 18 under their plain names.
    final String _sql = "SELECT `restaurant_id`, `restaurant_logo`, `restaurant_name`, `restaurant_address`, `moneyRequest`, `summary`, `__typename`, `label`, `type`, `selected`, `amount`, `text`, `currency`, `created_at_value`, `score`, `estimatedDeliveredAt`, `RestaurantDeliveryMini`.`id` AS `id`, `RestaurantDeliveryMini`.`status` AS `status`, `RestaurantDeliveryMini`.`rateEnabled` AS `rateEnabled` FROM RestaurantDeliveryMini";
    // This query takes no arguments; the paging source supplies its own limit and offset values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<RestaurantDeliveryMini>(_statement, __db, new String[] {"RestaurantDeliveryMini"}) {
      @Override
      public List<RestaurantDeliveryMini> convertRows(final Cursor cursor) {
        // These constants must match the SELECT list above; reordering that list without updating
        // them would read the wrong columns without any error.
        final int _cursorIndexOfId = 16;
        final int _cursorIndexOfStatus = 17;
        final int _cursorIndexOfRateEnabled = 18;
        final int _cursorIndexOfRestaurantId = 0;
        final int _cursorIndexOfRestaurantLogo = 1;
        final int _cursorIndexOfRestaurantName = 2;
        final int _cursorIndexOfRestaurantAddress = 3;
        final int _cursorIndexOfPaymentMoneyRequest = 4;
        final int _cursorIndexOfPaymentSummary = 5;
        final int _cursorIndexOfPaymentTypename = 6;
        final int _cursorIndexOfLabel = 7;
        final int _cursorIndexOfType = 8;
        final int _cursorIndexOfSelected = 9;
        final int _cursorIndexOfAmount = 10;
        final int _cursorIndexOfText = 11;
        final int _cursorIndexOfCurrency = 12;
        final int _cursorIndexOfValue = 13;
        final int _cursorIndexOfScore = 14;
        final int _cursorIndexOfEstimatedDeliveredAt = 15;
        // Sized to the row count of the page the cursor holds; each row becomes one item, in
        // cursor order.
        final List<RestaurantDeliveryMini> _res = new ArrayList<RestaurantDeliveryMini>(cursor.getCount());
        // Reads from the cursor's current position forward until the page runs out; an empty page
        // returns an empty list.
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final boolean _tmpRateEnabled;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfRateEnabled);
          _tmpRateEnabled = _tmp != 0;
          final RestaurantSnapshot _tmpRestaurant;
          // Same rebuild rule as loadDelivery: a restaurant comes back only when at least one of
          // its four columns is non-NULL.
          if (cursor.isNull(_cursorIndexOfRestaurantId) && cursor.isNull(_cursorIndexOfRestaurantLogo) && cursor.isNull(_cursorIndexOfRestaurantName) && cursor.isNull(_cursorIndexOfRestaurantAddress)) {
            _tmpRestaurant = null;
          } else {
            final String _tmpId_1;
            if (cursor.isNull(_cursorIndexOfRestaurantId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = cursor.getString(_cursorIndexOfRestaurantId);
            }
            final String _tmpLogo;
            if (cursor.isNull(_cursorIndexOfRestaurantLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = cursor.getString(_cursorIndexOfRestaurantLogo);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfRestaurantName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfRestaurantName);
            }
            final RestaurantSnapshotLocation _tmpLocation;
            // The location is created only when the address is present, matching the write side,
            // which leaves position 7 NULL for a missing location.
            if (!(cursor.isNull(_cursorIndexOfRestaurantAddress))) {
              final String _tmpAddress;
              if (cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = cursor.getString(_cursorIndexOfRestaurantAddress);
              }
              _tmpLocation = new RestaurantSnapshotLocation(_tmpAddress);
            } else {
              _tmpLocation = null;
            }
            _tmpRestaurant = new RestaurantSnapshot(_tmpId_1,_tmpLocation,_tmpLogo,_tmpName);
          }
          final RestaurantPayment _tmpPayment;
          // Payment comes back null only when all nine payment columns, indexes 4 to 12, are NULL.
          if (cursor.isNull(_cursorIndexOfPaymentMoneyRequest) && cursor.isNull(_cursorIndexOfPaymentSummary) && cursor.isNull(_cursorIndexOfPaymentTypename) && cursor.isNull(_cursorIndexOfLabel) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfSelected) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpPayment = null;
          } else {
            final String _tmpMoneyRequest;
            if (cursor.isNull(_cursorIndexOfPaymentMoneyRequest)) {
              _tmpMoneyRequest = null;
            } else {
              _tmpMoneyRequest = cursor.getString(_cursorIndexOfPaymentMoneyRequest);
            }
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfPaymentSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfPaymentSummary);
            }
            final List<RestaurantPaymentSummary> _tmpSummary;
            _tmpSummary = Converters.INSTANCE.restoreRestaurantPaymentSummary(_tmp_1);
            final DeliveryPaymentMethod _tmpMethod;
            // As in loadDelivery, a NULL selected flag alongside a present label still yields a
            // method, with selected read as false.
            if (cursor.isNull(_cursorIndexOfPaymentTypename) && cursor.isNull(_cursorIndexOfLabel) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfSelected)) {
              _tmpMethod = null;
            } else {
              final String _tmpTypename;
              if (cursor.isNull(_cursorIndexOfPaymentTypename)) {
                _tmpTypename = null;
              } else {
                _tmpTypename = cursor.getString(_cursorIndexOfPaymentTypename);
              }
              final String _tmpLabel;
              if (cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpSelected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp_2 != 0;
              _tmpMethod = new DeliveryPaymentMethod(_tmpTypename,_tmpLabel,_tmpType,_tmpSelected);
            }
            final Money _tmpTotal;
            if (cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpTotal = null;
            } else {
              final double _tmpAmount;
              // No null check on the amount, so a NULL amount reads as 0.0, the same as in
              // loadDelivery.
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
              _tmpTotal = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            }
            _tmpPayment = new RestaurantPayment(_tmpMethod,_tmpMoneyRequest,_tmpSummary,_tmpTotal);
          }
          final TimestampOutput _tmpCreatedAt;
          // Creation time, rating and estimation each come back only when their single column is
          // non-NULL.
          if (!(cursor.isNull(_cursorIndexOfValue))) {
            final String _tmpValue;
            if (cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = cursor.getString(_cursorIndexOfValue);
            }
            _tmpCreatedAt = new TimestampOutput(_tmpValue);
          } else {
            _tmpCreatedAt = null;
          }
          final RestaurantRating _tmpCustomerRating;
          if (!(cursor.isNull(_cursorIndexOfScore))) {
            final String _tmpScore;
            if (cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = cursor.getString(_cursorIndexOfScore);
            }
            _tmpCustomerRating = new RestaurantRating(_tmpScore);
          } else {
            _tmpCustomerRating = null;
          }
          final RestaurantDeliveryEstimation _tmpEstimation;
          if (!(cursor.isNull(_cursorIndexOfEstimatedDeliveredAt))) {
            final String _tmpEstimatedDeliveredAt;
            if (cursor.isNull(_cursorIndexOfEstimatedDeliveredAt)) {
              _tmpEstimatedDeliveredAt = null;
            } else {
              _tmpEstimatedDeliveredAt = cursor.getString(_cursorIndexOfEstimatedDeliveredAt);
            }
            _tmpEstimation = new RestaurantDeliveryEstimation(_tmpEstimatedDeliveredAt);
          } else {
            _tmpEstimation = null;
          }
          // Mini rows have no items or customer, so the constructor takes eight values, starting
          // with id, restaurant and status.
          _res.add(new RestaurantDeliveryMini(_tmpId,_tmpRestaurant,_tmpStatus,_tmpPayment,_tmpCreatedAt,_tmpRateEnabled,_tmpCustomerRating,_tmpEstimation));
        }
        return _res;
      }
    };
  }

  /**
   * Reports no converter classes that have to be supplied from outside; this class reaches
   * Converters directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
