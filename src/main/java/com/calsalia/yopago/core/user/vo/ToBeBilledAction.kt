/*
 * Models a billing action whose url, description and image are requested only for the GoToURL
 * variant, so other variants carry none.
 */
package com.calsalia.yopago.core.user.vo

data class ToBeBilledAction(
    val __typename: String,
    val url: String?,
    val description: String?,
    val image: String?,
) {
    /**
     * Compares the raw __typename, which the selection always requests.
     */
    val isRedeem get() = __typename == "Redeem"
    companion object {
        fun fields(locale: String): String = "{__typename ... on GoToURL {url,description(languageTag:\"${locale}\"),image(size:SIZE_336X114)}}"
    }

}
