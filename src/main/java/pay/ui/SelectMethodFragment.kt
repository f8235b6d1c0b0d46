package pay.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding
import com.calsalia.yopago.core.entities.Money
import com.wabi.customer.R

/**
 * The payment-method list of a money request (arguments "arg_mr", "arg_amount"); its rows are
 * payment.PaymentMethod, and the new-card row reaches the host's [Listener]. Written from its
 * callers: ClickHandler3, ViewModelObserver2 8, LiveDataDispatcher 24, ObserverAdapter 19,
 * app/observers/ObserverDispatcher (amount left) and app/ui/ActionClickListener.kt (new card).
 */
class SelectMethodFragment : Fragment() {

    /** Implemented by the host activity. */
    interface Listener {
        fun onNewCardSelected(isFlowEnabled: Boolean, amount: Money?)
    }

    @JvmField
    var binding: FragmentSelectMethodBinding? = null

    lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectMethodBinding.bind(inflater.inflate(R.layout.fragment_select_method, container, false))
        this.binding = binding
        return binding.root
    }

    companion object {
        fun newInstance(moneyRequestId: String, amount: Money) = SelectMethodFragment().apply {
            arguments = bundleOf("arg_mr" to moneyRequestId, "arg_amount" to amount)
        }
    }
}
