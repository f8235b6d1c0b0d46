/*
 * Lists a restaurant's payment methods and reports taps to a PaymentMethodListener. Each row has
 * an icon, a label, a selection state and an optional cash-amount card. Rows flagged
 * isRestaurantCashEnabled are drawn gray and cannot be tapped. Other rows show their selection and
 * the entered amount with its currency. On these rows a tap on the row reports a method selection,
 * and a tap on the card reports a cash-amount change. setCashAmount and cashAmountChanged both
 * rebind every row through notifyDataSetChanged.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.restriction.formatAmount
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel.PaymentMethodItem
import com.calsalia.cocacolaswarm.databinding.ListItemPaymentMethodRestaurantBinding
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.yopago.core.entities.Money
import app.util.setTextColorRes

class RestaurantPaymentMethodAdapter(
    val listener: PaymentMethodListener,
) : ListAdapter<PaymentMethodItem, ViewHolder>(
    RestaurantPaymentMethodDiffCallback
) {

    private var cashAmount: Double? = null

    /** The customer's cash amount changed: rows are rebound so the amount row shows it. */
    fun setCashAmount(amount: Double?) {
        cashAmount = amount
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row without running the diff, so it takes effect even when the submitted list
     * is unchanged.
     */
    fun cashAmountChanged() = notifyDataSetChanged()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = PaymentMethodViewHolder(
        ListItemPaymentMethodRestaurantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only creates PaymentMethodViewHolder, so this cast holds.
        holder as PaymentMethodViewHolder
        val item = getItem(position)
        with(holder.binding) {
            // Only the exact type string CASH gets the cash icon; any other type shows the card
            // icon.
            val res = if (item.paymentMethod.type == "CASH") {
                R.drawable.ic_cash
            } else {
                R.drawable.ic_card
            }
            imgIcon.setImageResource(res)
            txtTitle.text = item.paymentMethod.label
            // Rows in this state cannot be tapped, because both the row's and the card's click
            // listeners are cleared.
            if (item.isRestaurantCashEnabled) {
                txtTitle.setTextColorRes(R.color.gray_989fb3)
                holder.itemView.setOnClickListener(null)
                cashPaymentCard.isGone = true
                cashPaymentCard.setOnClickListener(null)
            } else {
                // A selected method shows its cash card, its divider and a filled radio; an
                // unselected one gets an empty radio, and its card is hidden because selected is
                // false here.
                if (item.paymentMethod.selected) {
                    cashPaymentCard.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    imgSelection.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_btn_on)
                } else {
                    imgSelection.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_btn_off)
                    cashPaymentCard.isGone =
                        item.paymentMethod.selected.not()
                }
                // With no payment amount the amount text is cleared and hidden; the title layout
                // and colour are left untouched, so a recycled holder may keep those from an earlier bind.
                if (item.paymentAmount == null) {
                    txtPaymentAmount.isVisible = false
                    txtPaymentAmount.text = null
                }
                // With an amount, the title's top constraint is unset and given a fixed margin,
                // the title turns blue, and the amount text is shown. If the currency or its
                // currency field is null, the amount view is made visible but its text is not set.
                item.paymentAmount?.let { amount ->
                    txtCustomerCashPaymentTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // -1 is ConstraintLayout.LayoutParams.UNSET
                        topToBottom = -1
                        topMargin = holder.itemView.resources.getDimensionPixelSize(R.dimen.payment_method_customer_payment_amount_margin_top)
                    }
                    txtCustomerCashPaymentTitle.setTextColorRes(R.color.blue_1016c1)
                    txtPaymentAmount.isVisible = true
                    item.currency?.currency?.let { currency ->
                        txtPaymentAmount.text = txtPaymentAmount.context.getString(
                            R.string.cash_amount_text,
                            formatAmount(amount),
                            currency
                        )
                    }
                    lytCustomerCashPaymentAmount.setBackgroundResource(
                        R.color.white
                    )
                }
                // showSelection switches between the radio, and the chevron plus icon; the divider
                // gets its top margin only in selection mode.
                imgSelection.isVisible = item.showSelection
                imgChevron.isVisible = item.showSelection.not()
                imgIcon.isVisible = item.showSelection.not()
                divider.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = if (item.showSelection) {
                        holder.itemView.context.resources.getDimensionPixelSize(R.dimen.divider_margin_top)
                    } else {
                        0
                    }
                }
                // Enabled rows reset the title colour that the disabled branch may have set on a
                // recycled holder.
                txtTitle.setTextColorRes(R.color.blue_424f74)
                holder.itemView.setOnClickListener { listener.onPaymentMethodSelected(item.paymentMethod) }
                // The card reports the row's current amount and currency, and either one may be
                // null.
                cashPaymentCard.setOnClickListener { listener.onCashAmountChanged(item.paymentAmount, item.currency) }
            }
        }
    }

    interface PaymentMethodListener {
        fun onPaymentMethodSelected(paymentMethod: DeliveryPaymentMethod)
        fun onCashAmountChanged(amount: Double?, currency: Money?)
    }

    class PaymentMethodViewHolder(
        val binding: ListItemPaymentMethodRestaurantBinding,
    ) : ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
