package com.calsalia.resto.util

import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.wabi.shareddb.Money
import java.lang.reflect.Type
import oe.j_2
import oe.m_2
import oe.n_2
import oe.o_2
import oe.q_2

class RestaurantDiscountDeserializer : n_2 {
    /**
     * Yields null when the element is not an object or its __typename matches neither subtype, so
     * unknown discounts are dropped silently.
     */
    override fun a(m: o_2?, t: Type?, c: m_2?): Any? {
        return (m as? q_2)?.j()?.let { obj ->
            val typename = obj.r("__typename").l()

            // The __typename string chooses the subclass; renaming a GraphQL type here breaks
            // matching.
            when (typename) {
                "FixedAmountRestaurantDiscount" -> {
                    RestaurantDiscount.FixedAmountRestaurantDiscount(
                        typename = typename,
                        amount = obj.r("amount").parseMoney(),
                        minimumDeliveryAmount = obj.r("minimumDeliveryAmount").parseMoney()
                    )
                }
                "PercentageRestaurantDiscount" -> {
                    RestaurantDiscount.PercentageRestaurantDiscount(
                        typename = typename,
                        cap = obj.r("cap").parseMoney(),
                        percentage = obj.r("percentage").f()
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Money fields are delegated to a fresh default parser for each call, not to the caller's
     * context.
     */
    fun o_2.parseMoney(): Money = j_2().a().e(this, Money::class.java)
}
