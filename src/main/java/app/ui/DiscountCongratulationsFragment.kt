/*
 * Inflates the discount congratulations screen and wires its close icon and accept button to
 * separate handlers. Each handler gets this fragment and its own numeric code. The discounts view
 * model is scoped to the activity, so it is shared with that activity's other fragments rather
 * than created for this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscountCongratulationsFragment : app.injection.HiltBasicFragment() {
    val viewModel by activityViewModels<DiscountsViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_discount_congratulations,
            container,
            false
        )

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(ClickHandler2(this, 1))

        view.findViewById<View>(R.id.btn_accept).setOnClickListener(app.ui.listeners.DispatchClickListener(this, 2))

        return view
    }
}
