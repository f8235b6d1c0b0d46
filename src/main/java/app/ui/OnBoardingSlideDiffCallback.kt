/*
 * Identifies a slide by its text resource alone, so slides sharing a text count as one item;
 * contents compare every field.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

object OnBoardingSlideDiffCallback : DiffUtil.ItemCallback<OnBoardingSlide>() {
    override fun areItemsTheSame(oldItem: OnBoardingSlide, newItem: OnBoardingSlide): Boolean {
        return oldItem.txt == newItem.txt
    }

    override fun areContentsTheSame(oldItem: OnBoardingSlide, newItem: OnBoardingSlide): Boolean {
        return oldItem == newItem
    }
}
