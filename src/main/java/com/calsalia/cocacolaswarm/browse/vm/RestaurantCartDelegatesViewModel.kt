package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import cart.RestaurantCartReadDelegate
import cart.RestaurantCartWriteDelegate

/**
 * Exposes both cart delegates through one ViewModel by delegation, so screens share a single
 * object for reading and writing the cart.
 */
class RestaurantCartDelegatesViewModel(
    readDelegate: RestaurantCartReadDelegate,
    writeDelegate: RestaurantCartWriteDelegate
) : ViewModel(), RestaurantCartReadDelegate by readDelegate, RestaurantCartWriteDelegate by writeDelegate
