/*
 * Models a redeemer fetched over GraphQL and builds the matching selection set, with label and
 * description localized by locale.
 */
package com.calsalia.yopago.core.user.vo

data class Redeemer(
    val __typename: String,
    val id: String,
    val color: String,
    val label: String,
    val description: String,
    val image: String?,
){
    /**
     * Trims whitespace first; parseColor throws on unrecognized color formats.
     */
    val parsedColor get() = android.graphics.Color.parseColor(color.trim())
    companion object {
        fun fields(locale: String) = "{__typename,id,color,label(languageTag:\"$locale\"),description(languageTag:\"$locale\"),image(size:SIZE_213X168)}"
    }
}
