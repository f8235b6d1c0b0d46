package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import bundle.BundleUtils
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.Pack
import screen.ScreenState

/**
 * Maps each item in a screen state from a paged row to its pack, leaving the state itself to
 * BundleUtils.mapItems.
 */
internal class PagedDataMapper :
    Function<ScreenState<CategoryPackPaged>, ScreenState<Pack>> {
    override fun apply(screenState: ScreenState<CategoryPackPaged>) =
        BundleUtils.mapItems(screenState, PackSuspendFunction())
}
