/*
 * Backs the groceries home screen by turning the delivery address, catalog home info, ad banners,
 * deliveries, customer discount, cart contents and flash state into LiveData for the UI. Each
 * address emission from the location flow starts new home-info and banner loads through switchMap,
 * and the home info in turn feeds the summary, category and brand streams. The card mediator
 * listens to six sources and, on any change, reads the current value of all of them and passes
 * them to buildCards, which returns at most one card. The init block also collects the same flow
 * into selectedAddress, and four loading states are merged into one observable.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.login.data.AuthRepository
import app.balance.BalanceSource
import app.ui.CardState
import app.ui.CardState.CarrierCancelledCard
import app.ui.CardState.CartMinimumNotReachedCard
import app.ui.CardState.CartMinimumReachedCard
import app.ui.CardState.DeliveredDeliveryCard
import app.ui.CardState.DeliveryCard
import app.ui.CardState.FullDiscountCard
import app.ui.CardState.NoCarriersCard
import app.ui.CardState.PercentageDiscountCard
import app.ui.CardState.WabiFlashAndFullDiscountCard
import app.ui.CardState.WabiFlashAndPercentageDiscountCard
import app.ui.CardState.WabiFlashCard
import app.ui.ViewModelObserver
import app.browse.flow.AdBannerRepository
import app.browse.flow.CatalogRepository
import app.browse.flow.LocationRepository
import com.calsalia.cocacolaswarm.browse.vo.CategoryItem
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.browse.vo.HomeInfo
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.cocacolaswarm.buy.vo.CartItem
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.WabiFlash
import com.calsalia.wabi.shareddb.Money
import app.delivery.sync.DeliveryRepository
import app.observers.FormState
import kotlinx.coroutines.launch
import livedata.combine
import app.net.Result
import app.browse.observers.BrandItem
import app.browse.observers.FlashProvider
import app.browse.observers.MinPurchaseInfoSource
import app.browse.observers.PackCart
import app.browse.observers.PackListSource
import app.restriction.CustomerLiveData
import app.restriction.SpecialDiscountLiveData
import app.restriction.UserInfo
import results.unwrap
import results.unwrapSuccess
import app.stock.StockProblemChecker

/**
 * Implements PackListSource, PackCart, MinPurchaseInfoSource, StockProblemChecker and
 * FlashProvider by forwarding to the matching constructor arguments, while BalanceSource is
 * implemented here through getBalances and hasBalances.
 */
