/*
 * Lists the three kinds a modifier can take; no other values exist.
 */
package com.calsalia.cocacolaswarm.buy.vo

enum class ModifierType { RADIO, CHECKBOX, QUANTITY }
