/*
 * Shows a single-button dialog whose press asks the PaymentMethodViewModel to retry. The button is
 * looked up while the view is inflated, and its listener is set in onViewCreated, which runs
 * afterwards, so btn is always initialised before use.
 */
package app.ui2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.PaymentMethodViewModel

class RetryRequestDialog : BaseFragmentInjector() {
    /**
     * activityViewModels shares this instance with the activity's other fragments that request it
     * the same way.
     */
    val viewModel: PaymentMethodViewModel by activityViewModels()

    lateinit var btn: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_retry_request, container, false).also {
            // transparent window background
            dialog?.window?.also { it.setBackgroundDrawable(ColorDrawable(0)) }
            btn = it.findViewById(R.id.btn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btn.setOnClickListener {
            viewModel.retry()
        }
    }
}
