/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * 79 layouts, and names four other mappers for layouts outside that set. A static block fills
 * layoutIds once, mapping each layout id to an index from 1 to 79. getDataBinder(View) reads that
 * index, checks the root view's tag against the one exact string expected for that layout, and
 * constructs the binding class for that case. Unknown layouts yield null so other mappers can
 * answer, while a known layout with a missing or mismatched tag throws. The multi-view overload,
 * the tag lookup and the BR-name conversion each return a fixed value.
 */
package com.calsalia.cocacolaswarm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.databinding.ActivityAdBannerBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityCategoryBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityDeliveryDetailBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityHomeBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityPaymentMethodBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantDeliveryDetailBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantProductBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivitySearchBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivitySelectAddressBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityStockProblemCategoryBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ActivityWelcomeBindingImpl;
import com.calsalia.cocacolaswarm.databinding.BannerBuyLimitRestrictionBindingImpl;
import com.calsalia.cocacolaswarm.databinding.BannerBuyLimitRestrictionMaxReachedBindingImpl;
import com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBindingImpl;
import com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBindingImpl;
import com.calsalia.cocacolaswarm.databinding.CustomerCashAmountDialogBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogAllMissingItemsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogCancelDeliveryBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogClosedStoresBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogConfirmOrderErrorBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogFirstBuyWithQrBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogInvitationCodeBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogNoRidersAvailableBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogPackBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogPurchaseErrorMinimumNotReachedBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogRatingBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantRatingBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantSupportOptionsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogSupportOptionsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.DialogUpdateAppBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentBrandBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentBrandRoomBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentClosedRestaurantCartBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentDeliveriesBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentEmptyCartBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneForDiscountBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeBBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeCBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeGroceriesBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeGroceriesSleepingBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeOutOfCoverBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentHomeRestaurantsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentLoginBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentMyDeliveriesBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentMyProfileBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentRegisterBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantPaymentMethodBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentStockProblemBrandBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentStockProblemBrandRoomBindingImpl;
import com.calsalia.cocacolaswarm.databinding.FragmentValidatePhoneDiscountBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemAgeRestrictionBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemBannerBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemBrandsRecyclerBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemCartItemWithCaveatsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemCartRestaurantItemBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemCartRestrictionBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemFeaturedPackBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemFeaturedProductsRecyclerBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemHomeRestaurantsBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemOrderProductDetailBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemOrderSummaryItemTitleBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemPackBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemPackNotAvailableBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemPaymentMethodRestaurantBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemRestaurantConfirmOrderProductDetailBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemRestaurantDeliveryBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemStockProblemWarningBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListItemTimeRestrictionBindingImpl;
import com.calsalia.cocacolaswarm.databinding.ListMissingItemCartBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and reads the one static layoutIds
 * table. That table is filled once, when the class initializes, before any method here can run.
 * All binding knowledge for these layouts lives in two places that must agree: the put calls in
 * the static block and the case labels in getDataBinder. getDataBinder, the array overload and
 * collectDependencies are final; getLayoutId and convertBrIdToString are not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(79);

    /**
     * Each call builds a new list holding new mapper instances, so a caller may keep or change the
     * list without affecting this object or later calls. When this mapper returns null for a
     * layout, the data binding runtime's merged mapper can fall back to these dependencies. That
     * is how layouts missing from layoutIds still get bindings. Entries keep the insertion order
     * shown below.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Initial capacity equals the four entries added next, so the list does not need to grow
        // while it is filled.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        // Mapper from the data binding library's base adapters package, added first in the list.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mappers from other packages of the same program. Each answers only for the layouts in
        // its own table, so a layout id that gives 0 in layoutIds here may still be bound by one
        // of them.
        arrayList.add(new com.calsalia.cocacolaswarm.base.DataBinderMapperImpl());
        arrayList.add(new com.calsalia.cocacolaswarm.soltefen.DataBinderMapperImpl());
        // Fourth and last dependency; the list holds exactly these four mappers on return.
        arrayList.add(new com.calsalia.wabi.core.login.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Indices run upward from 1 with no gaps and no repeats, and the switch in getDataBinder
        // has exactly one case per index. Zero is never stored, because SparseIntArray.get returns
        // 0 for a missing key and getDataBinder reads 0 as "not my layout". A later put with an
        // already present resource id would replace its earlier index.
        layoutIds.put(R.layout.activity_ad_banner, 1);
        layoutIds.put(R.layout.activity_add_address_map, 2);
        layoutIds.put(R.layout.activity_available_stores, 3);
        layoutIds.put(R.layout.activity_category, 4);
        layoutIds.put(R.layout.activity_confirm_order, 5);
        layoutIds.put(R.layout.activity_confirm_restaurant_order, 6);
        layoutIds.put(R.layout.activity_delivery_detail, 7);
        // Worked trace: R.layout.activity_home is stored with 8. getDataBinder then takes case 8,
        // needs the root tag "layout/activity_home_0" and builds an ActivityHomeBindingImpl.
        layoutIds.put(R.layout.activity_home, 8);
        layoutIds.put(R.layout.activity_payment_method, 9);
        layoutIds.put(R.layout.activity_restaurant, 10);
        layoutIds.put(R.layout.activity_restaurant_delivery_detail, 11);
        layoutIds.put(R.layout.activity_restaurant_product, 12);
        layoutIds.put(R.layout.activity_search, 13);
        layoutIds.put(R.layout.activity_select_address, 14);
        layoutIds.put(R.layout.activity_stock_problem_category, 15);
        layoutIds.put(R.layout.activity_welcome, 16);
        // Indices 17 to 20 are the four banner layouts. Like every entry, each one's case compares
        // the tag against a string built from the layout name, so the index alone does not decide
        // the binding.
        layoutIds.put(R.layout.banner_buy_limit_restriction, 17);
        layoutIds.put(R.layout.banner_buy_limit_restriction_max_reached, 18);
        layoutIds.put(R.layout.banner_time_restriction, 19);
        layoutIds.put(R.layout.banner_weight_limit, 20);
        // Index 21 sits between the banner and dialog groups. Its tag string,
        // "layout/customer_cash_amount_dialog_0", follows the same form as every other case.
        layoutIds.put(R.layout.customer_cash_amount_dialog, 21);
        layoutIds.put(R.layout.dialog_all_missing_items, 22);
        layoutIds.put(R.layout.dialog_cancel_delivery, 23);
        layoutIds.put(R.layout.dialog_closed_stores, 24);
        layoutIds.put(R.layout.dialog_confirm_order_error, 25);
        layoutIds.put(R.layout.dialog_first_buy_with_qr, 26);
        layoutIds.put(R.layout.dialog_invitation_code, 27);
        layoutIds.put(R.layout.dialog_no_riders_available, 28);
        layoutIds.put(R.layout.dialog_pack, 29);
        layoutIds.put(R.layout.dialog_purchase_error_minimum_not_reached, 30);
        layoutIds.put(R.layout.dialog_rating, 31);
        layoutIds.put(R.layout.dialog_restaurant_rating, 32);
        layoutIds.put(R.layout.dialog_restaurant_support_options, 33);
        layoutIds.put(R.layout.dialog_support_options, 34);
        layoutIds.put(R.layout.dialog_update_app, 35);
        // Indices 36 to 59 cover the fragment layouts. Their relative order only matters for
        // keeping each index paired with the case of the same number below.
        layoutIds.put(R.layout.fragment_brand, 36);
        layoutIds.put(R.layout.fragment_brand_room, 37);
        layoutIds.put(R.layout.fragment_closed_restaurant_cart, 38);
        layoutIds.put(R.layout.fragment_deliveries, 39);
        layoutIds.put(R.layout.fragment_empty_cart, 40);
        layoutIds.put(R.layout.fragment_enter_phone, 41);
        layoutIds.put(R.layout.fragment_enter_phone_for_discount, 42);
        layoutIds.put(R.layout.fragment_groceries_cart, 43);
        // fragment_home, fragment_home_b and fragment_home_c are three separate keys, with indices
        // 44, 45 and 46. A view tagged for one of them but passed with another's layout id fails
        // the exact tag match in that case and throws.
        layoutIds.put(R.layout.fragment_home, 44);
        layoutIds.put(R.layout.fragment_home_b, 45);
        layoutIds.put(R.layout.fragment_home_c, 46);
        layoutIds.put(R.layout.fragment_home_groceries, 47);
        layoutIds.put(R.layout.fragment_home_groceries_sleeping, 48);
        layoutIds.put(R.layout.fragment_home_out_of_cover, 49);
        layoutIds.put(R.layout.fragment_home_restaurants, 50);
        layoutIds.put(R.layout.fragment_login, 51);
        layoutIds.put(R.layout.fragment_my_deliveries, 52);
        layoutIds.put(R.layout.fragment_my_profile, 53);
        layoutIds.put(R.layout.fragment_register, 54);
        layoutIds.put(R.layout.fragment_restaurant_cart, 55);
        layoutIds.put(R.layout.fragment_restaurant_payment_method, 56);
        layoutIds.put(R.layout.fragment_stock_problem_brand, 57);
        layoutIds.put(R.layout.fragment_stock_problem_brand_room, 58);
        layoutIds.put(R.layout.fragment_validate_phone_discount, 59);
        // Indices 60 to 79 cover the list layouts, which end with list_missing_item_cart at 79.
        layoutIds.put(R.layout.list_item_age_restriction, 60);
        layoutIds.put(R.layout.list_item_banner, 61);
        layoutIds.put(R.layout.list_item_brands_recycler, 62);
        layoutIds.put(R.layout.list_item_cart_item_with_caveats, 63);
        layoutIds.put(R.layout.list_item_cart_restaurant_item, 64);
        layoutIds.put(R.layout.list_item_cart_restriction, 65);
        layoutIds.put(R.layout.list_item_featured_pack, 66);
        layoutIds.put(R.layout.list_item_featured_products_recycler, 67);
        layoutIds.put(R.layout.list_item_home_restaurants, 68);
        layoutIds.put(R.layout.list_item_min_purchase_and_min_cost, 69);
        layoutIds.put(R.layout.list_item_order_product_detail, 70);
        layoutIds.put(R.layout.list_item_order_summary_item_title, 71);
        layoutIds.put(R.layout.list_item_pack, 72);
        layoutIds.put(R.layout.list_item_pack_not_available, 73);
        layoutIds.put(R.layout.list_item_payment_method_restaurant, 74);
        layoutIds.put(R.layout.list_item_restaurant_confirm_order_product_detail, 75);
        layoutIds.put(R.layout.list_item_restaurant_delivery, 76);
        layoutIds.put(R.layout.list_item_stock_problem_warning, 77);
        layoutIds.put(R.layout.list_item_time_restriction, 78);
        // This is the last entry, so the table holds 79 keys, exactly the capacity passed to the
        // SparseIntArray constructor. A layout added to the table with index 80 and no case 80 in
        // getDataBinder would reach the default branch and return null.
        layoutIds.put(R.layout.list_missing_item_cart, 79);
    }

    /**
     * Resolves the layout id to its index, returns null for unknown layouts, insists on a root
     * tag, and then builds the one binding class whose expected tag equals that tag. Every
     * non-null result is a new instance, since nothing is cached here. Trace: layoutId
     * R.layout.dialog_pack gives 29; a view tagged "layout/dialog_pack_0" matches case 29, and a
     * DialogPackBindingImpl is built over component and view. The same view passed with the id of
     * list_item_pack gives 72 and throws.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is not a key. So a layout owned by another
        // module, or any id never put in the table, comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // This test runs before the tag is read. An untagged view of a foreign layout therefore
        // returns null here instead of throwing, leaving the layout to the dependency mappers. The
        // table never holds negative values, but <= would turn one into null as well.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and compared as an Object. A tag that is not a String can never
        // equal a String literal, so such a view always ends in its case's
        // IllegalArgumentException.
        Object tag = view.getTag();
        // A null tag on a known layout skips the switch entirely and reaches the RuntimeException
        // in the else branch at the end of the method.
        if (tag != null) {
            // Each case compares the tag with one exact string: case-sensitive, whole string, no
            // trimming. A match builds that layout's binding; a mismatch throws
            // IllegalArgumentException with the layout name and the received tag's string form in
            // the message. No case falls through, because each one ends in either a return or a
            // throw.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_ad_banner_0".equals(tag)) {
                        return new ActivityAdBannerBindingImpl(component, view);
                    }
                    // Example: a root tagged "layout/activity_category_0" passed with the id of
                    // activity_ad_banner lands in case 1. It fails the match and throws a message
                    // ending in "Received: layout/activity_category_0".
                    throw new IllegalArgumentException("The tag for activity_ad_banner is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_add_address_map_0".equals(tag)) {
                        return new ActivityAddAddressMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_address_map is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_available_stores_0".equals(tag)) {
                        return new ActivityAvailableStoresBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_available_stores is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_category_0".equals(tag)) {
                        return new ActivityCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_confirm_order_0".equals(tag)) {
                        return new ActivityConfirmOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_confirm_restaurant_order_0".equals(tag)) {
                        return new ActivityConfirmRestaurantOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_restaurant_order is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_delivery_detail_0".equals(tag)) {
                        return new ActivityDeliveryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
                // Reached only for index 8; the view's tag, not the layout id, has the final say
                // on whether a binding is built.
                case 8:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_payment_method_0".equals(tag)) {
                        return new ActivityPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_restaurant_0".equals(tag)) {
                        return new ActivityRestaurantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_restaurant_delivery_detail_0".equals(tag)) {
                        return new ActivityRestaurantDeliveryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restaurant_delivery_detail is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_restaurant_product_0".equals(tag)) {
                        return new ActivityRestaurantProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restaurant_product is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_select_address_0".equals(tag)) {
                        return new ActivitySelectAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_stock_problem_category_0".equals(tag)) {
                        return new ActivityStockProblemCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stock_problem_category is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                // banner_buy_limit_restriction and banner_buy_limit_restriction_max_reached differ
                // only by a suffix. Because equals is exact, the shorter tag never satisfies case
                // 18 and the longer one never satisfies case 17.
                case 17:
                    if ("layout/banner_buy_limit_restriction_0".equals(tag)) {
                        return new BannerBuyLimitRestrictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_buy_limit_restriction is invalid. Received: " + tag);
                case 18:
                    if ("layout/banner_buy_limit_restriction_max_reached_0".equals(tag)) {
                        return new BannerBuyLimitRestrictionMaxReachedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_buy_limit_restriction_max_reached is invalid. Received: " + tag);
                case 19:
                    if ("layout/banner_time_restriction_0".equals(tag)) {
                        return new BannerTimeRestrictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_time_restriction is invalid. Received: " + tag);
                case 20:
                    if ("layout/banner_weight_limit_0".equals(tag)) {
                        return new BannerWeightLimitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_weight_limit is invalid. Received: " + tag);
                case 21:
                    if ("layout/customer_cash_amount_dialog_0".equals(tag)) {
                        return new CustomerCashAmountDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_cash_amount_dialog is invalid. Received: " + tag);
                case 22:
                    if ("layout/dialog_all_missing_items_0".equals(tag)) {
                        return new DialogAllMissingItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_missing_items is invalid. Received: " + tag);
                case 23:
                    if ("layout/dialog_cancel_delivery_0".equals(tag)) {
                        return new DialogCancelDeliveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cancel_delivery is invalid. Received: " + tag);
                case 24:
                    if ("layout/dialog_closed_stores_0".equals(tag)) {
                        return new DialogClosedStoresBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_closed_stores is invalid. Received: " + tag);
                case 25:
                    if ("layout/dialog_confirm_order_error_0".equals(tag)) {
                        return new DialogConfirmOrderErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_order_error is invalid. Received: " + tag);
                case 26:
                    if ("layout/dialog_first_buy_with_qr_0".equals(tag)) {
                        return new DialogFirstBuyWithQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_first_buy_with_qr is invalid. Received: " + tag);
                case 27:
                    if ("layout/dialog_invitation_code_0".equals(tag)) {
                        return new DialogInvitationCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invitation_code is invalid. Received: " + tag);
                case 28:
                    if ("layout/dialog_no_riders_available_0".equals(tag)) {
                        return new DialogNoRidersAvailableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_riders_available is invalid. Received: " + tag);
                // dialog_pack, list_item_pack (72) and list_item_featured_pack (66) each have
                // their own tag string. A pack view tagged for one of them but bound with
                // another's id throws instead of building the wrong binding.
                case 29:
                    if ("layout/dialog_pack_0".equals(tag)) {
                        return new DialogPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pack is invalid. Received: " + tag);
                case 30:
                    if ("layout/dialog_purchase_error_minimum_not_reached_0".equals(tag)) {
                        return new DialogPurchaseErrorMinimumNotReachedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchase_error_minimum_not_reached is invalid. Received: " + tag);
                case 31:
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new DialogRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                case 32:
                    if ("layout/dialog_restaurant_rating_0".equals(tag)) {
                        return new DialogRestaurantRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_restaurant_rating is invalid. Received: " + tag);
                case 33:
                    if ("layout/dialog_restaurant_support_options_0".equals(tag)) {
                        return new DialogRestaurantSupportOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_restaurant_support_options is invalid. Received: " + tag);
                case 34:
                    if ("layout/dialog_support_options_0".equals(tag)) {
                        return new DialogSupportOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_support_options is invalid. Received: " + tag);
                case 35:
                    if ("layout/dialog_update_app_0".equals(tag)) {
                        return new DialogUpdateAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
                case 36:
                    if ("layout/fragment_brand_0".equals(tag)) {
                        return new FragmentBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
                case 37:
                    if ("layout/fragment_brand_room_0".equals(tag)) {
                        return new FragmentBrandRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_brand_room is invalid. Received: " + tag);
                case 38:
                    if ("layout/fragment_closed_restaurant_cart_0".equals(tag)) {
                        return new FragmentClosedRestaurantCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_closed_restaurant_cart is invalid. Received: " + tag);
                case 39:
                    if ("layout/fragment_deliveries_0".equals(tag)) {
                        return new FragmentDeliveriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deliveries is invalid. Received: " + tag);
                case 40:
                    if ("layout/fragment_empty_cart_0".equals(tag)) {
                        return new FragmentEmptyCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_empty_cart is invalid. Received: " + tag);
                case 41:
                    if ("layout/fragment_enter_phone_0".equals(tag)) {
                        return new FragmentEnterPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
                case 42:
                    if ("layout/fragment_enter_phone_for_discount_0".equals(tag)) {
                        return new FragmentEnterPhoneForDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_phone_for_discount is invalid. Received: " + tag);
                case 43:
                    if ("layout/fragment_groceries_cart_0".equals(tag)) {
                        return new FragmentGroceriesCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_groceries_cart is invalid. Received: " + tag);
                // Cases 44 to 46 each build a different binding class for the three home fragment
                // layouts. A wrong pairing of id and tag is reported as an
                // IllegalArgumentException, not silently accepted.
                case 44:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 45:
                    if ("layout/fragment_home_b_0".equals(tag)) {
                        return new FragmentHomeBBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_b is invalid. Received: " + tag);
                case 46:
                    if ("layout/fragment_home_c_0".equals(tag)) {
                        return new FragmentHomeCBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_c is invalid. Received: " + tag);
                case 47:
                    if ("layout/fragment_home_groceries_0".equals(tag)) {
                        return new FragmentHomeGroceriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_groceries is invalid. Received: " + tag);
                // fragment_home_groceries and fragment_home_groceries_sleeping share a prefix but
                // are separate keys. Only the full string "layout/fragment_home_groceries_0"
                // passes this case.
                case 48:
                    if ("layout/fragment_home_groceries_sleeping_0".equals(tag)) {
                        return new FragmentHomeGroceriesSleepingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_groceries_sleeping is invalid. Received: " + tag);
                case 49:
                    if ("layout/fragment_home_out_of_cover_0".equals(tag)) {
                        return new FragmentHomeOutOfCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_out_of_cover is invalid. Received: " + tag);
                case 50:
                    if ("layout/fragment_home_restaurants_0".equals(tag)) {
                        return new FragmentHomeRestaurantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_restaurants is invalid. Received: " + tag);
                case 51:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                case 52:
                    if ("layout/fragment_my_deliveries_0".equals(tag)) {
                        return new FragmentMyDeliveriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_deliveries is invalid. Received: " + tag);
                case 53:
                    if ("layout/fragment_my_profile_0".equals(tag)) {
                        return new FragmentMyProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
                case 54:
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                case 55:
                    if ("layout/fragment_restaurant_cart_0".equals(tag)) {
                        return new FragmentRestaurantCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_restaurant_cart is invalid. Received: " + tag);
                case 56:
                    if ("layout/fragment_restaurant_payment_method_0".equals(tag)) {
                        return new FragmentRestaurantPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_restaurant_payment_method is invalid. Received: " + tag);
                case 57:
                    if ("layout/fragment_stock_problem_brand_0".equals(tag)) {
                        return new FragmentStockProblemBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_problem_brand is invalid. Received: " + tag);
                // fragment_stock_problem_brand_room is matched apart from
                // fragment_stock_problem_brand in case 57, and it builds its own binding class.
                case 58:
                    if ("layout/fragment_stock_problem_brand_room_0".equals(tag)) {
                        return new FragmentStockProblemBrandRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stock_problem_brand_room is invalid. Received: " + tag);
                case 59:
                    if ("layout/fragment_validate_phone_discount_0".equals(tag)) {
                        return new FragmentValidatePhoneDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_validate_phone_discount is invalid. Received: " + tag);
                case 60:
                    if ("layout/list_item_age_restriction_0".equals(tag)) {
                        return new ListItemAgeRestrictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_age_restriction is invalid. Received: " + tag);
                case 61:
                    if ("layout/list_item_banner_0".equals(tag)) {
                        return new ListItemBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
                case 62:
                    if ("layout/list_item_brands_recycler_0".equals(tag)) {
                        return new ListItemBrandsRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_brands_recycler is invalid. Received: " + tag);
                case 63:
                    if ("layout/list_item_cart_item_with_caveats_0".equals(tag)) {
                        return new ListItemCartItemWithCaveatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cart_item_with_caveats is invalid. Received: " + tag);
                case 64:
                    if ("layout/list_item_cart_restaurant_item_0".equals(tag)) {
                        return new ListItemCartRestaurantItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cart_restaurant_item is invalid. Received: " + tag);
                case 65:
                    if ("layout/list_item_cart_restriction_0".equals(tag)) {
                        return new ListItemCartRestrictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cart_restriction is invalid. Received: " + tag);
                case 66:
                    if ("layout/list_item_featured_pack_0".equals(tag)) {
                        return new ListItemFeaturedPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_featured_pack is invalid. Received: " + tag);
                case 67:
                    if ("layout/list_item_featured_products_recycler_0".equals(tag)) {
                        return new ListItemFeaturedProductsRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_featured_products_recycler is invalid. Received: " + tag);
                case 68:
                    if ("layout/list_item_home_restaurants_0".equals(tag)) {
                        return new ListItemHomeRestaurantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_home_restaurants is invalid. Received: " + tag);
                case 69:
                    if ("layout/list_item_min_purchase_and_min_cost_0".equals(tag)) {
                        return new ListItemMinPurchaseAndMinCostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_min_purchase_and_min_cost is invalid. Received: " + tag);
                case 70:
                    if ("layout/list_item_order_product_detail_0".equals(tag)) {
                        return new ListItemOrderProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order_product_detail is invalid. Received: " + tag);
                case 71:
                    if ("layout/list_item_order_summary_item_title_0".equals(tag)) {
                        return new ListItemOrderSummaryItemTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order_summary_item_title is invalid. Received: " + tag);
                case 72:
                    if ("layout/list_item_pack_0".equals(tag)) {
                        return new ListItemPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_pack is invalid. Received: " + tag);
                // list_item_pack_not_available has its own index, 73, apart from list_item_pack at
                // 72. The tag decides which of the two binding classes can be built for a given
                // id.
                case 73:
                    if ("layout/list_item_pack_not_available_0".equals(tag)) {
                        return new ListItemPackNotAvailableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_pack_not_available is invalid. Received: " + tag);
                case 74:
                    if ("layout/list_item_payment_method_restaurant_0".equals(tag)) {
                        return new ListItemPaymentMethodRestaurantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_payment_method_restaurant is invalid. Received: " + tag);
                case 75:
                    if ("layout/list_item_restaurant_confirm_order_product_detail_0".equals(tag)) {
                        return new ListItemRestaurantConfirmOrderProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_restaurant_confirm_order_product_detail is invalid. Received: " + tag);
                case 76:
                    if ("layout/list_item_restaurant_delivery_0".equals(tag)) {
                        return new ListItemRestaurantDeliveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_restaurant_delivery is invalid. Received: " + tag);
                case 77:
                    if ("layout/list_item_stock_problem_warning_0".equals(tag)) {
                        return new ListItemStockProblemWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stock_problem_warning is invalid. Received: " + tag);
                case 78:
                    if ("layout/list_item_time_restriction_0".equals(tag)) {
                        return new ListItemTimeRestrictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_time_restriction is invalid. Received: " + tag);
                // Highest index in the table. Its tag string drops the "item" part found in the
                // other list names, so it has to be written out exactly as shown.
                case 79:
                    if ("layout/list_missing_item_cart_0".equals(tag)) {
                        return new ListMissingItemCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_missing_item_cart is invalid. Received: " + tag);
                // Every index stored in layoutIds has a case above, so null comes from here only
                // if an index is put in the table without a matching case.
                default:
                    return null;
            }
        } else {
            // A missing tag throws RuntimeException, while a wrong tag throws
            // IllegalArgumentException. Both are unchecked, so a caller catching only
            // IllegalArgumentException will not catch this one.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Handles layouts whose binding spans several root views. For the layouts of this mapper it
     * never builds a binding and returns null in every case. Before that, it throws if the layout
     * is known and the first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The three conditions short-circuit in order. An empty array stops at the length test, so
        // views[0] is never read out of bounds, and an unknown layout skips the tag read. Only
        // views[0] is checked; later views may be untagged. A null array fails at views.length
        // with NullPointerException.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for an empty array, an unknown layout or a tagged first view. No binding here is
        // built from several views.
        return null;
    }

    /**
     * Returns 0 for every tag string, including null. Resolving a tag string to a layout id
     * therefore never succeeds through this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // Zero is the value that means "no layout" here, the same value layoutIds.get gives for a
        // missing key.
        return 0;
    }

    /**
     * Returns null for every BR id, so this mapper supplies no names for binding variable ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The result does not depend on localId, including zero and negative values.
        return null;
    }
}
