/*
 * Shows a brand room screen. It fills a header, a toolbar and a delivery-cost card from a
 * BrandsViewModel shared with the host activity, and lists packs in a two-column grid. All wiring
 * happens in onViewCreated, where observers tied to the view lifecycle push brand detail,
 * remaining info, buttons, enabled state, brand and restaurant-id changes into the views. The
 * brand-detail observer also recolors the status bar, the toolbar gradient, the back button and
 * the pack adapter from the brand's colors. Pull-to-refresh calls reloadPacks, and the spinner
 * follows the data and loading states.
 */
package app.ui

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.images.ImageLoader
import app.restriction.RemainingMinToPurchaseAdapter
import app.restriction.RestrictionAdapter
import app.net.Result
import app.util.resolveColor
import app.util.setTextOrHide
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.BrandsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentBrandRoomBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class BrandRoomFragment : BrandRoomBaseFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * activityViewModels hands this fragment the same BrandsViewModel instance as its host
     * activity, so anything loaded through the activity shows up here.
     */
    private val viewModel: BrandsViewModel by activityViewModels()

    val binding by FragmentViewDataBindingDelegate(FragmentBrandRoomBinding::class.java, this)

    lateinit var adapterPacks: CartPackAdapter

    lateinit var adapterPacksQuantity: PacksQuantityAdapter

    lateinit var headersAdapter: RemainingMinToPurchaseAdapter

    /**
     * CancelJobAction cancels this job through the fragment; nothing happens while it is null.
     */
    var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Flattens the minimum-purchase card so it casts no shadow inside this layout.
        binding.listItemMinPurchase.cardMinimum.elevation = 0f
        adapterPacksQuantity = PacksQuantityAdapter()
        val restrictionAdapter = RestrictionAdapter(
            viewModel.ageRestriction,
            viewModel.timeRestriction,
            null,
            viewLifecycleOwner
        )
        binding.restrictionRecycler.adapter = restrictionAdapter
        headersAdapter = RemainingMinToPurchaseAdapter()
        binding.headerRecycler.adapter = headersAdapter
        // A zero amount replaces the formatted money text with a fixed message: shippingCost 0.0
        // shows free_message, and minimumPurchasePrice 0.0 shows no_minimum_price. Any other
        // amount shows its own text.
        viewModel.brandDetail.observe(viewLifecycleOwner) { brandDetail ->
            binding.listItemMinPurchase.deliveryFeeValue.text =
                if (brandDetail.shippingCost.amount == 0.0) {
                    getString(R.string.free_message)
                } else brandDetail.shippingCost.text
            binding.listItemMinPurchase.txtMinAmountValue.text =
                if (brandDetail.minimumPurchasePrice.amount == 0.0) {
                    getString(R.string.no_minimum_price)
                } else brandDetail.minimumPurchasePrice.text
            // Branding is applied only when brandRoom is non-null; otherwise the logo, banner,
            // title and colors keep whatever they last showed.
            brandDetail.brandRoom?.let {
                ImageLoader.loadImage(binding.imgLogo,
                    it.logo,
                    circleCrop = true
                )
                ImageLoader.loadImage(binding.imgToolbar,
                    it.banner
                )
                binding.txtTitle.text = it.title
                binding.txtSloganSubTitle.setTextOrHide(it.slogan)
                val adapter = adapterPacks
                // The button color resolves with red_ff2d31 as its fallback resource. The whole
                // pack adapter is rebound only when that color differs from the one it already
                // holds, so repeated emissions with the same color do not redraw every row.
                val color = requireContext().resolveColor(it.buttonColor, R.color.red_ff2d31)
                if (adapter.selectedColor != color) {
                    adapter.selectedColor = color
                    adapter.notifyDataSetChanged()
                }
                // A blank backgroundColor leaves the status bar, the toolbar background and the
                // back-button tint unchanged.
                if (!it.backgroundColor.isBlank()) {
                    val background = requireContext().resolveColor(it.backgroundColor, R.color.white)
                    // compositeColors lays background over opaque black, so an opaque background
                    // comes back unchanged and only translucent ones darken. For example, white at
                    // alpha 0x80 becomes 0xFF808080.
                    val black = ContextCompat.getColor(requireContext(), R.color.black)
                    // Darker shade used for the status bar and the top of the gradient
                    val darkColorGradient = ColorUtils.compositeColors(background, black)
                    activity?.window?.statusBarColor =
                        darkColorGradient
                    binding.viewBkgToolbar.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(darkColorGradient, background)
                    )
                    // BlendModeColorFilter needs API 29 (Q); older devices get the same SRC_ATOP
                    // tint through the PorterDuff overload of setColorFilter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.imgBack.background.colorFilter =
                            BlendModeColorFilter(
                                background,
                                BlendMode.SRC_ATOP
                            )
                    } else {
                        binding.imgBack.background.setColorFilter(
                            background,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }

            }
        }

        viewModel.getRemainingInfo().observe(viewLifecycleOwner, ViewModelObserver3(this, 0))
        viewModel.getButtons().observe(viewLifecycleOwner, ViewModelObserver3(this, 1))
        viewModel.isEnabled.observe(viewLifecycleOwner, ObserverDispatcher2(this, 0))

        // Built once and handed to the brand observer. If it is started, NEW_TASK together with
        // CLEAR_TASK wipes the current task, so HomeActivity becomes its only activity.
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewModel.brand.observe(viewLifecycleOwner, ViewStateObserver(this, intent, 0))
        val txtMessage: TextView = binding.includeLytStoreQuantity.findViewById(R.id.txt_message)
        // The included layout's root must be a MotionLayout, or this cast throws. Each
        // restaurant-id emission sets the message and plays the transition to its end state.
        val storeQuestionLayout = binding.includeLytStoreQuantity as MotionLayout
        viewModel.observeRestaurantId().observe(viewLifecycleOwner) {
            txtMessage.text = it
            storeQuestionLayout.transitionToEnd()
        }
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // onViewCreated returns. adapterPacks is therefore assigned before the brand-detail
        // observer reads it.
        adapterPacks = CartPackAdapter(childFragmentManager, viewModel.favorites, analyticsHelper)
        binding.recycler.layoutManager =
            GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                spanSizeLookup = HeaderSpanSizeLookup(spanCount)
            }

        // ConcatAdapter shows every item of adapterPacksQuantity before the pack items.
        binding.recycler.adapter =
            ConcatAdapter(adapterPacksQuantity, adapterPacks)
        val ob = viewModel.mergedState
        val swipeRefreshLayout = binding.swipeRefresh
        // mergedState is used only as a trigger. Each emission recomputes the spinner: it spins
        // while data is Result.Loading or the loading flag is true, and a null flag counts as not
        // loading.
        ob.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = viewModel.data.value is Result.Loading || viewModel.loading.loadingState.value == true
        }
        binding.swipeRefresh.setOnRefreshListener(viewModel::reloadPacks)


    }


    companion object {
        private const val SPAN_COUNT = 2
    }


}
