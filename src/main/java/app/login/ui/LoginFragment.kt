/*
 * Builds the invitation code sheet. Its continue button gets the fragment's whole argument bundle
 * and its close button gets a handler.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.ClickDispatcher2
import app.ui.ViewClickHandler
import com.calsalia.cocacolaswarm.databinding.DialogInvitationCodeBinding
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel
import com.wabi.customer.R

/**
 * The invitation code dialog: logs in with the number of its arguments ("extra_code",
 * "extra_phone") and the typed code as password.
 */
class LoginFragment : BaseInjectedBottomSheet() {

    /**
     * A Lazy over the view model shared with the host activity; readers take .value.
     */
    @JvmField
    val viewModelLazy: Lazy<UserLoginViewModel> = activityViewModels()

    /**
     * Set in onCreateView; null before the view exists.
     */
    @JvmField
    var binding: DialogInvitationCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInvitationCodeBinding.bind(inflater.inflate(R.layout.dialog_invitation_code, container, false))
        this.binding = binding
        // requireArguments throws when the sheet is shown without arguments.
        binding.btnContinue.setOnClickListener(ClickDispatcher2(this, requireArguments(), 6))
        binding.imgClose.setOnClickListener(ViewClickHandler(this, 16))
        return binding.root
    }
}
