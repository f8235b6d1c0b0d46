/*
 * Holds a calendar date as three separate integer fields: year, month and day.
 */
package com.calsalia.cocacolaswarm.graphql

data class DateInput(
    val year: Int,
    val month: Int,
    val day: Int,
)
