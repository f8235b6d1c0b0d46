/*
 * Helpers for writing an embedded Money's columns into a prepared statement: bindAmount binds the
 * amount and returns the text for the caller to bind, and bindNulls sets an absent value's columns
 * to NULL.
 */
package com.calsalia.cocacolaswarm.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import com.calsalia.wabi.shareddb.Money

/**
 * Binds the amount of an embedded [money] at [index] and returns its text, which the DAO binds
 * next (the currency follows at index + 2).
 */
fun bindAmount(money: Money, stmt: SupportSQLiteStatement, index: Int): String? {
    stmt.bindDouble(index, money.amount)
    return money.text
}

/**
 * Binds NULL at every given index: the columns of an absent embedded value, so that it reads back
 * as null.
 */
fun bindNulls(stmt: SupportSQLiteStatement, vararg indexes: Int) {
    for (index in indexes) stmt.bindNull(index)
}
