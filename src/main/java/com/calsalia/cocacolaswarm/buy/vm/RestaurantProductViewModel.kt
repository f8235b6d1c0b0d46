/*
 * Drives a restaurant product detail screen from a selected pair of restaurant id and product id.
 * Setting productSelection or needsRefresh reloads the product through the repository. The
 * restaurant reloads whenever the selection or the location flow changes. The loaded product and
 * the user's modifierSelections map become a flat list of display items. That list feeds the
 * mandatory-group check, the scroll target in modifierState and, with quantity, the formatted
 * total price. addToCart reads the current values of these LiveData and passes them to the
 * delegated CartActions.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.browse.observers.CartActions
import app.browse.observers.CartState
import com.calsalia.cocacolaswarm.buy.vo.ModifierType
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer
import com.calsalia.resto.db.RestaurantProduct
import com.calsalia.resto.vo.ProductId
import com.calsalia.resto.vo.RestaurantId
import app.observers.FormState
import livedata.combine
import app.browse.flow.LocationRepository
import restaurant.repo.OrderSimulator
import results.unwrap
import java.text.NumberFormat
import java.util.Currency

/**
 * Cart operations and cart state are delegated to the injected objects, so calls to addToCart with
 * arguments go straight to cartEditor.
 */
class RestaurantProductViewModel(
    val repository: OrderSimulator,
    val cartEditor: CartActions,
    cartViewer: CartState,
    locationRepository: LocationRepository,
) : ViewModel(), CartActions by cartEditor, CartState by cartViewer {
    val productSelection = MutableLiveData<Pair<RestaurantId, ProductId>>()

    val needsRefresh = MutableLiveData(false)
    private val formState = FormState()

    /**
     * Any change to the selection or the refresh flag starts a new repository load, and switchMap
     * makes sure only the latest returned LiveData is observed. formState watches the result,
     * which is where loadingStatus comes from.
     */
    val product = combine(productSelection, needsRefresh) {
            (restaurantId, productId), needsRefresh ->
        repository.getProduct(restaurantId.restaurantId, productId.productId, needsRefresh)
    }.switchMap { it }.apply {
        formState.observeSource(this)
    }

    val selectedAddress = locationRepository.getLocationFlow()
    /**
     * Until the location flow yields a location, an empty MutableLiveData stands in, so restaurant
     * holds no value. The refresh flag passed here is always false.
     */
    val restaurant = combine(productSelection, selectedAddress.asLiveData()) {
            (restaurantId, _), location ->
        restaurantId to location?.location
    }.switchMap {
        (restaurantId, location) ->
        location?.let { repository.getRestaurant(restaurantId.restaurantId, it, false) }
            ?: MutableLiveData()
    }

    /**
     * distinctUntilChanged drops an emission when its product and unwrapped restaurant pair equals
     * the previous one.
     */
    val productAndRestaurant = combine(product, restaurant) { product, restaurant ->
        product to restaurant?.unwrap()
    }.distinctUntilChanged()

    val loadingStatus = formState.loadingState
    val quantity = MutableLiveData(1)

    /**
     * Maps modifier id to the selected count. Later code treats the presence of a key as a
     * selection.
     */
    val modifierSelections = MutableLiveData<Map<String, Int>>(mapOf())

    val productItems = combine(
        modifierSelections,
        product,
    ) { modifierSelections, product ->
        val items = mutableListOf<RestaurantProductItemContainer>()
        product?.unwrap()?.let { product ->
            items.add(RestaurantProductItemContainer.Title(product.name))
            product.description?.let { RestaurantProductItemContainer.Description(it) }?.let {
                items.add(it)
            }
            items.add(
                RestaurantProductItemContainer.Price(
                    product.price,
                    product.retailPrice,
                    product.discount,
                ),
            )
            product.modifierGroups.forEach { group ->
                val groupQuantity = group.quantity
                // A group without quantity limits is a radio group. Otherwise it is a checkbox
                // group, unless some modifier allows more than one unit. For example, limits of
                // min 1 and max 3 with modifiers allowing 1 and 2 units give QUANTITY.
                val modifierType = if (groupQuantity == null) {
                    ModifierType.RADIO
                } else if (group.modifiers?.firstOrNull { it.quantity.max > 1 } == null) {
                    ModifierType.CHECKBOX
                } else {
                    ModifierType.QUANTITY
                }
                // Selections of radio groups are not counted towards the group total
                val totalModifiers = (group.modifiers ?: emptyList()).sumOf { modifier ->
                    modifierSelections[modifier.id]?.takeIf { modifierType != ModifierType.RADIO } ?: 0
                }
                // Groups without limits get a max of 0. Each SelectableModifier receives this max
                // together with the group total: selections of 1 and 2 give 3, while radio groups
                // always report 0.
                val max = groupQuantity?.max ?: 0
                // A group counts as mandatory when it has no limits (radio) or a positive minimum.
                items.add(
                    RestaurantProductItemContainer.ModifierName(
                        group.id,
                        group.name,
                        minUnits = groupQuantity?.min,
                        maxUnits = groupQuantity?.max,
                        mandatory = groupQuantity == null || groupQuantity.min > 0,
                    ),
                )
                group.modifiers?.forEach {
                    items.add(
                        RestaurantProductItemContainer.SelectableModifier(
                            modifierType,
                            group.id,
                            it,
                            modifierSelections[it.id] ?: 0,
                            max,
                            totalModifiers,
                        ),
                    )
                }
            }
        }
        items
    }

    /**
     * The quantity stepper item is always appended after every product and modifier item.
     */
    val itemsWithQuantity = combine(
        productItems,
        quantity,
    ) { items, quantity -> items + RestaurantProductItemContainer.Quantity(quantity) }

    val mandatoryModifiers = productItems.map { items ->
        items.filterIsInstance<RestaurantProductItemContainer.ModifierName>()
            .filter { modifier -> modifier.mandatory }
    }

    /**
     * Pairs the list position to scroll to with the plain restaurant id string.
     */
    data class IndexAndRestaurantId(val index: Int?, val restaurantId: String)

    /**
     * Finds the position in [items] of the mandatory modifier group that still needs the user's
     * attention, or a null index when the product has no mandatory groups.
     */
    @JvmName("findModifierLocation") fun findModifierLocation(
        mandatoryModifiers: List<RestaurantProductItemContainer.ModifierName>,
        selectedModifiers: Map<String, Int>,
        items: List<RestaurantProductItemContainer>,
        restaurantId: RestaurantId,
    ): IndexAndRestaurantId {
        /**
         * mandatorySelections holds one group id per selected modifier key in any group. The ids
         * are found by matching modifier ids against the selectable items.
         */
        val mandatoryIds = mandatoryModifiers.map { it.groupId }
        /**
         * Kept aligned with items, with null wherever an item is not a SelectableModifier.
         */
        val selectableIds: List<RestaurantProductItemContainer.SelectableModifier?> =
            items.map { it as? RestaurantProductItemContainer.SelectableModifier }
        val mandatorySelections = selectedModifiers.keys.flatMap {
                modifierId -> selectableIds.filter { it?.modifier?.id == modifierId }
        }.map { it?.groupId }
        if (mandatoryIds.isNotEmpty()) {
            val minUnitsByGroup = mandatoryModifiers.map { it.groupId to it.minUnits }
            // Counts come from each item's selectedQuantity, which holds the values productItems
            // copied from modifierSelections when it was last built.
            val selections = selectedModifiers.keys.flatMap {
                modifierId -> selectableIds.filter { it?.modifier?.id == modifierId }
            }.map { modifier ->
                val groupId = modifier?.groupId
                if (modifier != null && groupId != null) groupId to modifier.selectedQuantity else null
            }
            // First pick a mandatory group that is partly filled, meaning a nonzero total below
            // its minimum. Otherwise count each group id over mandatoryIds plus
            // mandatorySelections and take the first id seen exactly once. Example: with G1 at min
            // 2 and G2 at min 1, one G1 modifier at 1 unit picks G1. At 2 units, G1 counts twice
            // and G2 once, so G2 is picked.
            val targetGroup = minUnitsByGroup.firstOrNull {
                    (groupId, minUnits) ->
                val selectedSum = selections.filter { it?.first == groupId }.sumOf { it?.second ?: 0 }
                selectedSum != 0 && selectedSum < (minUnits ?: 0)
            }?.first ?: (mandatoryIds + mandatorySelections)
                .groupBy { groupId -> groupId }
                .filterValues { groups -> groups.size == 1 }
                .flatMap { (_, groups) -> groups }
                .firstOrNull()
            // indexOfFirst yields -1 when no ModifierName in items matches the chosen id as a
            // mandatory group.
            return IndexAndRestaurantId(
                items.indexOfFirst {
                        item ->
                    (item as? RestaurantProductItemContainer.ModifierName)?.groupId == targetGroup &&
                        targetGroup in mandatoryIds
                },
                restaurantId.restaurantId,
            )
        }
        /**
         * A null index means the product has no mandatory group at all.
         */
        return IndexAndRestaurantId(null, restaurantId.restaurantId)
    }

    /**
     * Recomputes when any of the four inputs changes, but only once all four hold values. Each
     * callback takes the changed value from its argument and reads the rest from the other
     * LiveData.
     */
    val modifierState = MediatorLiveData<IndexAndRestaurantId>().apply {
        addSource(mandatoryModifiers) { mandatoryModifiers ->
            val selectedModifiers = modifierSelections.value ?: return@addSource
            val items = productItems.value ?: return@addSource
            val selection = productSelection.value ?: return@addSource
            value = findModifierLocation(mandatoryModifiers, selectedModifiers, items, selection.first)
        }
        addSource(modifierSelections) { selectedModifiers ->
            val mandatory = mandatoryModifiers.value ?: return@addSource
            val items = productItems.value ?: return@addSource
            val selection = productSelection.value ?: return@addSource
            value = findModifierLocation(mandatory, selectedModifiers, items, selection.first)
        }
        addSource(productItems) { items ->
            val mandatory = mandatoryModifiers.value ?: return@addSource
            val selectedModifiers = modifierSelections.value ?: return@addSource
            val selection = productSelection.value ?: return@addSource
            value = findModifierLocation(mandatory, selectedModifiers, items, selection.first)
        }
        addSource(productSelection) { selection ->
            val mandatory = mandatoryModifiers.value ?: return@addSource
            val selectedModifiers = modifierSelections.value ?: return@addSource
            val items = productItems.value ?: return@addSource
            value = findModifierLocation(mandatory, selectedModifiers, items, selection.first)
        }
    }

    val selectedModifierIndex = MutableLiveData<Int?>()

    /**
     * Recomputed when product, selections or quantity change, with the other two inputs read from
     * their current values.
     */
    val formattedPrice = MediatorLiveData<String?>().apply {
        addSource(product) { value = refreshPriceBadge(it?.unwrap(), quantity.value, modifierSelections.value) }
        addSource(modifierSelections) { value = refreshPriceBadge(product.value?.unwrap(), quantity.value, it) }
        addSource(quantity) { value = refreshPriceBadge(product.value?.unwrap(), it, modifierSelections.value) }
    }

    fun refreshPriceBadge(
        product: RestaurantProduct?,
        quantity: Int?,
        modifierSelections: Map<String, Int>?,
    ): String? {
        // Without a currency there is no base price, and the function returns null.
        val basePrice = product?.price?.currency?.let { currency -> product.price.amount to currency }
        val modifierPrices = product?.modifierGroups
            ?.flatMap { it.modifiers ?: emptyList() }
            ?.map { modifier -> modifier.id to modifier.price.amount }
            ?: emptyList()
        val modifierIds = modifierSelections?.keys ?: emptySet()
        // Only modifiers whose id appears as a key in the selections contribute to the price.
        val selectedModifiers = modifierPrices.filter { (modifierId, _) ->
            // If the user selected this modifier
            modifierIds.contains(modifierId)
        }
        return if (basePrice != null) {
            // The shared formatter's currency is switched to the product's. Currency.getInstance
            // throws IllegalArgumentException for an unsupported value.
            formatedPrice.currency = Currency.getInstance(basePrice.second)
            val modifiersPrice = selectedModifiers.sumOf { (modifierId, modifierPrice) ->
                (modifierSelections?.get(modifierId) ?: 0) * modifierPrice
            }
            // Example: a base amount of 500, one modifier priced 50 selected twice, and quantity 3
            // give (500 + 100) * 3 = 1800 before formatting. quantity must be non-null here; it
            // starts at 1, and a null value throws NullPointerException.
            formatedPrice.format((basePrice.first + modifiersPrice) * quantity!!)
        } else {
            null
        }
    }

    /**
     * Uses the default locale's currency format. It is declared after formattedPrice, which works
     * because mediator sources dispatch only once formattedPrice has an active observer, after
     * construction.
     */
    val formatedPrice = NumberFormat.getCurrencyInstance()

    fun addToCart() {
        modifierSelections.value.let { modifierSelections ->
            val quantity = quantity.value
            val selection = productSelection.value
            val product = product.value?.unwrap()
            // Nothing is added unless selections, quantity, selection and the loaded product all
            // have values.
            if (modifierSelections != null &&
                quantity != null &&
                selection != null &&
                product != null
            ) {
                // The selections are copied into a new map before being handed to the cart.
                val newModifierSelections = mutableMapOf<String, Int>()
                modifierSelections.forEach { (modifierId, quantity) ->
                    newModifierSelections[modifierId] = quantity
                }
                // The restaurant may not be loaded yet, in which case the chain id and name go to
                // the cart as null.
                val restaurant = restaurant.value?.unwrap()
                // Resolves to the nine-argument addToCart delegated to cartEditor. The discount
                // flag is true for any positive discount.
                addToCart(
                    selection.first.restaurantId,
                    selection.second.productId,
                    newModifierSelections,
                    quantity,
                    product.price.amount,
                    product.price.currency,
                    product.discount > 0,
                    restaurant?.chain?.id,
                    restaurant?.chain?.name,
                )
            }
        }
    }
}
