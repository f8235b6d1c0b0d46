/*
 * Holds the repository that fetchMoneyRequest reads from.
 */
package app.moneyrequest

internal class MoneyRequestSource internal constructor(
    internal val repository: MoneyRequestRepository
)
