/*
 * Pairs localized text with an optional amount; fields selects only the text, by locale.
 */
package com.calsalia.cocacolaswarm.db

data class FreeMoney(
	val text: String,
	val amount: Float?,
) {
	companion object {
		fun fields(locale: String) = "{text(languageTag:\"$locale\")}"
	}
}
