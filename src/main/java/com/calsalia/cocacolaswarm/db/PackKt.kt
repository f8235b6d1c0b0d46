@file:JvmName("PackKt")

package com.calsalia.cocacolaswarm.db

// Takes the restriction from the first pack that has one of the requested kind
fun findTimeRestriction(packs: List<Pack>?): TimeRestriction? =
  packs?.firstOrNull { pack ->
    pack.restrictions.any { restriction ->
      restriction is TimeRestriction
    }
  }?.restrictions?.firstOrNull { restriction ->
    restriction is TimeRestriction
  } as? TimeRestriction

/**
 * Returns the first AgeRestriction of the first pack that has one; null when packs is null, empty
 * or has none.
 */
fun findAgeRestriction(packs: List<Pack>?): AgeRestriction? =
  packs?.firstOrNull { pack ->
    pack.restrictions.any { restriction ->
      restriction is AgeRestriction
    }
  }?.restrictions?.firstOrNull { restriction ->
    restriction is AgeRestriction
  } as? AgeRestriction
