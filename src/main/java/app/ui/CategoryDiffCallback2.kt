/*
 * Matches CategoryItem rows by category id and treats them as unchanged only when the whole items
 * are equal, so any difference equals detects rebinds the row.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.browse.vo.CategoryItem

object CategoryDiffCallback2 : DiffUtil.ItemCallback<CategoryItem>() {
    override fun areItemsTheSame(
            oldItem: CategoryItem,
            newItem: CategoryItem
    ): Boolean = oldItem.category.id == newItem.category.id

    override fun areContentsTheSame(
            oldItem: CategoryItem,
            newItem: CategoryItem
    ): Boolean = oldItem == newItem
}
