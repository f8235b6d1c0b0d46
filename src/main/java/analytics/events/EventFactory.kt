/*
 * Builds AnalyticsEvent values for bottom-bar navigation, product availability, payment, cart
 * removal, restricted products, category and brand views. Each builder fills a Bundle for each
 * destination with the keys and event name that destination uses, then calls the AnalyticsEvent
 * secondary constructor. A destination with no name gets a null slot. The object holds no state.
 * Facebook content ids are encoded as a JSON array of FBContent through Gson.
 */
package analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

object EventFactory {

    /**
     * The SerializedName annotations fix the JSON keys as "id" and "quantity", even if the
     * properties are renamed.
     */
    data class FBContent(
        @SerializedName("id") val id: String,
        @SerializedName("quantity") val quantity: Int
    )

    fun buildSectionEvent(section: String, previousSection: String) : AnalyticsEvent {
        val beDynaFacebookParams = Bundle().apply {
            putString("previousSection", previousSection)
            putString("section", section)
        }
        val facebookFacebookParams = Bundle().apply {
            putString("section", section)
        }
        val appboyParams = Bundle().apply {
            putString("section", section)
        }
        val amplitudeParams = Bundle()
        /**
         * For section "home" the Amplitude bundle stays empty. Any other section gets both keys;
         * for example, moving from "home" to "cart" gives next_section=cart and
         * previous_section=home.
         */
        if (section != "home") {
            amplitudeParams.putString("next_section", section)
            amplitudeParams.putString("previous_section", previousSection)
        }

        /**
         * Arguments are positional here. The first pair fills the firebase slot with the
         * section-only bundle. The second fills facebook with the bundle holding both section and
         * previousSection. The third fills appboy. AppsFlyer gets no name, so its slot is null.
         */
        return AnalyticsEvent(
            "HomeBottomBar", facebookFacebookParams,

            "HomeBottomBar", beDynaFacebookParams,

            "HomeBottomBar", appboyParams,

            amplitudeName = "BottomBar",
            ampliitudeParam = amplitudeParams
        )
    }

    /**
     * Sends under one name to four destinations; the appsFlyer slot stays null. The sku reaches
     * only firebase and amplitude, as item_id. facebookDpaId reaches only facebook.
     */
    fun productNotAvailableEvent(sku: String, facebookDpaId : String, brandId : String, categoryId : String): AnalyticsEvent {
        val beNextsFlyersFacebookParams = Bundle().apply {
            putString("facebookDpaId", facebookDpaId)
            putString("brand_id", brandId)
            putString("category_id", categoryId)
        }
        val firebaseParams = Bundle().apply {
            putString("item_id", sku)
            putString("category_id", categoryId)
            putString("brand_id", brandId)
        }
        val appboyParams = Bundle().apply {
            putString("brand_id", brandId)
            putString("category_id", categoryId)
        }
        val ampliitudeParams = Bundle().apply{
            putString("item_id", sku)
        }

        return AnalyticsEvent(
            firebaseName = "ProductNotAvailablePopUp",
            firebaseParams = firebaseParams,
            facebookName = "ProductNotAvailablePopUp",
            facebookParams = beNextsFlyersFacebookParams,
            appboyName = "ProductNotAvailablePopUp",
            appboyParams = appboyParams,
            amplitudeName = "ProductNotAvailablePopUp",
            ampliitudeParam = ampliitudeParams
            )
    }

    /**
     * Takes no input: the payment method value is fixed. Every destination except appsFlyer gets
     * its own event name. Only Amplitude also gets module=restaurants.
     */
    fun paymentMethodEvent(): AnalyticsEvent {
        val paymentMethod = "soltefen"
        val paramsToFirebas = Bundle().apply { putString("payment_method", paymentMethod) }
        val paramsToFacebook = Bundle().apply { putString("payment_method", paymentMethod) }
        val paramsToAppBoy = Bundle().apply { putString("payment_method", paymentMethod) }
        val paramsToAmplitude = Bundle().apply {
            putString("payment_method", paymentMethod)
            putString("module", "restaurants")
        }
        return AnalyticsEvent(
            firebaseName = "add_payment_info",
            firebaseParams = paramsToFirebas,
            facebookName = "fb_mobile_add_payment_info",
            facebookParams = paramsToFacebook,
            appboyName = "ConfirmPaymentMethod",
            appboyParams = paramsToAppBoy,
            amplitudeName = "AddPaymentInfo",
            ampliitudeParam = paramsToAmplitude
        )
    }

