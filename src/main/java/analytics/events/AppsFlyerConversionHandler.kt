/*
 * Receives AppsFlyer attribution callbacks. Open-attribution data and attribution failures are
 * only written to the log under AppsFlyerTAG. Conversion data is stored on the Application through
 * saveString.
 */
package analytics.events

import android.app.Application
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import storage.saveString

class AppsFlyerConversionHandler(private val application: Application) : AppsFlyerConversionListener {
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        attributionData?.forEach {
            Log.d("AppsFlyerTAG", "onAppOpen_attribute: ${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Log.d("AppsFlyerTAG", "error onAttributionFailure :  $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // Only the keys af_message and af_status are read, each stored as its toString. The two
        // calls differ only in shouldOverwrite: false for af_message and true for af_status.
        conversionData?.get("af_message")?.let { application.saveString("af_message", it.toString(), shouldOverwrite = false) }
        conversionData?.get("af_status")?.let { application.saveString("af_status", it.toString(), shouldOverwrite = true) }
    }

    /**
     * Conversion-data failures are ignored: nothing is logged or stored.
     */
    override fun onConversionDataFail(errorMessage: String?) { }
}
