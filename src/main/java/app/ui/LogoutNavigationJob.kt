/*
 * Logs the user out by clearing stored session data off the main thread, then starts HomeActivity
 * as the root of a fresh task, so earlier screens are gone from the back stack.
 */
package app.ui

import android.content.Intent
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutNavigationJob(private val profileFragment: ProfileFragment) {
    suspend fun navigate() {
        // Room's clearAllTables refuses to run on the main thread, and the clear must finish
        // before the new activity starts.
        withContext(Dispatchers.IO) { ClearSessionJob(profileFragment).clear() }
        profileFragment.startActivity(Intent(profileFragment.context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    private class ClearSessionJob(private val profileFragment: ProfileFragment) {
        suspend fun clear() {
            with(profileFragment.viewModel.repository) {
                preferences.edit().putString("wallet_id", null).apply()
                tokenStore.saveCredentials(null, null)
                database.clearAllTables()
            }
        }
    }
}
