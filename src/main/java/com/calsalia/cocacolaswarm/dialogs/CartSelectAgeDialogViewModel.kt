/*
 * Holds a customer repository and a mutable birth date, starting at DateInput(1, 1, 1), for an age
 * dialog.
 */
package com.calsalia.cocacolaswarm.dialogs

import androidx.lifecycle.ViewModel
import app.restriction.CustomerLiveData
import com.calsalia.cocacolaswarm.graphql.DateInput

class CartSelectAgeDialogViewModel(
    val repository: CustomerLiveData,
) : ViewModel() {

    var birthDate: DateInput = DateInput(1, 1, 1)
}
