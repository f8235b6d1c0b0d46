/*
 * Sends a password-reset request for the typed text as a cold flow turned into LiveData, which
 * emits Loading and then one Success or Error. Each submit builds a fresh RetryTrigger and
 * request, hands it to the shared view model's mediator and observes it for this view's lifecycle.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger
import app.ui.ClickListener
import app.ui.ObserverDispatcher2
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentRequestResetPasswordBinding
import com.calsalia.yopago.auth.vo.RequestPasswordResetResult
import com.wabi.customer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The wallet's password-reset request screen (AuthFragmentHost opens it, ClickHandler2 default): back
 * is ClickListener 12, send asks the server to mail a reset for the typed username and
 * ObserverDispatcher2 case 12 shows its result on [binding]. Written from those callers.
 */
class RequestResetPasswordFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentRequestResetPasswordBinding
    private val viewModel by activityViewModels<SolteFenAuthViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestResetPasswordBinding.bind(inflater.inflate(R.layout.fragment_request_reset_password, container, false))
        binding.imgIcon.setOnClickListener(ClickListener(this, 12))
        binding.btnSubmit.setOnClickListener {
            // As the sign-in (ViewClickHandler 18): the activity shows the request's state, case 12 its result.
            val retry = RetryTrigger()
            // asLiveData collects the flow only while the LiveData has an active observer.
            val request = retry.retryableFlow { requestPasswordReset(retry, binding.inputField.text.toString()) }.asLiveData()
            viewModel.mediator.observeSource(request)
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            request.observe(viewLifecycleOwner, ObserverDispatcher2(this, 12))
        }
        return binding.root
    }

    /**
     * flowOn(Dispatchers.IO) runs the emits and the repository call off the main thread, while the
     * LiveData still delivers on the main thread.
     */
    private fun requestPasswordReset(retry: RetryTrigger, username: String) = flow<Result<RequestPasswordResetResult>> {
        // Loading goes out before the network call, so observers see the pending state first.
        emit(Result.Loading(null, retry))
        val response = viewModel.repository.authRepository.requestPasswordReset(username)
        // Any status other than SUCCESS becomes an Error that carries the response body and no
        // data.
        emit(if (response.status == ResultStatus.SUCCESS) Result.Success(response.data, response.debugUrl, retry)
            else Result.Error(null, response.body, response.debugUrl, retry))
    }.flowOn(Dispatchers.IO)
}
