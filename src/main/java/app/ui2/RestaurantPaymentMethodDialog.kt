package app.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.ClickHandler2
import app.ui.DispatchingObserver
import app.ui.LiveDataDispatcher
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import javax.inject.Inject

class RestaurantPaymentMethodDialog : InjectedBottomSheet() {
    lateinit var group: Group
    lateinit var txtPaymentMethod: TextView
    lateinit var imgPaymentMethod: ImageView
    lateinit var btnContinue: Button

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Shared with the parent fragment, so the cart state seen here is the parent's, and the sheet
     * must be shown as a child of that fragment.
     */
    val viewModel: RestaurantCartViewModel by viewModels({ requireParentFragment() })

    /**
     * Registered at construction so the launcher exists before the fragment reaches STARTED, which
     * the activity result API requires; a login result of RESULT_OK re-runs the check, and any
     * other result leaves the sheet open.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                onContinueClicked()
            }
        }

    fun onContinueClicked() {
        // Logged-out users go to login first; a successful login returns to this method rather
        // than straight to dismissal.
        if (!viewModel.wabiWSManager.isAuthorized()) {
            loginLauncher.launch(Intent(requireContext(), UserLoginActivity::class.java))
        } else {
            // The restaurant and the wallet flag decide between the wallet login and the confirm
            // screen (DispatchingObserver kind 22), observed with the dialog itself as owner, not
            // the view lifecycle; each press while logged in replaces any earlier observer.
            viewModel.restaurantAndFlag.removeObservers(this)
            viewModel.restaurantAndFlag.observe(this, DispatchingObserver(this, 22))
        }
    }

    /** With several payment methods there is no banner to show: the choice is made further on. */
    fun showPaymentMethods() = onContinueClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_restaurant_payment_method, container, false)
            .also {
                group = it.findViewById(R.id.group_dialog)
                txtPaymentMethod = it.findViewById(R.id.txt_payment_method)
                imgPaymentMethod = it.findViewById(R.id.img_payment_method)
                btnContinue = it.findViewById(R.id.btn_continue)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner follows the payment methods of the restaurant for the current location
        // (LiveDataDispatcher kind 14), refreshed on every emission.
        viewModel.restaurantByLocation.observe(viewLifecycleOwner, LiveDataDispatcher(this, 14))

        btnContinue.setOnClickListener(ClickHandler2(this, 16))
    }
}
