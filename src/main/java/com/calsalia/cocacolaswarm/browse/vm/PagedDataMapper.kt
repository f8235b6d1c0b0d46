package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import androidx.paging.PagingData
import androidx.paging.map
import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.Pack

/**
 * Maps each item of the paging data from a paged row to its pack.
 */
internal class PagedDataMapper :
    Function<PagingData<CategoryPackPaged>, PagingData<Pack>> {
    override fun apply(screenState: PagingData<CategoryPackPaged>) =
        screenState.map(PackSuspendFunction())
}
