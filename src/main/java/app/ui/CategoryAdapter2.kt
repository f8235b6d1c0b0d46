/*
 * Shows the category screen as a mixed list in which each CategoryAdapterItem subtype has its own
 * layout and view holder. getItemViewType returns a layout id, and onCreateViewHolder inflates
 * that id and builds the matching holder. onBindViewHolder then casts the item at that position
 * back to the subtype the holder expects. Brand and featured-product rows each host a nested
 * RecyclerView, and that row's adapter is created once per holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.browse.observers.PackCart
import app.util.inflate
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.CategoryAdapterItem
import com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBinding

class CategoryAdapter2(
    private val fragmentManager: FragmentManager,
    private val cartTasksUseCase: PackCart,
    private val analyticsHelper: AnalyticsTracker
) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {

    /**
     * This property has no custom setter, so assigning a new list does not notify the adapter and
     * the caller must trigger the refresh.
     */
    var items: List<CategoryAdapterItem> = emptyList()

    /**
     * The class is sealed, so the when over the holder in onBindViewHolder covers every subtype
     * without an else branch.
     */
    sealed class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class DeliveryCostsViewHolder(val binding: ListItemMinPurchaseAndMinCostBinding) :
            CategoryViewHolder(binding.root)

        class GenericTitleViewHolder(view: View) : CategoryViewHolder(view) {
            val titleView: TextView = view.findViewById(R.id.txt_title)
            val container: FrameLayout = view.findViewById(R.id.lyt)
        }

        class BrandsViewHolder(view: View) : CategoryViewHolder(view) {
            /**
             * This adapter lives as long as the holder and is reused when the holder is recycled;
             * binding only submits a new brand list to it.
             */
            val brandsAdapter = BrandAdapter("category", false)

            init {
                view.findViewById<RecyclerView>(R.id.recycler).adapter = brandsAdapter
            }
        }

        class FeaturedProductsViewHolder(
            view: View,
            fragmentManager: FragmentManager,
            cartTasksUseCase: PackCart,
            analyticsHelper: AnalyticsTracker
        ) : CategoryViewHolder(view) {
            /**
             * This adapter also lives as long as its holder, and it receives the outer adapter's
             * fragment manager, cart and analytics dependencies.
             */
            val productsAdapter = FeaturedPackAdapter(fragmentManager, cartTasksUseCase, analyticsHelper)

            init {
                view.findViewById<RecyclerView>(R.id.recycler).adapter = productsAdapter
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types so that onCreateViewHolder can inflate the type
        // directly. The when has no else, so an added item subtype fails to compile until it is
        // mapped here.
        return when (items[position]) {
            is CategoryAdapterItem.DeliveryCostsItem -> R.layout.list_item_min_purchase_and_min_cost
            is CategoryAdapterItem.GenericTitleItem -> R.layout.list_item_generic_title
            is CategoryAdapterItem.BrandsItem -> R.layout.list_item_category_brands_recycler
            is CategoryAdapterItem.FeaturedProductsItem -> R.layout.list_item_featured_products_recycler
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Any view type that getItemViewType does not produce ends in the RuntimeException below.
        return when (viewType) {
            R.layout.list_item_min_purchase_and_min_cost -> {
                val inflater = LayoutInflater.from(parent.context)
                CategoryViewHolder.DeliveryCostsViewHolder(ListItemMinPurchaseAndMinCostBinding.inflate(inflater, parent, false))
            }

            R.layout.list_item_generic_title -> CategoryViewHolder.GenericTitleViewHolder(parent.inflate(viewType))
            R.layout.list_item_category_brands_recycler -> CategoryViewHolder.BrandsViewHolder(parent.inflate(viewType))
            R.layout.list_item_featured_products_recycler -> CategoryViewHolder.FeaturedProductsViewHolder(
                parent.inflate(viewType),
                fragmentManager,
                cartTasksUseCase,
                analyticsHelper
            )

            else -> throw RuntimeException("invalid viewtype")
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CategoryViewHolder.DeliveryCostsViewHolder -> {
                // This cast holds only because the holder was created from the view type of this
                // same item. If items changes without a notify, it can throw ClassCastException.
                item as CategoryAdapterItem.DeliveryCostsItem
                holder.binding.run {
                    root.run {
                        // A minimum of exactly 0.0 shows the no-minimum string. For example, 0.0
                        // gives that string, while 150.0 shows the item's own formatted text.
                        txtMinAmountValue.text =
                            if (item.deliveryCosts.minimalPurchaseMoney.amount == 0.0) {
                                context.getString(R.string.no_minimum_price)
                            } else {
                                item.deliveryCosts.minimalPurchaseMoney.text
                            }
                        // The fee follows the same rule: a shopping cost of 0.0 shows the free
                        // message instead of the amount.
                        deliveryFeeValue.text = item.deliveryCosts.shoppingCost.run {
                            if (amount == 0.0) context.getText(R.string.free_message) else text
                        }

                        // Each wabiFlash branch sets the icon tint, the icon and both fee colours,
                        // so a recycled holder does not keep the other mode's styling.
                        imgCash.setColorFilter(
                            getColor(context, if (item.wabiFlash) R.color.purple_a28abc else R.color.gray_989fb3)
                        )
                        imgDelivery.setImageDrawable(
                            getDrawable(context, if (item.wabiFlash) R.drawable.ic_wabiflash else R.drawable.img_truck)
                        )
                        deliveryFeeTitle.setTextColor(
                            getColor(context, if (item.wabiFlash) R.color.purple_5e21a1 else R.color.black_263238)
                        )

                        deliveryFeeValue.setTextColor(
                            getColor(context, if (item.wabiFlash) R.color.purple_5e21a1 else R.color.gray_263238)
                        )
                    }
                }
            }

            is CategoryViewHolder.GenericTitleViewHolder -> {
                item as CategoryAdapterItem.GenericTitleItem
                holder.titleView.setText(item.title)
                // The background is applied as a resource id.
                holder.container.setBackgroundResource(item.background)
            }

            is CategoryViewHolder.BrandsViewHolder -> {
                item as CategoryAdapterItem.BrandsItem
                holder.brandsAdapter.submitList(item.brands)
            }

            is CategoryViewHolder.FeaturedProductsViewHolder -> {
                item as CategoryAdapterItem.FeaturedProductsItem
                holder.productsAdapter.submitList(item.products)
            }
        }

    }

    override fun getItemCount(): Int = items.size
}
