/*
 * Stateless singleton, so its identity is its only content.
 */
package com.calsalia.cocacolaswarm.browse.vo

internal object AddMoreItems
