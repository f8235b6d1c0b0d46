/*
 * Builds the wallet sign-in view and gives each control a listener that receives this fragment. It
 * keeps the money request id from its arguments for those listeners. newInstance must be used so
 * the argument keys match what onCreate reads, and the register link passes the same arguments on
 * to RegisterFragment.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import analytics.events.AnalyticsTracker
import app.ui.ClickHandler
import app.ui.ClickHandler2
import app.ui.ViewClickHandler
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenLoginBinding
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The wallet sign-in that SolteFenAuthActivity shows: log in (ViewClickHandler 18, the result goes to
 * ObserverDispatcher 20, which goes on to the money request or to adding a card), recover the
 * password (ClickHandler2), back (ClickHandler 20), or register instead.
 */
class AuthFragmentHost : HiltAuthFragment() {
    /**
     * activityViewModels returns a Lazy, so this field holds the delegate and readers take .value;
     * the view model instance is shared with the host activity.
     */
    @JvmField
    val viewModel = activityViewModels<SolteFenAuthViewModel>()

    /**
     * Set in onCreateView; null before the view exists.
     */
    @JvmField
    var binding: FragmentSoltefenLoginBinding? = null

    /** The money request to pay once signed in, if any. */
    @JvmField
    var moneyRequest: String? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when created without newInstance or when the id passed was null.
        moneyRequest = arguments?.getString("money_request_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSoltefenLoginBinding>(inflater, R.layout.fragment_soltefen_login, container, false)
        this.binding = binding
        binding.btnLogin.setOnClickListener(ViewClickHandler(this, 18))
        binding.btnRecoverPassword.setOnClickListener(ClickHandler2(this, RECOVER_PASSWORD))
        binding.imgBack.setOnClickListener(ClickHandler(this, 20))
        binding.txtRegister.setOnClickListener {
            // Replaces R.id.container in the parent's manager and adds a back stack entry, so back
            // returns to this sign-in; the host layout must contain that id.
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, RegisterFragment().apply { arguments = this@AuthFragmentHost.arguments })
                .addToBackStack(null)
                .commit()
        }
        return binding.root
    }

    companion object {
        /** ClickHandler2's kind for this screen's password recovery (its last, default branch). */
        private const val RECOVER_PASSWORD = 22

        fun newInstance(id: String?, addCard: Boolean, currency: String?, amount: Double?) =
            AuthFragmentHost().apply {
                // A null currency or amount is stored as a null entry; only money_request_id is
                // read here.
                arguments = bundleOf(
                    "money_request_id" to id,
                    "add_card" to addCard,
                    "currency" to currency,
                    "amount" to amount
                )
            }
    }
}
