/*
 * Sealed result type whose only case, Success, carries optional text and an icon resource id.
 */
package phone

/**
 * What the phone-entry screen shows for the chosen country (androidx.lifecycle.SharedScreenObserver case 21): its
 * calling-code text and flag icon. The country picker's CountryCodeValue is one.
 */
sealed class MessageResult {
    open class Success(@JvmField val text: String?, @JvmField val iconRes: Int) : MessageResult()
}
