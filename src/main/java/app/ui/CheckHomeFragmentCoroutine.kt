/*
 * Loads the home tab version on Dispatchers.IO, off the main thread, then shows a new HomeFragment
 * whose arguments carry the module and that layout.
 */
package app.ui

import androidx.core.os.bundleOf
import app.hometab.HomeTabVersion
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeActivity.checkHomeFragmentCoroutine(module: String?) {
    val layout = withContext(Dispatchers.IO) {
        HomeTabVersion.getHomeTabVersion()
    }
    HomeFragment().apply {
        arguments = bundleOf("module" to module, "layout" to layout)
        showFragment(this, module != null)
    }
}
