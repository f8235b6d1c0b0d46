package app.ui2

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.dialogs.ConfirmCancelDeliveryDialog
import java.util.Locale
import results.dataOrNull
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.SupportOptionsViewModel
import com.calsalia.cocacolaswarm.databinding.DialogSupportOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportOptionsDialog : HiltBottomSheetDialogBase() {

    lateinit var binding: DialogSupportOptionsBinding
    private val viewModel: SupportOptionsViewModel by activityViewModels()
    @Inject lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSupportOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog needs an "extra_id" argument and fails fast if it is absent; the value
        // becomes the activity-scoped view model's query.
        viewModel.searchQuery.value = checkNotNull(requireArguments().getString("extra_id"))
        // The delivery the options are for; once it is known, cancelling asks for confirmation first
        // (ConfirmCancelDeliveryDialog, then the cancel form).
        viewModel.searchResults.observe(viewLifecycleOwner) { result ->
            val delivery = result.dataOrNull() ?: return@observe
            binding.txtCancelDelivery.setOnClickListener {
                ConfirmCancelDeliveryDialog().apply {
                    arguments = bundleOf("delivery_id" to delivery.id)
                }.show(parentFragmentManager, null)
                dismiss()
            }
        }
        // The support chat is opened for the signed-in customer's phone, in the device's language.
        viewModel.authOptions.observe(viewLifecycleOwner) { result ->
            val phone = result.dataOrNull()?.phoneNumber ?: return@observe
            binding.txtChatSupport.setOnClickListener {
                val uri = Uri.parse("https://support-chat.example/chat").buildUpon()
                    .appendQueryParameter("lang", Locale.getDefault().toLanguageTag())
                    .appendQueryParameter("phone", phone)
                    .build()
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                dismiss()
            }
        }
    }

    companion object {}
}
