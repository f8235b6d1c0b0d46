/*
 * Joins the two parts as given, so a blank country leaves a leading space.
 */
package app.format

/** Formats a phone number for display: the country prefix, a space, then the number. */
object PhoneFormatter {
    fun format(country: String, phone: String): String = "$country $phone"
}
