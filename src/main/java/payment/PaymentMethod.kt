/*
 * Describes the kinds of entry a payment-method list can hold as a sealed hierarchy of data
 * classes, so a when over PaymentMethod can cover each kind, and most fields have defaults so an
 * entry needs only what it uses.
 */
package payment

import com.wabi.customer.R
import com.calsalia.yopago.core.entities.Money

sealed class PaymentMethod {

    data class PaymentMethodAvailableMoney(
        val amount: Money? = null,
        val enabled: Boolean = false,
        val isFlowEnabled: Boolean = false,
    ) : PaymentMethod()

    data class PaymentMethodTitle(
        val title: Int = R.string.select_method_fragment_card_txt,
    ) : PaymentMethod()

    data class PaymentMethodSelectableAvailableMoney(
        val amount: Money? = null,
        val selected: Boolean = false,
        val isFlowEnabled: Boolean = false,
    ) : PaymentMethod()

    data class PaymentMethodRemainingMoneyCard(val cardText: Money? = null) : PaymentMethod()

    data class PaymentMethodBalance(
        val id: String? = null,
        val amount: Money? = null,
        val label: String? = null,
        val isFlowEnabled: Boolean = false,
    ) : PaymentMethod()

    data class PaymentMethodCard(
        val id: String,
        val logo: String,
        val suffix: String,
        val isDefault: Boolean,
        val isExpired: Boolean,
        val isFlowEnabled: Boolean,
        var selected: Boolean,
    ) : PaymentMethod()

    data class PaymentMethodNewCard(val isFlowEnabled: Boolean, val amount: Money?) : PaymentMethod()
}
