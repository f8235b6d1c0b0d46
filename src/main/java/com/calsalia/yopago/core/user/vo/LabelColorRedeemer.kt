/*
 * Holds a redeemer's label and color string, and parses the color into an Android color int when
 * asked.
 */
package com.calsalia.yopago.core.user.vo

import android.graphics.Color

data class LabelColorRedeemer(
    val color: String,
    val label: String
) {
    /**
     * Trims the string first; Color.parseColor throws on a color string it does not recognize.
     */
    val parsedColor get() = Color.parseColor(color.trim())
    companion object {
        fun fields(locale: String) = "{color,label(languageTag:\"$locale\")}"
    }
}
