/*
 * Names the flows that FlowRequirements looks up by matching each constant's name string.
 */
package com.calsalia.yopago.core.user.vo

enum class Flow {
    COLLECT,
    PAY_WITH_CARD,
    PAY_WITH_WITHDRAWABLE,
    PAY_WITH_TO_BE_BILLED,
    WITHDRAW,
    PERSONAL_PAY_WITH_BALANCE,
    MONEY_REQUESTS_TO_PAY,
    ADD_BANK_ACCOUNT,
    INVOICE
}
