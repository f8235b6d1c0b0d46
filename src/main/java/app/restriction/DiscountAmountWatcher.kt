/*
 * Reformats an amount field after each edit and repositions the cursor. It strips grouping
 * separators, parses with the default locale and formats to two decimals. It then compares
 * separator counts against the pre-edit text in valueHolder, as TextHolderWatcher records it, to
 * choose a cursor position or to keep the previous text. The result is written back with its
 * fraction shrunk and raised. Meanwhile the watcher from watcherHolder is detached.
 */
package app.restriction

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * General text watch for user input, it applies currency formatting in accordance with the locale settings.
 */
class DiscountAmountWatcher(private val editText: EditText, private val valueHolder: Ref.ObjectRef<String?>, private val watcherHolder: Ref.ObjectRef<TextWatcher?>) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) {
            return
        }
        // Taken before any rewrite. Every branch below adjusts this pre-format position.
        var cursor = editText.selectionStart
        if (editable.isNotEmpty()) {
            // A lone decimal separator is parsed as "0", because NumberFormat cannot parse the
            // separator alone.
            val string = editable.toString().replace(groupingSeparator, "")
            val number = if (string == decimalSeparator) getNumberParser().parse("0") else getNumberParser().parse(string)
            number?.let {
                // Always two fraction digits. For example, 12345.5 becomes "12,345.50" in a
                // US-style locale.
                var formatted = formatAmount(it)
                // Grouping counts compare the old text with the new formatted text. Decimal counts
                // compare the old text with the raw edit. A differing decimal count means a
                // separator was just typed or deleted.
                val prevSeparatorCount = valueHolder.element?.count { it.toString() == groupingSeparator } as Int
                val currentSeparatorCount = formatted.count { it.toString() == groupingSeparator }
                val prevDecimalSeparatorCount = valueHolder.element?.count { it.toString() == decimalSeparator } as Int
                val currentDecimalSeparatorCount = editable.count { it.toString() == decimalSeparator }
                val cursorAfterDecimalSeparator = prevDecimalSeparatorCount == currentDecimalSeparatorCount
                when {
                    // NumberFormat returns a Long for integral text, so inputs such as "0" or
                    // "0.00" land here, and the cursor goes just after the leading zero.
                    number == 0L -> cursor = 1
                    (valueHolder.element as String).startsWith("0") && cursor == 2 -> --cursor
                    // Example in a US-style locale: old text "999.00", then 9 typed at the start
                    // gives "9999.00" with the cursor at 1. Formatting adds a comma ("9,999.00")
                    // and the decimal count is unchanged. The old text is shorter, so the cursor
                    // moves to 2, just after "9,".
                    prevSeparatorCount != currentSeparatorCount -> {
                        val lengthAfterSeparatorUpdate = if (cursorAfterDecimalSeparator) {
                            1
                        } else {
                            0
                        }
                        if (valueHolder.element?.isNotEmpty() == true) {
                            if (lengthAfterSeparatorUpdate > 0) {
                                cursor = if ((valueHolder.element as String).length > formatted.length) --cursor else ++cursor
                            } else {
                                // A grouping change that comes with a decimal separator change
                                // discards the edit and keeps the old text. When a separator was
                                // added, the cursor lands just past the existing one.
                                if (currentDecimalSeparatorCount > prevDecimalSeparatorCount) {
                                    cursor = (valueHolder.element as String).indexOf(decimalSeparator) + 1
                                }
                                formatted = valueHolder.element as String
                            }
                        }
                    }
                    // Adding or removing a decimal separator restores the old text when there is
                    // one. This keeps a single separator and the two fixed decimals.
                    prevDecimalSeparatorCount != currentDecimalSeparatorCount -> {
                        if (valueHolder.element?.isNotEmpty() == true) {
                            formatted = valueHolder.element as String
                        }
                        // For a second separator, or a separator typed alone, the cursor moves
                        // just past the decimal separator, so typing continues in the fraction.
                        if (currentDecimalSeparatorCount > 1 || editable.toString() == decimalSeparator) {
                            cursor = formatted.indexOf(decimalSeparator) + 1
                        }
                    }
                }

                // Must be the instance registered on editText. Otherwise the removal below
                // detaches nothing, and setText fires this method again.
                val watcher = watcherHolder.element as TextWatcher
                val smallAmount = SpannableString(formatted)
                // Digits after the decimal separator are drawn at half size and raised as
                // superscript.
                smallAmount.setSpan(RelativeSizeSpan(0.5f), (formatted.indexOf(decimalSeparator) + 1), formatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                smallAmount.setSpan(SuperscriptSpan(), (formatted.indexOf(decimalSeparator) + 1), formatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Detaching around setText keeps the rewrite from triggering this watcher
                // recursively.
                editText.removeTextChangedListener(watcher)
                editText.setText(smallAmount)
                editText.addTextChangedListener(watcher)

                // Clamps the cursor into the new text: past the end goes to the end, and negative
                // goes to the start.
                if (cursor in 0..formatted.length) {
                    editText.setSelection(cursor)
                } else {
                    if (cursor >= 0) {
                        editText.setSelection(formatted.length)
                    } else {
                        // Put cursor to starting position instead of the end
                        editText.setSelection(0)
                    }
                }

            }
        } else {
            // Empty text skips parsing and simply clears the field.
            editText.text?.clear()
        }
    }

    /**
     * Only afterTextChanged acts. The pre-edit text comes from valueHolder instead.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
