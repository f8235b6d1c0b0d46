/*
 * Shows a bottom sheet that cannot be closed by back press or an outside tap, so its continue
 * button, which dismisses it, is the only way out.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel
import com.calsalia.cocacolaswarm.databinding.DialogConfirmOrderErrorBinding

class ConfirmOrderErrorDialog : HiltBottomSheetFragment2() {

    private val viewModel: ConfirmOrderViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the sheet picks up the
        // custom theme.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DialogConfirmOrderErrorBinding.inflate(
                inflater,
                container,
                false
            ).also {
                binding ->
                binding.btnContinue.setOnClickListener {
                    dismiss()
                }
            }
        // Turning off cancelling leaves the continue button as the only way to close the sheet.
        setCancelable(false)
        return binding.root
    }
    companion object
}
