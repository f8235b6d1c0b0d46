/*
 * Shows one restaurant product. onCreate reads the restaurant and product ids, posts them to
 * RestaurantProductViewModel and, when opened for a cart line, preloads that line's modifiers and
 * quantity. The adapter reports clicks back through ProductActionListener; each callback copies
 * the current modifier map (modifier id to count), changes the copy and posts it, so observers
 * always receive a new map. Launcher builds the opening intent with explicit package and class
 * names, and the companion exposes one Launcher instance as both launcher and factory.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SharedScreenObserver
import app.dispatch.ObserverAdapter
import app.ui.ClickListener
import app.ui2.HiltRestaurantProductActivity
import app.ui2.ProductItemAdapter
import app.ui2.ProductButtonObserver
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel
import com.calsalia.cocacolaswarm.buy.vo.ModifierType
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantProductBinding
import com.calsalia.resto.vo.ProductId
import com.calsalia.resto.vo.RestaurantId
import com.wabi.customer.R
import javax.inject.Inject

/**
 * A restaurant product with its modifier groups and quantity; the continue button adds it to the
 * restaurant cart (through EmptyCartDialog) once every mandatory group is chosen.
 */
class RestaurantProductActivity : HiltRestaurantProductActivity(), ProductItemAdapter.ProductActionListener {

    /** Builds the intent that opens a product of a restaurant. */
    class Launcher {
        @JvmName("createIntent")
        fun createIntent(restaurantId: RestaurantId, productId: ProductId): Intent =
            Intent().setClassName("com.wabi.customer", RestaurantProductActivity::class.java.name)
                .putExtra(EXTRA_RESTAURANT_ID, restaurantId.restaurantId)
                .putExtra(EXTRA_PRODUCT_ID, productId.productId)
    }

    companion object {
        /**
         * The id extra keys are private, so only createIntent writes them.
         */
        private const val EXTRA_RESTAURANT_ID = "restaurant_id"
        private const val EXTRA_PRODUCT_ID = "product_id"
        /** The cart key of a line opened for editing (RestaurantCartFragment). */
        const val EXTRA_CART_ITEM_KEY = "cart_item_key"

        @JvmField
        val launcher = Launcher()

        @JvmField
        val factory = launcher
    }

    lateinit var binding: ActivityRestaurantProductBinding
    val viewModel by viewModels<RestaurantProductViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_product)

        // Both ids are required; checkNotNull throws when an extra is missing.
        val restaurantId = checkNotNull(intent.getStringExtra(EXTRA_RESTAURANT_ID))
        val productId = checkNotNull(intent.getStringExtra(EXTRA_PRODUCT_ID))
        viewModel.productSelection.value = RestaurantId(restaurantId) to ProductId(productId)
        // A cart line being edited starts from its options and quantity; continue then updates it.
        if (intent.hasExtra(EXTRA_CART_ITEM_KEY) && viewModel.selectedModifierIndex.value == null) {
            // The null check skips this block on recreation, because the view model outlives the
            // activity and already holds the index and any edits; getIntExtra gives 0 when the
            // value is missing or not an Int.
            val key = intent.getIntExtra(EXTRA_CART_ITEM_KEY, 0)
            // When cartItemAt returns null the editor starts empty but still records the key.
            viewModel.cartItemAt(key)?.let {
                viewModel.modifierSelections.value = it.modifiers
                viewModel.quantity.value = it.quantity
            }
            viewModel.selectedModifierIndex.value = key
        }

        val adapter = ProductItemAdapter(this)
        binding.recycler.adapter = adapter
        binding.imgBack.setOnClickListener(ClickListener(this, 7))

        viewModel.itemsWithQuantity.observe(this, adapter::submitList)
        viewModel.productAndRestaurant.observe(this, SharedScreenObserver(this, 18))
        viewModel.formattedPrice.observe(this, ObserverAdapter(this, 9))
        // The flag is evaluated once, after the edit block, so it is false whenever a cart key was
        // present at creation.
        viewModel.modifierState.observe(this, ProductButtonObserver(this, viewModel.selectedModifierIndex.value == null))
    }

    /** Shows the toolbar title once the header image has scrolled away. */
    fun updateHeaderStyle(collapsed: Boolean) {
        binding.txtToolbarTitle.isVisible = collapsed
    }

    override fun onModifierSelected(modifier: RestaurantProductItemContainer.SelectableModifier) {
        // Copying into a new mutable map keeps the LiveData's current map from being changed in
        // place.
        val selections = viewModel.modifierSelections.value.orEmpty().toMutableMap()
        // A radio pick first clears every modifier of the same group; picking B in a group holding
        // A=1 leaves only B=1.
        if (modifier.type == ModifierType.RADIO) {
            // One choice per radio group: the group's other modifiers are unselected.
            viewModel.productItems.value.orEmpty()
                .filterIsInstance<RestaurantProductItemContainer.SelectableModifier>()
                .filter { it.groupId == modifier.groupId }
                .forEach { selections.remove(it.modifier.id) }
        }
        // Quantity modifiers count up from their shown selectedQuantity, so 2 becomes 3; every
        // other type is stored as 1.
        selections[modifier.modifier.id] =
            if (modifier.type == ModifierType.QUANTITY) modifier.selectedQuantity + 1 else 1
        viewModel.modifierSelections.value = selections
    }

    override fun onModifierDeselected(modifier: RestaurantProductItemContainer.SelectableModifier) {
        val selections = viewModel.modifierSelections.value.orEmpty().toMutableMap()
        // Quantity modifiers step down by one and drop out at zero, so 1 removes the entry and 3
        // becomes 2; every other type is removed outright.
        val remaining = if (modifier.type == ModifierType.QUANTITY) modifier.selectedQuantity - 1 else 0
        if (remaining > 0) selections[modifier.modifier.id] = remaining else selections.remove(modifier.modifier.id)
        viewModel.modifierSelections.value = selections
    }

    override fun onQuantityChanged(quantity: Int) {
        viewModel.quantity.value = quantity
    }
}
