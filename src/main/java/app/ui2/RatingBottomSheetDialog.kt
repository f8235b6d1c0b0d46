/*
 * Shows a bottom sheet where the customer rates a delivery. It reads its setup from the arguments
 * built by newInstance: delivery id, carrier id, delivery status and the showCarrier flag. The
 * view model drives the problem-tag chips, the selected tag, the submit state and result, and,
 * when showCarrier is set, the carrier info. Connectivity enables or disables the inputs. When a
 * sheet that shows the carrier is dismissed, a network-constrained worker is queued with the
 * delivery id. onCreateView must run before onDismiss, because onDismiss reads deliveryId.
 */
package app.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel
import com.calsalia.cocacolaswarm.databinding.DialogRatingBinding
import com.calsalia.cocacolaswarm.db.DeliveryStatus
import androidx.lifecycle.SharedScreenObserver
import app.observers.DispatchingObserver
import com.calsalia.cocacolaswarm.worker.DismissDeliveryWorker
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.ui.CartItemAdapter
import app.observers.ConnectivityLiveData
import app.ui.DispatchClickListener
import app.ui.SwitchObserver
import kotlin.jvm.internal.Ref
import results.dataOrNull
import app.observers.ErrorMessageBinder
import javax.inject.Inject

class RatingBottomSheetDialog : HiltBottomSheetFragmentBase(), CustomerRatingProblemAdapter.ProblemSelectListener {

    @Inject lateinit var workManager: WorkManager
    val viewModel by viewModels<RatingViewModel>()
    lateinit var binding: DialogRatingBinding
    /**
     * Read from the "show_carrier" argument. It switches between the first-rating layout with
     * carrier card and close icon and the store-only layout with an image.
     */
    private var showCarrier = false
    var isCarrierLoaded = false
    /**
     * Set from the "delivery_id" argument in onCreateView. onViewCreated passes it to the view
     * model, and onDismiss hands it to the worker.
     */
    lateinit var deliveryId: String
    lateinit var deliveryDetailProductsAdapter: CartItemAdapter
    @Inject lateinit var connectionLiveData: ConnectivityLiveData

    @Inject lateinit var analyticsHelper: AnalyticsTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRatingBinding.inflate(inflater, container, false)
        // A missing "delivery_id" argument fails fast with an IllegalStateException, so the dialog
        // must be created through newInstance or an equivalent bundle.
        deliveryId = requireArguments().getString("delivery_id")
            ?: error("Required value was null.")
        // getBoolean returns false when the key is absent, which gives the store-only layout.
        showCarrier = requireArguments().getBoolean("show_carrier")
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.cardCarrier.isVisible = showCarrier
        binding.imgClose.isVisible = showCarrier
        binding.img.isVisible = !showCarrier
        // The title is set only when the status string maps to a DeliveryStatus. For an unknown
        // status, the titles keep their layout defaults. A missing status argument throws.
        if (DeliveryStatus.from(requireArguments().getString("delivery_status") ?: error("Required value was null.")) != null) {
            if(showCarrier) {
                binding.txtTitle.setText(R.string.unrated_order_first_title)
                binding.txtSecondTitle.isVisible = true
            } else {
                binding.txtTitle.setText(R.string.rate_store_title)
                binding.txtSecondTitle.isVisible = false
            }
        }

        binding.rating.setOnRatingBarChangeListener(RatingChangeListener(this, Ref.FloatRef()))
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Dismissing a sheet that shows the carrier logs an event and queues DismissDeliveryWorker.
     * The NetworkType.CONNECTED constraint holds the work until a connection exists. When
     * showCarrier is false, nothing is logged or queued.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (showCarrier) {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    firebaseName = "RatingBottomSheetDismissed",
                    amplitudeName = "RatingBottomSheetDismissed "
                )
            )
            workManager.enqueue(
                OneTimeWorkRequestBuilder<DismissDeliveryWorker>()
                    .setConstraints(Constraints.Builder().apply {
                        setRequiredNetworkType(NetworkType.CONNECTED)
                    }.build())
                    .setInputData(workDataOf("delivery_id" to deliveryId))
                    .build()
            )
        }
        // Called after the worker is queued, so deliveryId is still read while this fragment is
        // alive.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorMessageBinder().bind(viewModel.submitState, this, childFragmentManager)
        // While offline, the pack list, the problem list and the send button are all disabled.
        // They are re-enabled when connectivity returns.
        connectionLiveData.observe(viewLifecycleOwner){
            binding.recyclerPacks.isEnabled = it
            binding.recycler.isEnabled = it
            binding.btnRating.isEnabled = it
        }
        val problemAdapter = CustomerRatingProblemAdapter(this)
        // Chips wrap onto new rows and are centered, instead of scrolling in one line.
        val flexBoxLayoutManager = FlexboxLayoutManager(requireContext())
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.justifyContent = JustifyContent.CENTER
        binding.recycler.layoutManager = flexBoxLayoutManager

        binding.recycler.adapter = problemAdapter
        // Each submitState emission replaces the problem list with its data, or with null when the
        // result has no data.
        viewModel.submitState.observe(viewLifecycleOwner) { problemAdapter.submitList(it.dataOrNull()) }
        viewModel.selectedTag.observe(viewLifecycleOwner, DispatchingObserver(problemAdapter, 18))
        val carrierId = requireArguments().getString("carrier_id") ?: error("Required value was null.")
        // Setting the delivery id after the observers are attached means their first updates
        // already reflect this delivery.
        viewModel.deliveryIdInput.value = deliveryId
        // The carrier id from the arguments is passed to the click handler, so a missing
        // "carrier_id" throws before the button is wired.
        binding.btnRating.setOnClickListener(DispatchClickListener(this, carrierId, 2))
        // Three stars or fewer need a problem picked before the rating can be sent.
        viewModel.submitResult.observe(viewLifecycleOwner, SwitchObserver(this, 8))
        deliveryDetailProductsAdapter = CartItemAdapter()
        binding.recyclerPacks.adapter = deliveryDetailProductsAdapter
        if (showCarrier)
            // Carrier info is observed only in the carrier layout, where cardCarrier is visible.
            viewModel.carrierInfo.observe(viewLifecycleOwner, SharedScreenObserver(this, 15))
    }

    companion object {
        /**
         * The bundle keys here must match the ones onCreateView and onViewCreated read. Renaming
         * one side alone causes a crash when the dialog opens.
         */
        fun newInstance(deliveryId: String, carrierId: String, deliveryStatus: String, showCarrier: Boolean) = RatingBottomSheetDialog()
            .apply {
                arguments = bundleOf(
                    "delivery_id" to deliveryId,
                    "carrier_id" to carrierId,
                    "delivery_status" to deliveryStatus,
                    "show_carrier" to showCarrier
                )
            }
    }

    // Picking the already selected problem clears the selection
    override fun onProblemSelected(problem: String) {
        // If "late" is selected and "damaged" is picked, the selection becomes "damaged". Picking
        // "damaged" again sets it to null.
        viewModel.selectedTag.value = if (problem == viewModel.selectedTag.value) null
        else problem
    }
}
