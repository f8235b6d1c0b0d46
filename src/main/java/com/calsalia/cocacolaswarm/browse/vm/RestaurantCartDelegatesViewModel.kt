/*
 * Combines a cart read side and write side into one ViewModel through Kotlin interface delegation;
 * each CartState call goes to readDelegate and each CartActions call to writeDelegate.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.lifecycle.ViewModel
import app.browse.observers.CartState
import app.browse.observers.CartActions

class RestaurantCartDelegatesViewModel(
    readDelegate: CartState,
    writeDelegate: CartActions
) : ViewModel(), CartState by readDelegate, CartActions by writeDelegate
