package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentRequestResetPasswordBinding
import com.wabi.customer.R

/**
 * The wallet's password-reset request screen (AuthFragmentHost opens it, ClickHandler2 default);
 * ObserverDispatcher2 case 12 shows the reset result on [binding]. Written from those callers.
 */
class RequestResetPasswordFragment : Fragment() {

    lateinit var binding: FragmentRequestResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestResetPasswordBinding.bind(inflater.inflate(R.layout.fragment_request_reset_password, container, false))
        return binding.root
    }
}
