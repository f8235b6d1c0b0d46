/*
 * Drives the out-of-coverage home screen. Its button is handled by a ClickListener bound to this
 * fragment. A nullable discount flag switches a popup between its offer step and its
 * congratulations step. The saved-coordinates result shows either a confirmation toast or an
 * inline error.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.OutOfCoverViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeOutOfCoverBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OutOfCoverFragment : HiltHomeOutOfCoverFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val viewModel: OutOfCoverViewModel by viewModels()

    private val binding by FragmentViewDataBindingDelegate(FragmentHomeOutOfCoverBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(ClickListener(this, 1))

        // The discount value is a nullable flag. True or false picks the popup step, and null
        // leaves both layouts as they are.
        viewModel.discountLiveData.observe(viewLifecycleOwner) { discount ->
            /* Renders the popUp only if we have a discount */
            if (discount != null) {
                renderPopupDiscountInfo(discount)
            }
        }

        // Non-null coordinates only show a toast. Null hides the saving container and reveals the
        // error text instead.
        viewModel.coordinatesLiveData.observe(viewLifecycleOwner) { coordinates ->
            if (coordinates != null) {
                Toast.makeText(requireContext(), R.string.out_of_cover_saved_coordinates, Toast.LENGTH_SHORT).show()
            } else {
                binding.containerSaving.visibility = View.GONE
                binding.textErrorSave.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the discount offer (step 1) until the discount was asked for, then the congratulations
     * (step 2).
     */
    private fun renderPopupDiscountInfo(hasAskedDiscount: Boolean) {
        // The two layouts always take opposite visibility, so exactly one step is on screen. True
        // shows relativeLayout, and false shows constraintLayout.
        binding.constraintLayout.visibility = if (hasAskedDiscount) View.GONE else View.VISIBLE
        binding.relativeLayout.visibility = if (hasAskedDiscount) View.VISIBLE else View.GONE
    }
}
