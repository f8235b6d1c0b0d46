/*
 * Builds the device and app metadata string sent alongside requests. A map of platform version,
 * app identifier, fixed SDK name and creator, the screen size given at construction, manufacturer,
 * model and optional IP address is serialized to JSON with Gson. It is then encoded as URL-safe
 * Base64.
 */
package com.calsalia.yopago.gateways.ingenico.sdk

import android.os.Build
import android.util.Base64
import com.google.gson.Gson

class IngenicoUtil(private val displayMetrics: String) {

    fun getBase64EncodedMetadata(appIdentifier: String? = null, ipAddress: String? = null): String {
        val dataMap = HashMap<String, String?>()
        dataMap[METADATA_PLATFORM_IDENTIFIER] = "Android/${Build.VERSION.RELEASE}"
        // A null or blank identifier is sent as "unknown" rather than omitted.
        dataMap[METADATA_APP_IDENTIFIER] = if (appIdentifier.isNullOrBlank()) "unknown" else appIdentifier
        dataMap[METADATA_SDK_IDENTIFIER] = SDK_IDENTIFIER
        dataMap[METADATA_SDK_CREATOR] = SDK_CREATOR
        dataMap[METADATA_SCREENSIZE] = displayMetrics
        dataMap[METADATA_DEVICE_BRAND] = Build.MANUFACTURER
        dataMap[METADATA_DEVICE_TYPE] = Build.MODEL
        // The IP key is left out entirely when null or blank, unlike the app identifier.
        if (!ipAddress.isNullOrBlank()) {
            dataMap[METADATA_IP_ADDRESS] = ipAddress
        }

        val gson = Gson()
        // Key order in the JSON follows `HashMap` iteration, so it is not fixed.
        val jsonData = gson.toJson(dataMap)
        // `URL_SAFE` alone still pads and wraps lines, so "=" and newlines are removed to give one
        // unpadded line; 4 JSON bytes give "xxxxxx==", sent as 6 characters.
        return Base64.encode(
            jsonData.toByteArray(),
            (Base64.URL_SAFE)
        ).toString(Charsets.UTF_8).replace("=", "").replace("\n", "")
    }

    /**
     * The metadata key names are private, while the SDK identifier and creator are public for use
     * elsewhere.
     */
    companion object {
        private const val METADATA_PLATFORM_IDENTIFIER = "platformIdentifier"
        private const val METADATA_APP_IDENTIFIER = "appIdentifier"
        private const val METADATA_SDK_IDENTIFIER = "sdkIdentifier"
        private const val METADATA_SDK_CREATOR = "sdkCreator"
        private const val METADATA_SCREENSIZE = "screenSize"
        private const val METADATA_DEVICE_BRAND = "deviceBrand"
        private const val METADATA_DEVICE_TYPE = "deviceType"
        private const val METADATA_IP_ADDRESS = "ipAddress"

        const val SDK_IDENTIFIER = "AndroidClientSDK/v5.7.0"
        const val SDK_CREATOR = "Ingenico"
    }
}
