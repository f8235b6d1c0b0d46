/*
 * Shows the country list in a bottom sheet and writes the picked country into the activity-scoped
 * login view model, so the phone screen sharing that model can read it. The adapter reports each
 * tap back to this sheet through OnCountrySelectedListener.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.country.CountryCodeStore.CountryCodeValue
import app.country.CountryListAdapter
import app.ui.LiveDataDispatcher
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel
import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBinding
import com.wabi.customer.R

/**
 * The list of country prefixes the phone screen opens from its flag; a picked country becomes the
 * login view model's selected country.
 */
class PrefixPhoneDialog : ReceiverInjectedBottomSheet(), CountryListAdapter.OnCountrySelectedListener {

    companion object {
        @JvmField
        var code = 0
    }

    val viewModel: UserLoginViewModel by activityViewModels()

    @JvmField
    var binding: DialogPrefixPhoneBinding? = null

    @JvmField
    var adapter: CountryListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPrefixPhoneBinding.bind(inflater.inflate(R.layout.dialog_prefix_phone, container, false))
        this.binding = binding
        // The list comes from the shared view model and is set before the adapter is attached, so
        // the rows appear on first layout.
        val adapter = CountryListAdapter(this).also { it.countries = viewModel.items }
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner, LiveDataDispatcher(this, 18))
        return binding.root
    }

    override fun onCountrySelected(country: CountryCodeValue) {
        // Set before dismiss so observers of state, including the one added in onCreateView, get
        // the country while this view is still alive; setting value must happen on the main
        // thread.
        viewModel.state.value = country
        dismiss()
    }
}
