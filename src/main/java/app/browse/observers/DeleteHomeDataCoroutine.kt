/*
 * Suspends while the view model's repository clears its stored locations.
 */
package app.browse.observers

import com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel

suspend fun HomeDataViewModel.deleteHomeData() = repository.clearLocations()
