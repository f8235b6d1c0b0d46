/*
 * Holds a UTC timestamp string and parses it on first read into a cached Date that every formatted
 * getter reads; fromDate goes the other way, writing a Date in the same pattern.
 */
package com.calsalia.wabi.shareddb

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TimestampOutput(val value: String) {
    /**
     * Parse cache; it is declared outside the constructor, so equals and hashCode ignore it.
     */
    private var _date: Date? = null
    val date: Date get() {
        if (_date == null)
            _date = SimpleDateFormat(DATE_FORMAT_LONG, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(value)
        return _date!!
    }

    /**
     * Formats with the default locale and time zone, not UTC.
     */
    val formattedDate: String get() =
        DateFormat.getDateInstance(DateFormat.SHORT).format(date)

    val formattedDateTime: String get() =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)

    val formattedTime: String get() =
        DateFormat.getTimeInstance(DateFormat.SHORT).format(date)


    companion object {
        @SuppressLint("SimpleDateFormat")
        fun fromDate(date: Date) : TimestampOutput {
            return TimestampOutput(
                SimpleDateFormat(DATE_FORMAT_LONG, Locale.US).also {
                    it.timeZone = TimeZone.getTimeZone("UTC")
                }.format(date)
            )
        }

        const val COLS = """{value(format: DATE_ISO)}"""

        private const val DATE_FORMAT_LONG = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
