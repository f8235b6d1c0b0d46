/*
 * Restriction that carries an age in years and the type name of its result.
 */
package com.calsalia.cocacolaswarm.db

data class AgeRestriction(
  val years: Int,
  val __typename: String
) : Restriction()
