/*
 * Hosts the payment-method fragment for retrying a delivery payment and opens a payment sheet when
 * a vendor or logo is picked. onCreate must run first, because it stores the delivery id and money
 * request from the intent in the view model. Both pick callbacks read those values back. A sheet
 * is shown only when the money request, the loaded delivery's id and its payment total are all
 * present. Otherwise the pick is ignored.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RetryRestaurantPaymentViewModel
import androidx.appcompat.app.AppCompatActivity
import app.ui2.RestaurantPaymentMethodFragment
import results.dataOrNull
import payment.PaymentSheets
import picker.LogoSheet
import picker.VendorSheet
import sheet.PaymentSheetArgs
import sheet.PaymentSheetEvents

class RetryRestaurantPaymentActivity : AppCompatActivity(), VendorSheet.Listener, LogoSheet.Listener {

    private val viewModel: RetryRestaurantPaymentViewModel by viewModels()
    /**
     * Read from the view model on every access rather than cached in the activity.
     */
    private val moneyRequest: String?
        get() = viewModel.moneyRequest.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retry_restaurant_payment_activity)
        supportFragmentManager.commit {
            // The fragment gets the same extras as this activity, including the delivery id and
            // money request.
            replace(R.id.container, RestaurantPaymentMethodFragment().apply { arguments = intent.extras })
        }
        with(viewModel) {
            // checkNotNull throws IllegalStateException if either extra is missing, so any starter
            // must supply both.
            setDeliveryId(checkNotNull(intent.getStringExtra(EXTRA_DELIVERY_ID)))
            setMoneyRequest(checkNotNull(intent.getStringExtra(EXTRA_MONEY_REQUEST)))
        }
    }

    override fun onVendorPicked(
        issuer_title: String?,
        issuer_subtitle: String?,
        vendor: String,
        vendorCode: String?,
        logo: String,
        logoCode: String?
    ) {
        // For example, a pick that arrives before the delivery has data leaves delivery_id and
        // amount null, and nothing is shown.
        val requestCode = moneyRequest
        val delivery = viewModel.delivery.value?.dataOrNull()
        val delivery_id = viewModel.delivery.value?.dataOrNull()?.id
        val amount = delivery?.payment?.total
        if (amount != null && requestCode != null && delivery_id != null) {
            // The processing flag is false when isProcessing has no value yet.
            val uiArgs = PaymentSheetArgs(
                viewModel.isProcessing().value == true,
                PaymentSheetEvents.VendorSelected(
                    issuer_title, issuer_subtitle, vendor, vendorCode, logo, logoCode
                )
            )

            PaymentSheets.show(requestCode, uiArgs, amount, delivery_id, supportFragmentManager)
        }
    }

    override fun onLogoPicked(
        vendor_title: String?,
        vendor_subtitle: String?,
        logo: String,
        logoCode: String?
    ) {
        val requestCode = moneyRequest
        val delivery = viewModel.delivery.value?.dataOrNull()
        val delivery_id = viewModel.delivery.value?.dataOrNull()?.id
        val amount = delivery?.payment?.total
        // This is the same guard as in onVendorPicked; only the sheet event differs.
        if (amount != null && requestCode != null && delivery_id != null) {
            val uiArgs = PaymentSheetArgs(
                viewModel.isProcessing().value == true,
                PaymentSheetEvents.LogoSelected(vendor_title, vendor_subtitle, logo, logoCode)
            )

            PaymentSheets.show(requestCode, uiArgs, amount, delivery_id, supportFragmentManager)
        }
    }

    companion object {

        /**
         * These are the intent extra keys that onCreate requires; both must be strings.
         */
        const val EXTRA_DELIVERY_ID = "extra_delivery_id"
        const val EXTRA_MONEY_REQUEST = "extraMoneyRequest"
    }
}
