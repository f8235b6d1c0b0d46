/*
 * Lists payment methods with a ListAdapter: setLogged copies each card with its selected flag
 * recomputed, and the diff callback decides which rows rebind. Each bound row gets a click that
 * calls the listener. Card rows pass whether the card is still valid, and the new-card row passes
 * its flow flag and amount.
 */
package pay.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.calsalia.yopago.core.entities.Money
import com.wabi.customer.R
import payment.PaymentMethod

/**
 * The wallet's saved cards on the restaurant payment-method screen, the selected one marked, and the
 * row that adds a new card: a card row asks for its security code (Listener.onResultReceived), the
 * new-card row opens the card entry (Listener.onAddNewCardClicked).
 */
class CardPaymentMethodsAdapter(val listener: Listener) :
    ListAdapter<PaymentMethod, CardPaymentMethodsAdapter.CardViewHolder>(PaymentItemDiffCallback) {

    /** Implemented by the screen that shows the list. */
    interface Listener {
        fun onAddNewCardClicked(cashEnabled: Boolean, totalAmount: Money?)
        fun onResultReceived(success: Boolean, id: String, suffix: String)
        fun onInputCleared()
        fun onCancelRequested()
    }

    /** Shows [methods], marking the card whose id is [selectedMethod]. */
    fun setLogged(cashEnabled: Boolean, methods: List<PaymentMethod>, selectedMethod: String?) {
        // Only card items are copied. For example, ids a and b with selectedMethod b mark b alone,
        // and a null selection marks none.
        submitList(methods.map { if (it is PaymentMethod.PaymentMethodCard) it.copy(selected = it.id == selectedMethod) else it })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(parent.inflate(R.layout.list_item_payment_method_restaurant))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Every row shows the card icon; only the title, selection and click differ.
        holder.iconView.setImageResource(R.drawable.ic_card)
        when (val item = getItem(position)) {
            is PaymentMethod.PaymentMethodCard -> {
                // The suffix fills the cards_ends_in string resource.
                holder.titleView.text = holder.itemView.context.getString(R.string.cards_ends_in, item.suffix)
                holder.selectionView.isSelected = item.selected
                // An expired card can't pay: the listener shows why instead of asking for its code.
                holder.itemView.setOnClickListener { listener.onResultReceived(!item.isExpired, item.id, item.suffix) }
            }
            is PaymentMethod.PaymentMethodNewCard -> {
                holder.titleView.setText(R.string.add_new_card)
                // Reset explicitly, since a recycled view may still show a previous card's
                // selection.
                holder.selectionView.isSelected = false
                // Passes the item's flow flag and amount on as cashEnabled and totalAmount.
                holder.itemView.setOnClickListener { listener.onAddNewCardClicked(item.isFlowEnabled, item.amount) }
            }
            else -> holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Looks up the three views once per holder, so every later bind reuses them.
     */
    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.img_icon)
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val selectionView: ImageView = view.findViewById(R.id.img_selection)
    }
}
