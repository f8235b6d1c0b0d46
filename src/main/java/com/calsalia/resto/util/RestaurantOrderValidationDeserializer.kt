package com.calsalia.resto.util

import com.calsalia.resto.vo.RestaurantOrderValidation
import com.calsalia.wabi.shareddb.Money
import java.lang.reflect.Type
import oe.j_2
import oe.m_2
import oe.n_2
import oe.o_2
import oe.q_2

class RestaurantOrderValidationDeserializer : n_2 {
    /**
     * Returns null for non-objects and for any validation type other than the two listed here.
     */
    override fun a(m: o_2?, t: Type?, c: m_2?): Any? {
        return (m as? q_2)?.j()?.let { obj ->
            when (val typename = obj.r("__typename").l()) {
                "MinimumRestaurantPurchasePriceNotReached" ->
                    RestaurantOrderValidation.MinimumRestaurantPurchasePriceNotReached(
                        remainingToMinimumRestaurantPurchasePrice = j_2().a().e(obj.r("remainingToMinimumRestaurantPurchasePrice"), Money::class.java)
                    )
                "NoRiderAvailableError" ->
                    RestaurantOrderValidation.NoRiderAvailableError(
                        message = obj.r("message").l()
                    )
                else -> null
            }
        }
    }
}
