/*
 * Carries the cart button's maxWeightReached flag, text resource id and click listener.
 */
package app.browse.observers

import android.view.View

data class ButtonInfo(val maxWeightReached: Boolean, val text: Int, val clickListener: View.OnClickListener)
