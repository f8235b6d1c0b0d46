/*
 * Exposes a cart store, editor and reader as one ViewModel by delegating each interface's members
 * to the matching constructor argument.
 */
package com.calsalia.cocacolaswarm.buy.vm

import androidx.lifecycle.ViewModel

import app.browse.observers.CartActions
import app.browse.observers.CartState
import app.browse.observers.PackCart

class ReplaceCartViewModel(
    private val cartStore: PackCart,
    private val cartEditor: CartActions,
    private val cartReader: CartState,
) : ViewModel(), PackCart by cartStore, CartActions by cartEditor, CartState by cartReader
