/*
 * Shows the empty-cart screen in one of two modes, chosen by the delivery_id argument. Without it,
 * the button navigates home through the activity-scoped view model. With it, the texts describe a
 * current delivery and the button's click goes to a listener that holds that id.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.databinding.FragmentEmptyCartBinding
import app.browse.observers.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyCartFragment : HiltBaseFragment() {
    private val viewModel by activityViewModels<NavigationViewModel>()
    private val binding by FragmentViewDataBindingDelegate(FragmentEmptyCartBinding::class.java, this)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle, so
        // callers must pass one even when delivery_id is absent.
        val deliveryId = requireArguments().getString("delivery_id")

        if (deliveryId == null) {
            // Default behavior
            binding.btnViewPacks.setOnClickListener {
                viewModel.navigate(R.id.my_home, true)
            }
        } else {
            // Delivery-specific behavior
            binding.txtTitleExplanation.setText(R.string.has_current_delivery_title)
            binding.txtSubtitleExplanation.setText(R.string.has_current_delivery_msg)
            binding.btnViewPacks.setText(R.string.cards_button_go_to_detail)
            binding.btnViewPacks.setOnClickListener(app.click.ClickActionListener(this, deliveryId, 2))
        }
    }

    companion object
}
