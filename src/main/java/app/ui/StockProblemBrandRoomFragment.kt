/*
 * Shows the brand room for an address's stock problems: a two-column grid of a top spacer, a pack
 * count and the packs, under a header styled from the selected brand. All data comes from one
 * activity-scoped view model whose LiveData streams are observed in onViewCreated. Each selected
 * brand detail passes through bindBrandRoom, which sets images, texts and colors and refreshes the
 * pack rows only when the button color changes. Swipe-to-refresh calls refresh on the view model,
 * and the spinner follows the mergedBrands stream. The activity finishes when there are no brands.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.graphics.ColorUtils
import app.util.resolveColor
import app.images.ImageLoader
import app.ui2.SpaceAdapter
import app.dispatch.ObserverAdapter
import app.util.setTextOrHide
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentStockProblemBrandRoomBinding
import com.calsalia.cocacolaswarm.db.BrandDetail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StockProblemBrandRoomFragment : StockProblemBrandRoomBaseFragment() {

    /**
     * Left public so the companion's static bindBrandRoom can reach the views.
     */
    val binding by FragmentViewDataBindingDelegate(FragmentStockProblemBrandRoomBinding::class.java, this)
    /**
     * Activity-scoped, so other fragments of the same activity share this state.
     */
    private val stockProblemBrandsViewModel: StockProblemBrandsViewModel by activityViewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgBack.setOnClickListener { activity?.onBackPressed() }

        //setup adapters
        val packsQuantityAdapter = PacksQuantityAdapter()
        val fragmentManager = childFragmentManager
        // The pack adapter gets the child fragment manager, tying whatever it hosts to this
        // fragment.
        val packsAdapter = PackAdapter(fragmentManager)

        // Each result sets the pack count and the pack list together; a result without data
        // clears both.
        stockProblemBrandsViewModel.brandsResult.observe(viewLifecycleOwner, ViewModelObserver2(packsQuantityAdapter, packsAdapter, 0))

        stockProblemBrandsViewModel.hasNoBrands.observe(viewLifecycleOwner) {
            if (it == true) {
                // Only an explicit true closes the activity; false or null leaves the screen open.
                activity?.finish()
            }
        }

        stockProblemBrandsViewModel.selectedBrandDetail.observe(viewLifecycleOwner) {
            // Runs on every emission; the pack adapter is passed in so a new button color can
            // repaint the pack rows.
            bindBrandRoom(this, packsAdapter, it)
        }

        // home activity observer

        val homeIntent = Intent(context, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so Home becomes the only
        // activity left.
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The brand titles the screen; a brand the address no longer has restarts the app at home, an error offers it.
        stockProblemBrandsViewModel.brandDetail.observe(viewLifecycleOwner, ChangeObserver(this, homeIntent, 1))
        // The first of the address's stock problems is the screen's warning.
        stockProblemBrandsViewModel.stockProblems.observe(viewLifecycleOwner, ObserverAdapter(this, 5))

        binding.recycler.apply {
            // Two columns; the span lookup is given that count.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = HeaderSpanSizeLookup(spanCount = spanCount)
            }
            // Rows come in this order: the spacer first, then the pack count, then the packs.
            adapter = ConcatAdapter(
                SpaceAdapter(spaceHeight = R.dimen.recycler_margin_top),
                packsQuantityAdapter,
                packsAdapter
            )
        }
        // The Boolean from mergedBrands drives the spinner directly, so it shows while the value
        // is true.
        stockProblemBrandsViewModel.mergedBrands.observe(viewLifecycleOwner, binding.swipe::setRefreshing)
        // A pull only triggers refresh; the spinner stops when mergedBrands next emits false.
        binding.swipe.setOnRefreshListener(stockProblemBrandsViewModel::refresh)
    }

    companion object {
        /**
         * The source screen is kept in the arguments, so it survives fragment recreation.
         */
        fun newInstance(fromScreen: String) =
            StockProblemBrandRoomFragment().apply { arguments = androidx.core.os.bundleOf("from_screen" to fromScreen) }

        @JvmStatic
        fun bindBrandRoom(
            fragment: StockProblemBrandRoomFragment,
            adapterPacks: PackAdapter,
            detail: BrandDetail
        ) {
            // With no brand room, nothing is changed and any earlier styling stays.
            detail.brandRoom?.let { brandRoom ->

                ImageLoader.loadImage(fragment.binding.imgLogo, brandRoom.logo, circleCrop = true)

                ImageLoader.loadImage(fragment.binding.imgToolbar, brandRoom.banner)

                fragment.binding.txtSloganTitle.text = brandRoom.title
                fragment.binding.txtSloganSubTitle.setTextOrHide(brandRoom.slogan)
                // Falls back to the red resource when buttonColor cannot be resolved.
                val availableColor = fragment.requireContext().resolveColor(
                    brandRoom.buttonColor,
                    R.color.red_ff2d31
                )
                // only refresh the packs when the color changed
                if (availableColor != adapterPacks.selectedColor) {
                    adapterPacks.selectedColor = availableColor
                    // This rebinds every pack row, so the check above skips it when repeated
                    // emissions carry the same color.
                    adapterPacks.notifyDataSetChanged()
                }

                // A blank background color skips the status bar, the toolbar gradient and the root
                // tint alike.
                if (brandRoom.backgroundColor.isNotBlank()) {
                    val backColor = fragment.requireContext().resolveColor(
                        brandRoom.backgroundColor,
                        R.color.white
                    )
                    // backColor is laid over opaque black: an opaque color comes out unchanged,
                    // while a translucent one darkens, e.g. white at alpha 0x80 becomes roughly
                    // #808080.
                    val darkBlack = ColorUtils.compositeColors(
                        backColor,
                        ContextCompat.getColor(fragment.requireContext(), R.color.black)
                    )
                    fragment.activity?.window?.apply {
                        statusBarColor = darkBlack
                    }
                    // The toolbar fades from the darkened color at the top to the raw background
                    // color at the bottom.
                    fragment.binding.viewBkgToolbar.background =
                        GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                darkBlack,
                                backColor
                            )
                        )
                    // API 29 and later take a BlendModeColorFilter; older versions use the
                    // PorterDuff overload. Both tint the root background with backColor in
                    // SRC_ATOP mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fragment.binding.root.background.colorFilter =
                            (BlendModeColorFilter
                                (backColor, BlendMode.SRC_ATOP))
                    } else {
                        fragment.binding.root.background.setColorFilter(
                            backColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            }
        }
    }
}
