/*
 * Generic wrapper holding one item of any type, compared by value.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class CartAdapterItem<T>(val item: T)