    fun cartRemovalEvent(quantity: Int, productId: String, restaurantId: String?): AnalyticsEvent {
        // A quantity of 0 sends the DeleteFromCart/EraseFromCart names. Any other quantity sends
        // the RemoveUnits names. Amplitude gets DeleteFromCart in both branches.
        return if (quantity == 0) {
            val amplitudeQuantity = Bundle().apply {
                // fb_content_id is a one-element JSON array. For product "p1" at quantity 0 it is
                // [{"id":"p1","quantity":0}].
                putString("fb_content_id", toFbContentJson(productId, quantity))
                putString("fb_content_type", "product")
                putString("module", "restaurants")
            }
            val af = Bundle().apply {
                putString("product_id", productId)
                // restaurant_id is added only when restaurantId is non-null, so the key is absent
                // rather than null.
                if (restaurantId != null)
                    putString("restaurant_id", restaurantId)
            }
            val appsFlyerContentType = Bundle().apply {
                if (restaurantId != null)
                    // When restaurantId is null, the appsFlyer bundle is empty.
                    putString("af_content_type", restaurantId)
            }
            val fireBase = Bundle().apply {
                putString("item_id", productId)
            }

            val amplitudeClearCart = Bundle().apply {
                putString("product_id", productId)
                putString("module", "restaurants")
            }
            AnalyticsEvent(
                firebaseName = "DeleteFromCart",
                firebaseParams = fireBase,
                facebookName = "DeleteFromCart",
                facebookParams = amplitudeQuantity,
                appboyName = "EraseFromCart",
                appboyParams = af,
                appsFlyerName = "EraseFromCart",
                appsFlyerParams = appsFlyerContentType,
                amplitudeName = "DeleteFromCart",
                ampliitudeParam = amplitudeClearCart
            )
        } else {
            val amplitudeQuantity = Bundle().apply {
                // Here the array carries the remaining quantity. For example, "p1" with 2 gives
                // [{"id":"p1","quantity":2}].
                putString("fb_content_id", toFbContentJson(productId, quantity))
                putString("fb_content_type", "product")
                putString("module", "restaurants")
            }
            val af = Bundle().apply {
                putString("product_id", productId)
                if (restaurantId != null)
                    putString("restaurant_id", restaurantId)
            }
            val appsFlyerContentType = Bundle().apply {
                putString("af_content_type", restaurantId)
            }
            val fireBase = Bundle().apply {
                putString("item_id", productId)
            }

            val amplitudeClearCart = Bundle().apply {
                putString("product_id", productId)
                putString("module", "restaurants")
            }
            AnalyticsEvent(
                firebaseName = "RemoveUnits",
                firebaseParams = fireBase,
                facebookName = "RemoveUnits",
                facebookParams = amplitudeQuantity,
                appboyName = "RemoveUnits ",
                appboyParams = af,
                appsFlyerName = "af_remove_units",
                appsFlyerParams = appsFlyerContentType,
                amplitudeName = "DeleteFromCart",
                ampliitudeParam = amplitudeClearCart
            )
        }
    }

    /**
     * Only the amplitude slot is set; the other four are null.
     */
    fun typeOfPaymentEvent(): AnalyticsEvent {
        val params = Bundle().apply { putString("type_of_payment", "soltefen") }
        return AnalyticsEvent(
            amplitudeName = "TypeOfPaymentSelected",
            ampliitudeParam = params
        )
    }

    /**
     * Only the amplitude slot is set. price and currency are added only when non-null, so absent
     * values leave no key.
     */
    fun restrictedProductEvent(category: String, sku: String, brand: String, price: Double?, currency: String?): AnalyticsEvent {
        val ampliitudeParams = Bundle().apply {
            putString("category", category)
            putString("item_id", sku)
            putString("brand", brand)
            price?.let { putDouble("price", it) }
            currency?.let { putString("currency", it) }
        }

        return AnalyticsEvent(
            amplitudeName = "RestrictedProduct",
            ampliitudeParam = ampliitudeParams
        )
    }

    /**
     * position goes only to the firebase and amplitude bundles, and availableSkus only to
     * amplitude. Each is skipped when null.
     */
    fun viewCategoryEvent(categoryId: String, categoryName : String, position : Int? = null, availableSkus: Int? = null) : AnalyticsEvent {
        val beNext = Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
            position?.let { putInt("position", it) }
        }

        val appsflyer = Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
        }

        val facebookAndApptentive = Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
        }

        val appsFlyerBundle = Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
        }

        val amplitude = Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
            position?.let { putInt("position", it) }
            availableSkus?.let { putInt("available_skus", it) }
        }

        // Each slot gets its own Bundle instance: firebase gets beNext, facebook gets
        // facebookAndApptentive, appboy gets appsflyer, and appsFlyer gets appsFlyerBundle.
        // Changing one does not affect the others.
        return AnalyticsEvent(
            firebaseName = "ViewCategory",
            firebaseParams = beNext,
            facebookName = "ViewCategory",
            facebookParams = facebookAndApptentive,
            appboyName = "ViewCategory",
            appboyParams = appsflyer,
            appsFlyerName = "ViewCategory",
            appsFlyerParams = appsFlyerBundle,
            amplitudeName = "ViewProductsFromCategory",
            ampliitudeParam = amplitude
        )
    }

    /**
     * One Bundle is shared by all five slots, so changing any slot's params changes every slot's
     * params. screen is stored even when null, so the key is present with a null value.
     */
    fun viewBrandEvent(brandId: String, brandName: String, brandIsBrandRoom: Boolean, screen: String?) : AnalyticsEvent {
        return with(bundleOf("brand_id" to brandId, "brand_name" to brandName)) {
            putBoolean("is_a_brandroom", brandIsBrandRoom)
            putString("screen", screen)

            // As the last expression in with, this AnalyticsEvent is the value the method returns.
            AnalyticsEvent(
                firebaseName = "ViewBrand",
                firebaseParams = this,
                facebookName = "ViewBrand",
                facebookParams = this,
                appboyName = "ViewBrand",
                appboyParams= this,
                appsFlyerName = "ViewBrand",
                appsFlyerParams = this,
                amplitudeName = "ViewProductsFromBrand",
                ampliitudeParam = this
            )
        }
    }

    /**
     * Wraps a single FBContent in a list, so the output is always a one-element JSON array. A new
     * Gson instance is created on each call.
     */
    fun toFbContentJson(facebookDpaId: String, quantity: Int): String {
        val fbContList = listOf(FBContent(facebookDpaId, quantity))
        return Gson().toJson(fbContList)
    }

    /**
     * Gives one array element per map entry, in the map's iteration order. An empty map gives
     * "[]".
     */
    fun toJsonItems(input: Map<String, Int>): String {
        val list = input.map { FBContent(it.key, it.value) }
        return Gson().toJson(list)
    }
}
