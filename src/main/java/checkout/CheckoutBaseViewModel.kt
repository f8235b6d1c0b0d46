package checkout

import androidx.lifecycle.ViewModel

/** The base of the confirm-order view model. */
abstract class CheckoutBaseViewModel : ViewModel()
