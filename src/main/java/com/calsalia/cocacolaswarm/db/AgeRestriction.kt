package com.calsalia.cocacolaswarm.db

/**
 * __typename is carried so this can be told apart from other Restriction subclasses.
 */
internal data class AgeRestriction(
  val years: Int,
  override val __typename: String
) : Restriction()
