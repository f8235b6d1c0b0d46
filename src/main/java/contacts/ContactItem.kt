/*
 * Carries an optional scanned payload; Payload.text returns the stored string unchanged, null
 * included.
 */
package contacts

/**
 * Whom a scanned code names: its payload text is a username, or a JSON object holding one
 * (read by ValidateMoneyRequestActivity.onContactsSelected).
 */
class ContactItem(val payload: Payload?) {
    class Payload(private val value: String?) {
        fun text(): String? = value
    }
}
