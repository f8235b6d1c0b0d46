/*
 * Shows at most one row, holding the pack quantity and an optional tax-included label. Each setter
 * stores its value and redraws the list.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import app.util.inflate

class PacksQuantityAdapter : RecyclerView.Adapter<PacksQuantityAdapter.PacksQuantityViewHolder>() {
    private var quantity: Int? = null
    private var taxIncluded: Boolean? = null

    fun setTaxIncluded(taxIncluded: Boolean?) {
        this.taxIncluded = taxIncluded
        notifyDataSetChanged()
    }

    fun setQuantity(quantity: Int?) {
        this.quantity = quantity
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_packs_quantity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacksQuantityViewHolder {
        return PacksQuantityViewHolder(parent.inflate(R.layout.list_item_packs_quantity))
    }

    /**
     * checkNotNull cannot fail here, because getItemCount returns 0 while quantity is null, so no
     * row is bound until setQuantity receives a number.
     */
    override fun onBindViewHolder(holder: PacksQuantityViewHolder, position: Int) {
        val quantity = checkNotNull(this.quantity)
        // A null taxIncluded hides the label, just as false does.
        holder.taxText.isVisible = taxIncluded == true
        holder.quantityText.text = holder.quantityText.context.getString(R.string.txt_amount_products, quantity)
    }

    /**
     * For example, setQuantity(3) gives one row showing the amount string for 3, and
     * setQuantity(null) empties the list.
     */
    override fun getItemCount(): Int {
        return if (quantity == null) 0 else 1
    }

    class PacksQuantityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val quantityText: TextView = view.findViewById(R.id.txt_packs_quantity)
        val taxText: TextView = view.findViewById(R.id.txt_tax_included)
    }
}
