/*
 * Pages through a fixed list of onboarding slides, each showing an image above a text. The list is
 * submitted once at construction and diffed with OnBoardingSlideDiffCallback. The only view type
 * is the slide layout id, which onCreateViewHolder inflates directly.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.wabi.customer.R

class OnBoardingSlidesAdapter : ListAdapter<OnBoardingSlide, OnBoardingSlidesAdapter.SlideViewHolder>(OnBoardingSlideDiffCallback) {
    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.img)
        val textView: TextView = itemView.findViewById(R.id.txt)
    }
    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val slide = getItem(position)
        // A slide holds only resource ids, so both views load their content by id.
        holder.imageView.run { setImageResource(slide.img) }
        holder.textView.run { setText(slide.txt) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SlideViewHolder {
        return SlideViewHolder(parent.inflate(viewType))
    }

    override fun getItemViewType(position: Int): Int = R.layout.list_item_on_boarding_slide

    init {
        // The list has five entries, and the last two repeat the first two. Because slides match
        // by text resource, the diff treats each repeat as the same item as its earlier twin.
        submitList(
            listOf(
                OnBoardingSlide(R.drawable.img_on_boarding_slide_3, R.string.on_boarding_wabiflash),
                OnBoardingSlide(R.drawable.img_on_boarding_slide_1, R.string.on_boarding_better_price),
                OnBoardingSlide(R.drawable.img_on_boarding_slide_2, R.string.on_boarding_free_shipping),
                OnBoardingSlide(R.drawable.img_on_boarding_slide_3, R.string.on_boarding_wabiflash),
                OnBoardingSlide(R.drawable.img_on_boarding_slide_1, R.string.on_boarding_better_price)
            )
        )
    }
}
