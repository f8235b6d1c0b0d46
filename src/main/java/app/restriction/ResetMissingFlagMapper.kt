/*
 * Maps a missing-items pair to its show flag and, when the flag is true, resets it on the cart to
 * false.
 */
package app.restriction

import androidx.arch.core.util.Function
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem

class ResetMissingFlagMapper(val cart: GroceriesCartViewModel2) :
    Function<Pair<List<RepeatOrderMissingItem>?, Boolean>, Boolean> {
    override fun apply(input: Pair<List<RepeatOrderMissingItem>?, Boolean>): Boolean {
        val (_, showDialog) = input

        // The reset writes missingItems again with the same list and a false flag.
        if (showDialog)
            cart.updateMissingItemsFlag(shouldShow = false)

        return showDialog
    }
}
