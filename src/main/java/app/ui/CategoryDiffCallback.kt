/*
 * Tells DiffUtil that categories with equal ids are the same row, which is rebound only when the
 * two categories are not equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.Category

object CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(
        oldItem: Category,
        newItem: Category
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Category,
        newItem: Category
    ): Boolean {
        return oldItem == newItem
    }
}
