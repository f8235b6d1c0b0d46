/*
 * Stateless singleton with no members, so every reference to it is equal.
 */
package com.calsalia.cocacolaswarm.browse.vo

internal object CartTitle
