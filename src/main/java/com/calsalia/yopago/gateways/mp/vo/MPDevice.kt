/*
 * Nests the fingerprint one level deep inside a device object.
 */
package com.calsalia.yopago.gateways.mp.vo

data class MPDevice(val fingerprint: MPFingerprint)
