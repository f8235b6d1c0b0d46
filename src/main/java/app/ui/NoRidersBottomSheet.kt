/*
 * Shows a no-riders message in a bottom sheet whose only exits are its two buttons. newInstance
 * stores the message and restaurant name as arguments, and onViewCreated reads both back, so the
 * sheet must be created through newInstance.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.DialogNoRidersAvailableBinding

class NoRidersBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogNoRidersAvailableBinding

    companion object {
        fun newInstance(message: String, restaurantName: String): NoRidersBottomSheet {
            val fragment = NoRidersBottomSheet()
            val args = Bundle().apply {
                putString("no_riders_message", message)
                putString("restaurantName", restaurantName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogNoRidersAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This blocks dismissal by back press or by tapping outside, so the buttons are the only
        // way out.
        isCancelable = false
        // checkNotNull throws IllegalStateException if either argument is missing, which happens
        // when the sheet is built without newInstance.
        val restaurantName = checkNotNull(requireArguments().getString("restaurantName"))

        binding.txtDescription.text = checkNotNull(requireArguments().getString("no_riders_message"))
        binding.btnGoToCart.setOnClickListener(ActionClickListener(this, restaurantName, 2))

        binding.btnGoToHome.setOnClickListener(ClickDispatcher2(this, restaurantName, 1))
    }
}