class HomeGroceriesViewModel(
    locationRepository: LocationRepository,
    private val repository: CatalogRepository,
    private val adBannersRepository: AdBannerRepository,
    private val deliveryRepository: DeliveryRepository,
    private val packList: PackListSource,
    private val packCart: PackCart,
    userDiscount: SpecialDiscountLiveData,
    private val minPurchase: MinPurchaseInfoSource,
    customerLiveData: CustomerLiveData,
    authRepository: AuthRepository,
    private val stockSource: StockProblemChecker,
    private val flashProvider: FlashProvider,
) : ViewModel(),
    PackListSource by packList,
    PackCart by packCart,
    MinPurchaseInfoSource by minPurchase,
    StockProblemChecker by stockSource, FlashProvider by flashProvider, BalanceSource {

    /**
     * Written only by the collector in init, so it stays null until the location flow emits for
     * the first time.
     */
    var selectedAddress: SelectedAddress? = null
    /**
     * Used three times: collected directly in init and converted with asLiveData for both home
     * info and banners, and each asLiveData call creates its own LiveData that collects the flow
     * separately.
     */
    private val addressFlow = locationRepository.getLocationFlow()

    /**
     * Every home-info LiveData created by the switchMap below is registered here through
     * observeSource; its loadingState is one of the sources of mergedLiveData.
     */
    @JvmField val homeInfoForm = FormState()
    @JvmField val bannerForm = FormState()

    /**
     * When the address has no location, the switchMap moves to a MutableLiveData that never emits,
     * so observers keep whatever home info was emitted last.
     */
    val homeInfoLiveData: MediatorLiveData<Result<HomeInfo>> = addressFlow.asLiveData()
            .switchMap { it?.location?.let { repository.getHomeInfo(it) .apply { homeInfoForm.observeSource(this) } }?: MutableLiveData() } as MediatorLiveData<Result<HomeInfo>>

    /**
     * Maps the active groceries delivery id to a live delivery with its Result unwrapped; with no
     * id it switches to a LiveData that holds null, so buildCards sees no active delivery.
     */
    val deliveryIdLiveData: MediatorLiveData<Delivery?> = deliveryRepository.observeActiveGroceriesDelivery()
        .switchMap { it?.let { (deliveryRepository.observeDelivery(it)).map(DeliveryUnwrapper()::apply) }?: MutableLiveData<Delivery?>(null) } as MediatorLiveData<Delivery?>

    /**
     * Loads banners for the current location, registers each load with bannerForm and unwraps the
     * Result into a nullable banner list.
     */
    val bannersLiveData = addressFlow.asLiveData()
        .switchMap { it?.location?.let{ loc -> (adBannersRepository.fetchHomeAds(loc).apply { bannerForm.observeSource(this) }).map(BrandListUnwrapper<AdBanner>()::apply) }?: MutableLiveData() }

    /**
     * Emits a summary only after a home-info Result unwraps as a success; until then the source is
     * an empty MutableLiveData.
     */
    val summaryLiveData: MediatorLiveData<HomeEventsInfo> = homeInfoLiveData
        .switchMap {
            it.unwrapSuccess()?.let {
                // Builds the summary from the successful home info plus the delivery and banner
                // values passed in by combine; for example, null categories give categoriesAmount
                // 0 and a null banner list gives availableBanners null.
                deliveryIdLiveData.combine(bannersLiveData) { delivery, banners ->
                HomeEventsInfo(
                    categoriesAmount = it.categories.orEmpty().size,
                    storesAmount = it.total?.storesOverview.orEmpty().size,
                    hasActiveDelivery = delivery != null,
                    storeNames = it.total?.storesOverview?.map { it.name }.orEmpty(),
                    availableBanners = banners?.size
                )
            } }?: MutableLiveData()
        }.distinctUntilChanged() as MediatorLiveData<HomeEventsInfo>

    /**
     * Carries no data of its own: it only gathers the loading states of home info, banners, stock
     * categories and flash so that a single observer can follow them.
     */
    val mergedLiveData = MediatorLiveData<Any?>().apply {
        addSource(homeInfoForm.loadingState, ViewModelObserver(this, this@HomeGroceriesViewModel, 2))
        addSource(bannerForm.loadingState, ViewModelObserver(this, this@HomeGroceriesViewModel, 2))
        addSource(stockSource.categoriesForm.loadingState, ViewModelObserver(this, this@HomeGroceriesViewModel, 2))
        addSource(flashProvider.state.loadingState, ViewModelObserver(this, this@HomeGroceriesViewModel, 2))
    }

    /**
     * Switches to the customer lookup for the current user, or to a LiveData holding null when the
     * customer id is blank (see CustomerDiscountSource).
     */
    val customerLiveDataValue: LiveData<Customer?> = customerLiveData.switchMap(CustomerDiscountSource(authRepository)::apply)
    /**
     * Always emits a pair, possibly (null, null), holding the discount percentage and its maximum
     * amount.
     */
    val discountLiveData: LiveData<Pair<Float?, Money?>> = customerLiveDataValue.map(CustomerDiscountMapper()::apply)
    /**
     * Emits null unless both the percentage and the maximum amount exist; for example, a 15.7
     * percentage becomes 15 because toInt truncates.
     */
    val discountLimitLiveData: LiveData<Pair<Int, Int>?> = discountLiveData.map(DiscountLimitMapper()::apply)

    /**
     * Follows the last groceries delivery rather than the active one; buildCards receives it as
     * deliveryCanceled to choose the delivered, carrier-cancelled and no-carriers cards.
     */
    val deliveryNameLiveData: LiveData<Delivery?> = deliveryRepository.observeLastGroceriesDelivery()
        .switchMap { it?.let { (deliveryRepository.observeDelivery(it)).map(CarrierDeliveryUnwrapper()::apply) }?: MutableLiveData(null) }


    /**
     * Every source runs the same recompute from the current values of all six inputs, so the order
     * in which they emit does not matter, and inputs that have not emitted yet count as null.
     */
    private val cardsMediator: MediatorLiveData<List<CardState>?> = MediatorLiveData<List<CardState>?>().apply {
        addSource(discountLiveData){
            value = currentCards()
        }
        addSource(deliveryIdLiveData){
            value = currentCards()
        }
        addSource(getRepository().cartItemsNext){
            value = currentCards()
        }
        addSource(getRemainingInfo()){
            value = currentCards()
        }
        addSource(deliveryNameLiveData){
            value = currentCards()
        }
        addSource(flashProvider.events){
            value = currentCards()
        }
    }

    /**
     * The active delivery goes in as deliveryFinished, the last delivery as deliveryCanceled, and
     * the maximum discount is passed as the Money's text rather than its amount.
     */
    private fun currentCards() = buildCards(deliveryIdLiveData.value, discountLiveData.value?.first, discountLiveData.value?.second?.text,
        deliveryNameLiveData.value, getRepository().cartItemsNext.value, getRemainingInfo().value, flashProvider.events.value)

    /**
     * Drops recomputed card lists that are equal to the previous one, since many source changes
     * leave the chosen card the same.
     */
    val cardsLiveData: LiveData<List<CardState>?> = cardsMediator.distinctUntilChanged()

    /**
     * Recomputes when either the home info or the store ids change, reading the other input's
     * current value.
     */
    val categoriesLiveData = MediatorLiveData<List<CategoryItem>?>().apply {
        // A home-info Result that does not unwrap gives null categories, and toCategoryItems then
        // emits null.
        addSource(homeInfoLiveData) { value = toCategoryItems(it.unwrap()?.categories, getRepository().storeIds.value)
        }
        addSource(getRepository().storeIds) { value = toCategoryItems(homeInfoLiveData.value?.unwrap()?.categories, it)
        }
    }

    /**
     * Recomputes on home-info changes and cart changes, because isCartEmpty decides which store
     * set toBrandItems checks against.
     */
    val brandsLiveData = MediatorLiveData<List<BrandItem>>().apply {
        addSource(homeInfoLiveData) { value = toBrandItems(it.unwrap()?.brands, getRepository().isCartEmpty(), getRepository().storeIds.value)
        }
        addSource(getRepository().cartItemsNext) { value = toBrandItems(homeInfoLiveData.value?.unwrap()?.brands, getRepository().isCartEmpty(), getRepository().storeIds.value)
        }
    }

    /**
     * For a non-blank customer id, emits the flow of deliveries not yet rated for that customer as
     * LiveData; a blank id switches to a LiveData that never emits.
     */
    val stockLiveData = customerLiveData.switchMap { userInfo ->
        userInfo.customerId.takeUnless { it.isBlank() }
            ?.let { deliveryRepository.getDeliveriesNotRated(it).asLiveData() }
            ?: MutableLiveData()
    }

    /**
     * The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            addressFlow.collect { value ->
                selectedAddress = value
            }
        }
    }

    /**
     * When loggedInAllStores is true, which the callers pass as isCartEmpty(), availability is
     * checked against null instead of the user's store set.
     */
    fun toBrandItems(brands: List<Brand>?, loggedInAllStores: Boolean, userStores: Set<String>?): List<BrandItem>? {
        return brands?.map {
            BrandItem(it, it.isAvailableInStores(if (loggedInAllStores) null else userStores, null))
        }
    }

    /**
     * Returns null for null categories and otherwise keeps the order, pairing each category with
     * its availability in the user's stores.
     */
    fun toCategoryItems(categories: List<Category>?, userStores: Set<String>?): List<CategoryItem>? {
        return categories?.map {
            CategoryItem(it, it.isAvailableInStores(userStores, null))
        }
    }

    /**
     * Picks the single home card to show, checked in priority order.
     */
    fun buildCards(
        deliveryFinished: Delivery?,
        percentage: Float?,
        maxAmountLimit: String?,
        deliveryCanceled: Delivery?,
        cartItems: List<CartItem>?,
        remainingInfo: RemainingToMinPurchasePriceInfo?,
        flash: Result<WabiFlash>?
    ): List<CardState> {
        // The first check wins: an active delivery that is finding a carrier, preparing or in
        // transit overrides every cart, discount and flash card.
        if (
            deliveryFinished?.status == "FINDING_CARRIER"
            || deliveryFinished?.status == "PREPARING_DELIVERY"
            || deliveryFinished?.status == "IN_TRANSIT"
        ) {
            return listOf(
                DeliveryCard(
                    deliveryId = deliveryFinished.id,
                    status = deliveryFinished.status,
                    estimatedDeliveryTime = deliveryFinished.estimatedDeliveredAt?.formattedTime
                )
            )
        }
        else if (deliveryCanceled?.status == "DELIVERED") {
            // Reached only when no active delivery is in one of those three statuses and the last
            // delivery is DELIVERED.
            return listOf(DeliveredDeliveryCard(deliveryId = deliveryCanceled.id))
        }
        else if (
            !cartItems.isNullOrEmpty()
            && (remainingInfo?.progress ?: 0) < 100)
        {
            // A null remainingInfo counts as progress 0; for example, three lines with counts 2, 1
            // and 4 and progress 40 give a not-reached card with cartItemsAmount 7.
            return listOf(
                CartMinimumNotReachedCard(
                    maxDiscount = maxAmountLimit,
                    discount = percentage,
                    cartItemsAmount = cartItems.sumOf { it.count },
                    remainingToMinPurchasePriceInfo = remainingInfo,
                    isWabiFlashAvailable = flash?.unwrap()?.flashDeliveryAvailable == true,
                    deliveryTime = flash?.unwrap()?.deliveryTime
                )
            )
        } else if (
            !cartItems.isNullOrEmpty()
            && remainingInfo?.progress == 100)
        {
            // Needs progress of exactly 100; a non-empty cart with progress 120 matches neither
            // cart branch and falls through to the checks below.
            return listOf(
                CartMinimumReachedCard(
                    maxDiscount = maxAmountLimit,
                    discount = percentage,
                    cartItemsAmount = cartItems.sumOf { it.count },
                    isWabiFlashAvailable = flash?.unwrap()?.flashDeliveryAvailable == true,
                    deliveryTime = flash?.unwrap()?.deliveryTime
                )
            )
        }
        else {
            // Reached with an empty cart or progress above 100; a carrier-cancelled card also
            // requires the delivery to have a carrier id.
            if (deliveryCanceled?.status == "CARRIER_CANCELLED"
                && deliveryCanceled.carrier?.id != null
            ) {
                return listOf(
                    CarrierCancelledCard(deliveryId = deliveryCanceled.id)

                )
            }
            else if (deliveryCanceled?.status == "NO_CARRIERS") {
                // Only the no-carriers status is checked here, with no further conditions.
                return listOf(
                    NoCarriersCard(deliveryId = deliveryCanceled.id)

                )
            }
            else {
                // The next three branches apply only when flash delivery is not available; this
                // one covers a percentage without a maximum, in any range.
                if (percentage != null && maxAmountLimit == null
                    && !(flash != null && flash.unwrap()?.flashDeliveryAvailable == true)) {
                    return listOf(
                        PercentageDiscountCard(
                            discountPercent = percentage,
                            maxDiscount = null
                        )
                    )
                }
                else if (percentage != null
                    && percentage.toInt() < 100
                    && !(flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                ) {
                    // maxAmountLimit is known to be non-null here; for example, 15.5 truncates to
                    // 15, which is below 100, and 99.9 truncates to 99.
                    return listOf(
                        PercentageDiscountCard(
                            discountPercent = percentage,
                            maxDiscount = maxAmountLimit
                        )
                    )
                }
                else if (percentage != null
                    && percentage.toInt() == 100
                    && maxAmountLimit != null
                    && !(flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                ) {
                    // Reached when the truncated percentage is exactly 100; a value such as 100.5
                    // truncates to 100 and also lands here.
                    return listOf(
                        FullDiscountCard(
                            maxDiscount = maxAmountLimit
                        )
                    )
                }
                else if (
                    (flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                    && percentage == null) {
                    // The remaining branches require flash delivery to be available; this one
                    // handles the case with no discount.
                    return listOf(
                        WabiFlashCard(
                            deliveryTime = flash.unwrap()?.deliveryTime,
                        )
                    )
                }
                else if (
                    (flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                    && percentage != null
                    && maxAmountLimit == null
                ) {
                    // Flash delivery together with a percentage that has no maximum, mirroring the
                    // non-flash branch above.
                    return listOf(
                        WabiFlashAndPercentageDiscountCard(
                            discountPercent = percentage,
                            maxDiscount = null,
                            deliveryTime = flash.unwrap()?.deliveryTime,

                        )
                    )
                }
                else if (
                    (flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                    && percentage != null
                    && percentage.toInt() < 100
                ) {
                    // Flash delivery with a percentage below 100 and a known maximum.
                    return listOf(
                        WabiFlashAndPercentageDiscountCard(
                            discountPercent = percentage,
                            maxDiscount = maxAmountLimit,
                            deliveryTime = flash.unwrap()?.deliveryTime
                        )
                    )
                }
                else if (
                    (flash != null && flash.unwrap()?.flashDeliveryAvailable == true)
                    && percentage != null
                    && percentage.toInt() == 100
                    && maxAmountLimit != null
                ) {
                    // Flash delivery with a truncated 100 percent discount and a maximum.
                    return listOf(
                        WabiFlashAndFullDiscountCard(
                            maxDiscount = maxAmountLimit,
                            deliveryTime = flash.unwrap()?.deliveryTime
                        )
                    )
                } else {
                    // Reached, for example, with no discount and no flash, or with a percentage
                    // whose truncated value is above 100, such as 150.
                    return emptyList()
                }
            }
        }
    }


    /**
     * The balance stream is the brand list, and hasBalances reports false whatever that list
     * holds.
     */
    override fun getBalances(): LiveData<List<BrandItem>> = brandsLiveData
    override fun hasBalances(): Boolean = false

    /**
     * Turns the discount pair into integers for the discount-limit stream, and only returns a
     * value when both parts are present.
     */
    class DiscountLimitMapper : Function<Pair<Float?, Money?>, Pair<Int, Int>?> {
        override fun apply(discount: Pair<Float?, Money?>): Pair<Int, Int>? {
            val percentage = discount.first?.toInt()
            val maxAmount = discount.second?.amount?.toInt()

            return if (percentage != null && maxAmount != null) {
                percentage to maxAmount
            } else {
                null
            }
        }
    }

    /**
     * Being a data class, equal field values make two instances equal, which is what lets
     * distinctUntilChanged on the summary drop repeats.
     */
    data class HomeEventsInfo(
        val categoriesAmount: Int,
        val storesAmount: Int,
        val hasActiveDelivery: Boolean,
        val storeNames: List<String>,
        val availableBanners: Int?
    )



    /**
     * Used for the last groceries delivery; it does the same as DeliveryUnwrapper, which serves
     * the active delivery.
     */
    class CarrierDeliveryUnwrapper : Function<Result<Delivery>, Delivery?> {
        override fun apply(input: Result<Delivery>): Delivery? {
            return input.unwrap()
        }
    }

    /**
     * Gives the active-delivery stream a nullable Delivery taken from each Result.
     */
    class DeliveryUnwrapper : Function<Result<Delivery>, Delivery?> {
        override fun apply(input: Result<Delivery>): Delivery? {
            return input.unwrap()
        }
    }

    /**
     * Generic over the element type; here it is used only for the banner list.
     */
    class BrandListUnwrapper<T> : Function<Result<List<T>>, List<T>?> {
        override fun apply(input: Result<List<T>>): List<T>? {
            return input.unwrap()
        }
    }

    /**
     * Used by CustomerDiscountSource to unwrap the customer lookup Result.
     */
    class CustomerUnwrapper : Function<Result<Customer>, Customer?> {
        override fun apply(input: Result<Customer>): Customer? {
            return input.unwrap()
        }
    }

    /**
     * Never returns null: a null customer or a null discount gives a pair of nulls.
     */
    class CustomerDiscountMapper : Function<Customer?, Pair<Float?, Money?>> {
        override fun apply(input: Customer?): Pair<Float?, Money?> {
            return input?.discount?.percentage to input?.discount?.maxAmountLimit
        }
    }

    /**
     * Serves as the switchMap function for the customer stream, so each UserInfo emission replaces
     * the previous customer lookup.
     */
    class CustomerDiscountSource(
        private val authRepository: AuthRepository
    ) : Function<UserInfo, LiveData<Customer?>> {
        override fun apply(userInfo: UserInfo): LiveData<Customer?> {
            // A blank id is treated as no customer, which skips the lookup and yields a LiveData
            // holding null.
            val customerId = userInfo.customerId.takeUnless { it.isBlank() }
            return if (customerId != null) {
                (authRepository.findCustomerLiveData(customerId)).map(CustomerUnwrapper()::apply)
            } else {
                MutableLiveData(null)
            }
        }
    }
}
