/*
 * Adds one blank row whose height comes from an optional dimension resource, for spacing inside a
 * RecyclerView. The height is applied when the holder is created and again on each bind. A null
 * height leaves whatever height the list_item_space layout gives.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import app.util.inflate

/**
 * spaceHeight is mutable, and a new value takes effect the next time the item is bound.
 */
class SpaceAdapter(
    @DimenRes var spaceHeight: Int?,
) : RecyclerView.Adapter<SpaceAdapter.SpaceViewHolder>() {

    override fun onBindViewHolder(holder: SpaceViewHolder, position: Int) {
        // Re-applying the height on bind picks up changes to spaceHeight. A null value skips this,
        // so the height stays as it was.
        spaceHeight?.also(holder::setHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceViewHolder =
        SpaceViewHolder(parent.inflate(R.layout.list_item_space), spaceHeight)

    /**
     * The count is always 1, so this adapter only ever holds a single spacer row.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int =
        R.layout.list_item_space

    class SpaceViewHolder(
        view: View,
        @DimenRes spaceHeight: Int?,
    ) : RecyclerView.ViewHolder(view) {
        val spaceView: Space = view.findViewById(R.id.space)

        init {
            // Sets the height at creation so the first layout already uses it, before any bind.
            spaceHeight?.also(::setHeight)
        }

        fun setHeight(@DimenRes spaceHeight: Int) {
            // Replaces the Space's layout params with width 0 and the resource converted to whole
            // pixels, dropping any params from the layout file.
            spaceView.layoutParams = ViewGroup.LayoutParams(0, itemView.context.resources.getDimensionPixelOffset(spaceHeight))
        }
    }
}
