/*
 * Tells DiffUtil that two Pack entries are the same row when their ids match, and unchanged when
 * they are equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.Pack

internal object PackDiffCallback : DiffUtil.ItemCallback<Pack>() {
    override fun areItemsTheSame(oldItem: Pack, newItem: Pack): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Pack, newItem: Pack): Boolean = oldItem == newItem
}
