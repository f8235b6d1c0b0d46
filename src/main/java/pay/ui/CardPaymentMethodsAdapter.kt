package pay.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui2.DeliveryPaymentMethodDiffCallback
import app.util.inflate
import com.calsalia.cocacolaswarm.buy.vo.getIcon
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.yopago.core.entities.Money
import com.wabi.customer.R

/**
 * The logged user's card payment methods on the restaurant payment-method screen, the selected
 * one marked.
 */
class CardPaymentMethodsAdapter(val listener: Listener) :
    ListAdapter<DeliveryPaymentMethod, CardPaymentMethodsAdapter.CardViewHolder>(DeliveryPaymentMethodDiffCallback) {

    /** Implemented by the screen that shows the list. */
    interface Listener {
        fun onAddNewCardClicked(cashEnabled: Boolean, totalAmount: Money?)
        fun onResultReceived(success: Boolean, id: String, suffix: String)
        fun onInputCleared()
        fun onCancelRequested()
    }

    /** Shows [methods], marking the one whose type is [selectedMethod]. */
    fun setLogged(cashEnabled: Boolean, methods: List<DeliveryPaymentMethod>, selectedMethod: String?) {
        submitList(methods.map { it.copy(selected = it.type == selectedMethod) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(parent.inflate(R.layout.list_item_payment_method_restaurant))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        getItem(position).also { item ->
            holder.iconView.setImageResource(item.getIcon(false))
            holder.titleView.text = item.label
            holder.selectionView.isSelected = item.selected
        }
    }

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.img_icon)
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val selectionView: ImageView = view.findViewById(R.id.img_selection)
    }
}
