/*
 * Represents each outcome of updating a restaurant order's payment as one sealed variant and
 * builds the GraphQL selection that asks for all of them. The outer fields call concatenates
 * __typename with one inline fragment per variant, each taking its body from that variant's COLS
 * or fields(locale).
 */
package com.calsalia.resto.vo

import com.calsalia.wabi.shareddb.Money

sealed interface UpdateRestaurantOrderPaymentResult {
  data class CustomerPaymentAmountIsLessThanOrderTotal(
    val remainingToOrderTotalPrice: Money
  ) : UpdateRestaurantOrderPaymentResult {
    companion object {
      /**
       * The locale is passed through unchanged to Money.fields, so the remaining amount is
       * requested in that locale's form.
       */
      fun fields(locale: String) = buildString {
        append("{remainingToOrderTotalPrice")
        append(Money.fields(locale))
        append('}')
      }
    }
  }

  data class NotConfiguredPaymentMethodInRestaurant(val paymentMethod: String) : UpdateRestaurantOrderPaymentResult {
    companion object {
      const val COLS = "{paymentMethod}"
    }
  }

  data class InvalidPaymentMethodForUpdateDeliveryPayment(val paymentMethod: String) : UpdateRestaurantOrderPaymentResult {
    companion object {
      const val COLS = "{paymentMethod}"
    }
  }

  data class InvalidDeliveryStatusForUpdateDeliveryPayment(val status: String) : UpdateRestaurantOrderPaymentResult {
    companion object {
      const val COLS = "{status}"
    }
  }

  companion object {
    // GraphQL selection covering every possible result type of the union.
    fun fields(locale: String) = buildString {
      // Requesting __typename tells the reader which variant a response is.
      append("{__typename ")
      append("... on CustomerPaymentAmountIsLessThanOrderTotal")
      append(CustomerPaymentAmountIsLessThanOrderTotal.fields(locale))
      // Type names are written as literal text, so renaming a class leaves the query unchanged.
      append("... on NotConfiguredPaymentMethodInRestaurant${NotConfiguredPaymentMethodInRestaurant.COLS}")
      append("... on InvalidPaymentMethodForUpdateDeliveryPayment${InvalidPaymentMethodForUpdateDeliveryPayment.COLS}")
      append("... on InvalidDeliveryStatusForUpdateDeliveryPayment${InvalidDeliveryStatusForUpdateDeliveryPayment.COLS}")
      append('}')
    }
  }
}
