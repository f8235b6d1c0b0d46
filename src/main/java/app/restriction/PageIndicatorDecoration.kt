/*
 * Draws a row of line-shaped page dots below a horizontally scrolled RecyclerView, one per adapter
 * item, and slides a highlight from the current page's dot toward the next one as the list
 * scrolls. Sizes are fixed dp values converted to pixels once at construction, using the system
 * display density. getItemOffsets reserves a bottom band in every item, and onDraw paints into
 * that band: first all dots in the inactive color, then the active segment over them. onDraw casts
 * the layout manager to LinearLayoutManager, so a different layout manager makes it throw.
 */
package app.restriction

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorDecoration(
    private val activeColor: Int,
    private val inactiveColor: Int
) : RecyclerView.ItemDecoration() {

    private val interpolator = AccelerateDecelerateInterpolator()
    private val bottomMargin: Int
    private val dotWidth: Float
    private val dotSpacing: Float

    private val paint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        // The stroke is 6 dp thick, and the round caps extend each line by half the stroke width
        // past both ends, so each dot looks longer than dotWidth.
        strokeWidth = 6 * Resources.getSystem().displayMetrics.density
        style = Paint.Style.STROKE
    }

    private companion object {
        private const val INDICATOR_SIZE = 9f
        private const val INDICATOR_SPACING = 8f
        private const val BOTTOM_MARGIN = 12
    }

    init {
        val density = Resources.getSystem().displayMetrics.density
        bottomMargin = (BOTTOM_MARGIN * density).toInt()
        dotWidth = INDICATOR_SIZE * density
        dotSpacing = INDICATOR_SPACING * density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets bottomMargin of extra bottom space, and onDraw draws the dots at y =
        // parent.height - bottomMargin / 2, the middle of that band.
        outRect.bottom = bottomMargin
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // center indicators horizontally
        val adapterItemCount = parent.adapter?.itemCount ?: 0
        val dotsWidth = adapterItemCount * dotWidth
        val separatorsWidth = maxOf(0, adapterItemCount - 1) * dotSpacing
        val entireWidth = dotsWidth + separatorsWidth
        // Example at density 2 with 3 items: dotWidth 18, dotSpacing 16, entireWidth 3*18 + 2*16 =
        // 86, so a 1080 px wide list starts the row at x = 497.
        val startX = (parent.width - entireWidth) / 2f
        // center vertically in the allotted space
        val y = parent.height - (bottomMargin / 2f)

        paint.color = inactiveColor
        var x = startX
        for (i in 0 until adapterItemCount) {
            canvas.drawLine(x, y, x + dotWidth, y, paint)
            x += dotWidth + dotSpacing
        }

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // If no view exists at that position, for example in an empty list, only the inactive dots
        // remain drawn.
        val firstVisibleView = layoutManager.findViewByPosition(firstPosition) ?: return
        // get offset of active view from the left of the screen
        val offset = -firstVisibleView.left
        // Progress is 0 when the first visible page is flush with the left edge and grows toward 1
        // as it scrolls out. For example, left = -540 with width 1080 gives 0.5. The
        // accelerate-decelerate curve maps 0.5 to 0.5 and 0.25 to about 0.15.
        val rawProgress = offset / firstVisibleView.width.toFloat()
        val progressPercent = interpolator.getInterpolation(rawProgress)

        // draw the highlight
        paint.color = activeColor
        val totalSpacing = dotWidth + dotSpacing

        // When not scrolling, the highlight exactly covers the dot at firstPosition.
        if (progressPercent == 0f) {
            val highlightStart = startX + (firstPosition * totalSpacing)
            canvas.drawLine(highlightStart, y, highlightStart + dotWidth, y, paint)

        } else {
            val currentPageDotOffset = startX + (totalSpacing * firstPosition)
            // While scrolling, the current dot's highlight shrinks from its left edge as progress
            // grows.
            val highlightStart = currentPageDotOffset + progressPercent * dotWidth
            canvas.drawLine(
                highlightStart, y,
                currentPageDotOffset + dotWidth, y, paint
            )

            // At the same time, the next dot fills from its left edge by the same fraction, so the
            // highlight seems to travel right. The last page has no following dot.
            if (firstPosition < adapterItemCount - 1) { // change color of next indicator
                val nextDotOffset = currentPageDotOffset + totalSpacing
                canvas.drawLine(
                    nextDotOffset, y,
                    nextDotOffset + progressPercent * dotWidth, y, paint
                )
            }
        }
    }
}
