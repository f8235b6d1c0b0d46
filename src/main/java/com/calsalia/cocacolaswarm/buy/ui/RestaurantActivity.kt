/*
 * Shows a restaurant's menu, opened from an intent whose path carries the restaurant id and,
 * optionally, a product id. onCreate gives the restaurant id to RestaurantViewModel and observes
 * its LiveData to fill two RecyclerViews: a strip of category headers and a list of products.
 * Scrolling the product list reports the category Title near the top back to the view model, and
 * tapping a category header selects it with scrolling and tracking. With no restaurant id in the
 * path, HomeActivity is started in a fresh task instead.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantBinding
import com.calsalia.resto.vo.ProductId
import com.calsalia.resto.vo.RestaurantId
import app.observers.ErrorMessageBinder
import app.ui.DispatchingObserver
import app.ui.LiveDataDispatcher
import app.ui2.RestaurantOffsetListener
import app.util.FragmentUtils
import app.ui2.BaseHiltActivity
import app.ui2.RestaurantCategoriesDialog
import app.ui2.RestaurantHeaderAdapter
import app.ui2.RestaurantProductAdapter

class RestaurantActivity : BaseHiltActivity(), RestaurantHeaderAdapter.HeaderClickListener {

  companion object {
    @JvmField
    val factory = IntentFactory()
  }
  lateinit var binding: ActivityRestaurantBinding
  val viewModel by viewModels<RestaurantViewModel>()

  lateinit var analyticsHelper: AnalyticsTracker

  private lateinit var adapterHeader: RestaurantHeaderAdapter
  private lateinit var adapterProducts: RestaurantProductAdapter

  class IntentFactory {
    fun createIntent(restaurantId: String): Intent {
      // The URI has only a path, so for id "42" pathSegments is ["restaurant", "42"], which is why
      // onCreate reads the id at index 1; setClassName names the target component in package
      // com.wabi.customer.
      return Intent(Intent.ACTION_VIEW, Uri.Builder().path("/restaurant/$restaurantId").build())
        .setClassName("com.wabi.customer", RestaurantActivity::class.java.name)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant)

    ErrorMessageBinder().bind(viewModel.stateFlags, this, supportFragmentManager)

    binding.imgBack.setOnClickListener { finish() }

    adapterHeader = RestaurantHeaderAdapter(this)
    adapterProducts = RestaurantProductAdapter()
    binding.recyclerRestaurantCategory.adapter = adapterHeader

    binding.recyclerProducts.adapter = adapterProducts

    binding.appBar.addOnOffsetChangedListener(RestaurantOffsetListener(this, 0))

    // checkNotNull throws IllegalStateException when the activity starts without intent data, so
    // every launcher must supply a URI such as the one createIntent builds.
    val pathSegments = checkNotNull(intent.data).pathSegments

    // Segment 1 holds the restaurant id, segment 3 an optional product id.
    val restaurantId = pathSegments.getOrNull(1)
    if (restaurantId != null) {
      viewModel.restaurantId.value = restaurantId
      // For /restaurant/42/product/7 the segments are [restaurant, 42, product, 7], so "7" is
      // taken; index 2 is not checked, and this activity stays beneath the product screen.
      pathSegments.getOrNull(3)?.let {
        val productId = it
        startActivity(
          RestaurantProductActivity.factory.createIntent(
            RestaurantId(restaurantId),
            ProductId(productId),
          ),
        )
      }
    } else {
      // NEW_TASK together with CLEAR_TASK removes the existing task's activities, this one
      // included, before HomeActivity starts.
      startActivity(
        Intent(this, HomeActivity::class.java).setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
        ),
      )
    }

    // The cast requires the layout to give recyclerProducts a LinearLayoutManager, otherwise
    // ClassCastException; this manager is shared by the scroll listener and the scrollIndex
    // observer.
    val manager = binding.recyclerProducts.layoutManager as LinearLayoutManager

    binding.recyclerProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
      ) {
        super.onScrolled(recyclerView, dx, dy)

        // Position 0 maps to 0; the result is dropped for NO_POSITION or when dy is 0, and kept
        // only if the submitted list holds a Title there. Example: first visible position 5 with
        // currentList[5] a Title named "Drinks" yields "Drinks", despite the variable name.
        val position = when {
          manager.findFirstVisibleItemPosition() == 0 -> 0
          dy < 0 && (dy >= 0) -> manager.findLastVisibleItemPosition()
          else -> manager.findFirstVisibleItemPosition()
        }
          .takeIf { it != RecyclerView.NO_POSITION && dy != 0 }
          ?.let { adapterProducts.currentList[it] }
          ?.takeIf { it is RestaurantProductListItem.Title }
          ?.let { (it as RestaurantProductListItem.Title).title }

        // Both flags are false here, whereas a header tap in onClick passes true for both.
        position?.let { viewModel.selectCategory(it, scrollToCategory = false, trackCategory = false) }
      }
    })

    viewModel.productsByRestaurant.observe(this, DispatchingObserver(this, 18))
    viewModel.categoryHeaderItems.observe(this, adapterHeader::submitList)
    // The currentList that the scroll listener indexes is whatever list was last submitted here.
    viewModel.productItems.observe(this, adapterProducts::submitList)

    val linearlayoutManager =
      binding.recyclerRestaurantCategory.layoutManager as LinearLayoutManager

    // Each new selected index scrolls the header strip so that category's item comes into view.
    viewModel.selectedCategoryIndex.observe(
      this,
      linearlayoutManager::scrollToPosition,
    )

    // Offset 0 puts the chosen product row at the top edge of the list.
    viewModel.scrollIndex.observe(this) { manager.scrollToPositionWithOffset(it, 0) }

    // The cart button shows only while the restaurant cart holds something.
    viewModel.isRestaurantMissing().observe(this, LiveDataDispatcher(this, 11))
  }

  /**
   * A RestaurantTitle opens RestaurantCategoriesDialog; a category item is selected by name with
   * scrolling and tracking on.
   */
  override fun onClick(item: RestaurantHeaderItem) {
    when (item) {
      is RestaurantHeaderItem.RestaurantTitle -> FragmentUtils.showFragment(RestaurantCategoriesDialog(), supportFragmentManager)
      is RestaurantHeaderItem.RestaurantCategoryItem -> viewModel.selectCategory(
        item.name,
        scrollToCategory = true,
        trackCategory = true,
      )
    }
  }
}
