package app.ui

import androidx.recyclerview.widget.GridLayoutManager

/**
 * [GridLayoutManager.SpanSizeLookup] implementation that ensures that an item on position 0 takes all [spanCount] and all other items
 * take 1.
 */
class HeaderSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Position 0 spans the full row; e.g. with spanCount 3 it takes 3 columns and every other item
     * takes 1.
     */
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) spanCount else 1
    }
}
