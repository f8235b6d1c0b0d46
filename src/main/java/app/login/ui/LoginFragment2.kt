/*
 * Builds the e-mail sign-in view and hands each control a listener built with this fragment. The
 * forgot-password link pushes ResetPasswordFragment itself.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import analytics.events.AnalyticsTracker
import app.observers.ClickDispatcher
import app.ui.ClickListener
import app.ui.listeners.DispatchClickListener
import com.calsalia.cocacolaswarm.databinding.FragmentLoginBinding
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The wallet's e-mail sign-in that WalletLoginActivity shows when not asked to register: the button
 * logs in (DispatchClickListener 11), "register" swaps in RegisterFragment (ClickListener 10), back
 * leaves (ClickDispatcher 15), "forgot password" opens ResetPasswordFragment.
 */
class LoginFragment2 : ReceiverInjectedFragment() {
    /**
     * activityViewModels returns a Lazy; the WalletLoginViewModel lives in the host activity's
     * scope, so fragments of that activity see the same instance.
     */
    @JvmField
    val viewModel = activityViewModels<WalletLoginViewModel>()

    @JvmField
    var binding: FragmentLoginBinding? = null

    /**
     * Filled by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentLoginBinding>(inflater, R.layout.fragment_login, container, false)
        this.binding = binding
        binding.button.setOnClickListener(DispatchClickListener(this, 11))
        binding.registerText.setOnClickListener(ClickListener(this, 10))
        binding.backImage.setOnClickListener(ClickDispatcher(this, 15))
        binding.forgotPasswordText.setOnClickListener {
            // Replaces R.id.container in the parent's manager and adds a back stack entry, so back
            // restores this sign-in; the host layout must contain that id.
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, ResetPasswordFragment())
                .addToBackStack(null)
                .commit()
        }
        return binding.root
    }
}
