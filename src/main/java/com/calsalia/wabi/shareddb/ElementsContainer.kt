/*
 * A generic page of results: the total count together with the elements list.
 */
package com.calsalia.wabi.shareddb

data class ElementsContainer<T>(
    val total: Int,
    val elements: List<T>
) {
    companion object {
        /**
         * Passing {id} gives {elements{id} total}, so the argument must include its own braces.
         */
        fun fields(elementsFields: String): String {
            return "{elements$elementsFields total}"
        }
    }
}
