/*
 * Pairs an address kind with a display value; fields requests that value in the given language
 * tag.
 */
package com.calsalia.cocacolaswarm.db

data class AddressType(
  val addressType: String,
  val value: String
) {
  companion object {
    const val HOUSE = "HOUSE"
    const val BUILDING = "BUILDING"
    const val OTHER = "OTHER"
    fun fields(languageTag: String) = "{addressType value(languageTag:\"$languageTag\")}"
  }
}
