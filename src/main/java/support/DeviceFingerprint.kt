/*
 * Builds the MPDevice tree in a single expression and serialises it with a new Gson instance on
 * each call.
 */
package support

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.calsalia.yopago.gateways.mp.vo.MPDevice
import com.calsalia.yopago.gateways.mp.vo.MPFingerprint
import com.calsalia.yopago.gateways.mp.vo.MPVendor

/**
 * The device a MercadoPago card payment carries (its deviceId): the same fingerprint the card
 * token requests send, this device's vendor id and the card's [uuid], as JSON.
 */
fun Context.resolveValue(uuid: String): String {
    // ANDROID_ID may be null; orEmpty then gives the vendor_id entry an empty value rather than
    // null.
    val vendorId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    return Gson().toJson(MPDevice(MPFingerprint(listOf(MPVendor("vendor_id", vendorId), MPVendor("uuid", uuid)))))
}
