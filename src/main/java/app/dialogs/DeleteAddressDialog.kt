/*
 * Asks the user to confirm removing a saved address. It reuses a generic header-image-loading
 * layout and fills it with the remove-address image, title, message and button labels. The address
 * id comes from the arguments; confirming hands it, together with the content group, to a click
 * dispatcher, while cancel just dismisses. Error messages from the view model are shown through a
 * binder attached once the view exists.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.dialogs.DeleteAddressViewModel
import app.observers.ErrorMessageBinder

class DeleteAddressDialog : HiltFragment() {

    val viewModel: DeleteAddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.dialog_type_header_image_loading,
            container,
            false
        )
        // With no address_id argument the method returns null, and nothing is configured, not even
        // cancelability.
        arguments?.getString(ADDRESS_ID)?.let { addressId ->
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }

            val imgDialog = root.findViewById<ImageView>(R.id.img)
            val txtTitle = root.findViewById<TextView>(R.id.txt_title)
            val txtMsg = root.findViewById<TextView>(R.id.txt_msg)
            val btnOk = root.findViewById<Button>(R.id.btn_accept)
            val btnCancel = root.findViewById<Button>(R.id.btn_cancel)
            val contentGroup = root.findViewById<Group>(R.id.group_content)

            // Back presses and outside taps can't close it, so only the two buttons leave the
            // dialog, including while the deletion is in progress.
            isCancelable = false

            imgDialog.setImageResource(R.drawable.img_remove_address_pop_up)

            txtTitle.setText(R.string.remove_address_title_pop_up)
            txtMsg.setText(R.string.remove_address_subtitle_pop_up)

            btnOk.setText(R.string.remove_action)
            // Hides the content group on confirm so the layout's loading state shows while the
            // deletion runs; the dialog closes once the request has an outcome.
            btnOk.setOnClickListener(app.ui.ClickDispatcher(contentGroup, this, addressId, 3))

            btnCancel.setText(R.string.cancel)
            btnCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            return root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so messages stop reaching the binder once the view is
        // destroyed.
        ErrorMessageBinder().bind(viewModel.message, viewLifecycleOwner, childFragmentManager)
    }

    companion object {
        private const val ADDRESS_ID = "address_id"
    }
}
