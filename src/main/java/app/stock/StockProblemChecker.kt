/*
 * A read-only contract: callers can only observe, and getScreensContainer wraps each emission in a
 * Result, so failures arrive as values.
 */
package app.stock

import androidx.lifecycle.LiveData
import app.net.Result
import app.observers.FormState
import com.calsalia.cocacolaswarm.browse.vo.StockProblemItem
import com.calsalia.cocacolaswarm.db.HomeScreensContainer

/**
 * The home screens of the selected address and the loading state of the home categories, shared by
 * the home and stock-problem view models through delegation.
 */
interface StockProblemChecker {
    val categoriesForm: FormState
    fun getScreensContainer(): LiveData<Result<HomeScreensContainer>>

    /** The warnings for a first home tab that is sleeping or in high demand; empty otherwise. */
    val stockProblems: LiveData<List<StockProblemItem>>
}
