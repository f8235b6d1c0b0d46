package app.util

/** A count (packs in the cart, units of a line) as the text its label shows. */
fun Int.formatCount(): String = toString()
