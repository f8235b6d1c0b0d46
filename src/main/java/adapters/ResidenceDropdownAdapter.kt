/*
 * Holds one list that setItems replaces and redraws, and getView and the filter both read that
 * same field, so a new list shows in rows and in filter results at once. label is the only source
 * of text, used for row captions and for the string a chosen result turns into.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * Adapter of a dropdown field (fiscal residences, card issuers, identification types): each item
 * shows the text [label] gives it; the whole list is offered whatever is typed.
 */
class ResidenceDropdownAdapter<T>(private val label: (T) -> String) : BaseAdapter(), Filterable {

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Ids are positions, so an item's id changes when setItems reorders the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The root view of simple_list_item_1 is a TextView, which is what lets the cast below
        // hold for both new and recycled rows.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = label(items[position])
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        // The constraint is ignored: with three items, typing anything returns all three with
        // count 3.
        override fun performFiltering(constraint: CharSequence?) = Filter.FilterResults().apply {
            values = items
            count = items.size
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?): CharSequence = label(resultValue as T)
    }
}
