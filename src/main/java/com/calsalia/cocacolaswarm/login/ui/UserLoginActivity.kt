/*
 * Shows the phone-number login screen: it binds the view model's merged loading state to error
 * display, then places the phone-entry fragment in the container.
 */
package com.calsalia.cocacolaswarm.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel
import app.login.ui.BaseInjectedActivity
import app.login.ui.EnterPhoneFragment
import app.observers.ErrorMessageBinder

class UserLoginActivity : BaseInjectedActivity() {
    private val viewModel: UserLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_login)
        ErrorMessageBinder().bind(
            viewModel.result, this, supportFragmentManager
        )
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, EnterPhoneFragment())
            }
        }
    }
}
