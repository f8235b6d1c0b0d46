/*
 * Parses the country_codes string array once, on first use, into country entries and picks a
 * default country from the device locale.
 */
package app.country

import android.content.Context
import androidx.annotation.DrawableRes
import com.wabi.customer.R
import java.util.Locale
import phone.MessageResult

/**
 * The countries a phone number can be entered for, read from the `country_codes` resource
 * (one "ISO|name|dialling code|uses WhatsApp" entry each).
 */
class CountryCodeStore(private val context: Context) {

    data class CountryCodeValue(
        val iso: String,
        val name: String,
        val code: String,
        @DrawableRes val flagRes: Int,
        val usesWhatsApp: Boolean
    ) : MessageResult.Success(code, flagRes)

    val countries: List<CountryCodeValue> by lazy {
        /**
         * Each entry needs at least four '|'-separated parts or the destructuring throws
         * IndexOutOfBoundsException; extra parts are ignored, and only "true" in any letter case
         * sets usesWhatsApp.
         */
        context.resources.getStringArray(R.array.country_codes).map { entry ->
            val (iso, name, code, whatsApp) = entry.split('|')
            CountryCodeValue(iso, name, code, R.drawable.ic_flag_placeholder, whatsApp.toBoolean())
        }
    }

    val items: List<CountryCodeValue> get() = countries

    /** The country of the device's locale, when the list holds it. */
    fun currentCountry(): CountryCodeValue? =
        countries.firstOrNull { it.iso.equals(Locale.getDefault().country, ignoreCase = true) }

    /**
     * Falls back to the first listed country, so an empty array makes this throw
     * NoSuchElementException.
     */
    fun defaultCountry(): CountryCodeValue = currentCountry() ?: countries.first()
}
