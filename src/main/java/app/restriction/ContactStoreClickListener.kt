/*
 * Handles a tap to contact a store. It first logs a ContactStore analytics event tagged with the
 * order status. It then opens a chat with the store phone, prefilled with a message built from the
 * customer address.
 */
package app.restriction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import app.country.CountryCodeStore

internal class ContactStoreClickListener(
    private val customerAddress: String?,
    private val storePhone: String,
    private val orderStatus: String,
    private val analyticsHelper: AnalyticsTracker
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The same bundle is passed to all four providers' params.
        val bundle = Bundle().apply { putString("order_status", orderStatus) }
        analyticsHelper.logEvent(
            event = AnalyticsEvent(
                firebaseName = "ContactStore",
                facebookName = "ContactStore",
                appboyName = "ContactStore",
                amplitudeName = "ClickChatWithTheStore",
                firebaseParams = bundle, facebookParams = bundle, appboyParams = bundle, ampliitudeParam = bundle
            )
        )
        val context = v.context
        val wppMessage = context.getString(R.string.wpp_message, customerAddress)
        val country = CountryCodeStore(context).currentCountry()
        // Open a WhatsApp chat when available, otherwise fall back to SMS
        if (country?.usesWhatsApp ?: true) {
            val uri = Uri.parse("https://wa.me/$storePhone")
                .buildUpon()
                .appendQueryParameter("text", wppMessage)
                .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } else {
            val smsToUri = Uri.parse("smsto:$storePhone")
            val intentSms = Intent(Intent.ACTION_SENDTO, smsToUri).putExtra("sms_body", wppMessage)
            // The chooser lets the user pick the SMS app, and its title is left empty.
            context.startActivity(Intent.createChooser(intentSms, ""))
        }
    }
}
