/*
 * Publishes the discount state from SharedPreferences as LiveData. While observed, it reloads
 * everything on activation and again on any preference change, whatever key changed. Which key
 * supplies the percent depends on whether a customer id is stored.
 */
package app.restriction

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData

class SpecialDiscountLiveData(val preferences: SharedPreferences) : LiveData<SpecialDiscountLiveData.SpecialDiscount>() {
    data class SpecialDiscount(val hasAskedDiscount: Boolean, val percent: String?, val maxAmountLimit: String)
    companion object {
        fun load(preferences: SharedPreferences): SpecialDiscount {
            val hasAskedDiscount = preferences.getBoolean("discount_submitted", false)
            // With no customer id, or an empty one, the percent comes from "discount_value";
            // otherwise it comes from "discount".
            val percent = if (preferences.getString("customer_id", null).isNullOrEmpty())
                preferences.getString("discount_value", null)
            else
                preferences.getString("discount", null)
            // Never null: a missing "discount_text" becomes an empty string.
            val maxAmountLimit = preferences.getString("discount_text", null) ?: ""

            return SpecialDiscount(hasAskedDiscount, percent, maxAmountLimit)
        }
    }

    /**
     * Held in a field so the same instance can be unregistered. SharedPreferences keeps listeners
     * only weakly.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> value = load(preferences) }

    override fun onActive() {
        value = load(preferences)
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun clearDiscount() {
        // Acts only when customer_id is stored. Putting null removes both keys, so load then gives
        // a null percent and an empty limit, unless customer_id is empty, in which case
        // "discount_value" is still read.
        if(preferences.getString("customer_id", null) != null) {
            preferences.edit {
                putString("discount",null)
                putString("discount_text", null)
            }
        }
    }
}
