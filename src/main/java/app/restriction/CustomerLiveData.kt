/*
 * Exposes customer profile values kept in SharedPreferences as LiveData<UserInfo>. While observed,
 * it rebuilds the whole UserInfo on activation and again on every preference change, whatever key
 * changed. The companion reads and writes the same keys without an instance, so any edit to these
 * preferences reaches active observers.
 */
package app.restriction

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.calsalia.cocacolaswarm.graphql.DateInput

class CustomerLiveData(val preferences: SharedPreferences) : LiveData<UserInfo>() {
    companion object {
        fun load(preferences: SharedPreferences): UserInfo {
            // Missing ids become empty strings, not null.
            val customerId = preferences.getString("customer_id", null) ?: ""
            val walletId = preferences.getString("wallet_id", null) ?: ""

            val dateOfBirth: DateInput? = loadDateOfBirth(preferences)

            var externalDiscountId : String? = preferences.getString("external_discount_id", null)
            // The external discount id is reported only while no customer id is stored. Once a
            // non-empty customer id exists, it becomes null.
            externalDiscountId = if(customerId.isNullOrEmpty()) {
                externalDiscountId
            } else{
                null
            }
            val viewFirstBuyWithSolteFen = preferences.getBoolean("view_first_buy_with_wabi_pay", false)

            return UserInfo(customerId, walletId, dateOfBirth, externalDiscountId, viewFirstBuyWithSolteFen)
        }

        fun loadDateOfBirth(preferences: SharedPreferences): DateInput? {
            // A date is returned only when the "age" flag is set. Absent parts then default to 0,
            // so the flag with no "year" key gives DateInput(0, month, day).
            val dateOfBirth = if(!preferences.getBoolean("age", false))
                null
            else
                DateInput(
                        preferences.getInt("year", 0),
                        preferences.getInt("month", 0),
                        preferences.getInt("day", 0)
                )

            return dateOfBirth
        }

        fun saveCustomerId(sharedPreferences: SharedPreferences, customerId: String?) {
            // Saving a customer id, including null, which removes the key, also resets
            // "updated_pn" to false.
            sharedPreferences.edit{
                putString("customer_id", customerId)
                putBoolean("updated_pn", false)
            }
        }

        fun saveWalletId(sharedPreferences: SharedPreferences, walletId: String?) {
            sharedPreferences.edit { putString("wallet_id", walletId) }
        }
    }

    /**
     * Kept in a field because SharedPreferences holds listeners weakly, and because the same
     * instance must be passed to unregister.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> value = load(preferences) }

    /**
     * Loads before registering, so a new observer gets current data even if no preference changes
     * afterwards.
     */
    override fun onActive() {
        value = load(preferences)
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * While inactive, changes are not tracked. The load in onActive picks them up.
     */
    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun saveBirthDate(year: Int, month: Int, day: Int){
        // Setting "age" together with the parts makes loadDateOfBirth return a date from now on.
        preferences.edit().putBoolean("age", true).putInt("year", year).putInt("month", month).putInt("day", day).apply()
    }

    fun getCustomerId() = preferences.getString("customer_id", null)

    fun getWalletId() = preferences.getString("wallet_id", null)
}
