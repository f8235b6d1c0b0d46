/*
 * Extracts the pack from a paged category row as a suspend function, which is the form paging's
 * map accepts.
 */
package com.calsalia.cocacolaswarm.browse.vm

import com.calsalia.cocacolaswarm.db.CategoryPackPaged
import com.calsalia.cocacolaswarm.db.Pack

internal class PackSuspendFunction : suspend (CategoryPackPaged) -> Pack {
    override suspend fun invoke(packPaged: CategoryPackPaged) = packPaged.pack
}
