/*
 * Bottom sheet for rating a delivery. show() packs the delivery id, status and restaurant id into
 * arguments, and onViewCreated reads them back into the view model's state holders. The view model
 * then drives the problem list and whether the rate button is enabled. Moving the rating bar goes
 * to RatingChangeListener2, tapping a problem toggles the single selected problem, and the rate
 * button hands both ids to ClickDispatcher with code 2.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.ClickDispatcher
import analytics.events.AnalyticsTracker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantRatingViewModel
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantRatingBinding
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.observers.ErrorMessageBinder
import app.util.FragmentUtils

class RatingDialogFragment : HiltBottomSheetDialog(),
    CustomerProblemAdapter.ProblemListener {

    lateinit var binding: DialogRestaurantRatingBinding
    val viewModel: RestaurantRatingViewModel by viewModels()

    var ratingSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so the sheet theme is applied here and
        // not later.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRestaurantRatingBinding.inflate(
            inflater, container, false
        )
        // Kept in the field for onViewCreated. The next line opens the sheet fully expanded
        // instead of at its peek height, and its cast fails if the dialog is not a
        // BottomSheetDialog.
        this.binding = binding
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.imgClose.setOnClickListener({ dismiss() })
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three arguments are required; checkNotNull throws IllegalStateException if the
        // fragment was not created through show().
        val deliveryId = checkNotNull(requireArguments().getString("delivery_id"))
        val restaurantId = checkNotNull(requireArguments().getString("restaurant_id"))

        // The delivery id goes into ratingState, the status into commentState and the restaurant
        // id into problemsState.
        viewModel.run {
            ratingState.value = deliveryId
            commentState.value = checkNotNull(requireArguments().getString("delivery_status"))
            problemsState.value = restaurantId
        }
        val errorMessageBinder = ErrorMessageBinder()
        // Errors from liveSource are shown through the child fragment manager while this fragment
        // is alive.
        errorMessageBinder.bind(viewModel.liveSource, this, childFragmentManager)
        val adapter = CustomerProblemAdapter(this)
        // Wraps problem chips into centred rows; it is passed to the rating listener instead of
        // being set on the recycler here.
        val layoutManager = FlexboxLayoutManager(requireContext())

        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        binding.recycler.apply {
            this.adapter = adapter
        }
        // The problem list has its layout manager only for ratings of three or less; the last
        // rating that crossed the threshold is kept for the animation.
        binding.rating.setOnRatingBarChangeListener(RatingChangeListener2(this, Ref.FloatRef(), layoutManager))
        viewModel.run {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed and
            // avoids duplicate observers if it is recreated.
            selectableProblems.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            shouldEnableRatingBtn.observe(viewLifecycleOwner) {
                binding.btnRating.isEnabled = it
            }
        }
        binding.btnRating.setOnClickListener(ClickDispatcher(this, deliveryId, restaurantId, 2))
    }
    override fun onProblemSelected(problem: String) {
        viewModel.run {
            // Tapping the selected problem again clears it, and tapping another replaces it, so at
            // most one is held. For example, with A held, tapping A gives null and tapping B gives
            // B.
            problemIdsState.value = if (problemIdsState.value == problem) null else problem
        }
    }

    companion object {
        /**
         * The argument keys must match the ones read in onViewCreated.
         */
        fun show(deliveryId: String, deliveryStatus: String, restaurantId: String, fm: FragmentManager) {
            RatingDialogFragment().let {
                it.arguments = bundleOf(
                    "delivery_id" to deliveryId,
                    "delivery_status" to deliveryStatus,
                    "restaurant_id" to restaurantId
                )

                FragmentUtils.showFragment(it, fm)
            }
        }
    }

}
