/*
 * Shows a bottom sheet about missing items in a custom sheet theme; its accept button closes it.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.DialogAllMissingItemsBinding

class MissingItemsDialogFragment : BaseBottomSheetInjector() {
    private lateinit var binding: DialogAllMissingItemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        setStyle(0, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is only assigned here, so it cannot be used before onCreateView runs.
        binding = DialogAllMissingItemsBinding.inflate(inflater, container, false)

        binding.btnAccept.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
