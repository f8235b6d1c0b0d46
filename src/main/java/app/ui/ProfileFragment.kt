/*
 * Wires the profile screen's rows to click handlers, an email chooser and the address screen, then
 * observes the view model's customer and profile data. The share row is shown only when a given
 * app package is installed on the device. Its icon reuses the row's click.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import analytics.events.AnalyticsTracker
import app.observers.ObserverDispatcher
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.ProfileViewModel
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity
import com.calsalia.cocacolaswarm.databinding.FragmentMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : BaseHiltFragment2() {
    val binding by FragmentViewDataBindingDelegate(FragmentMyProfileBinding::class.java, this)
    val viewModel by viewModels<ProfileViewModel>()

    @Inject lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogOut.setOnClickListener(ClickHandler2(this, 3))
        binding.txtHelp.setOnClickListener(ViewClickHandler(this, 2))
        binding.txtMyAddresses.setOnClickListener { startActivity(Intent(requireContext(), SelectAddressActivity::class.java)) }
        binding.txtSupport.setOnClickListener {
            // The support address goes in EXTRA_EMAIL as an array, as ACTION_SEND expects, and a
            // chooser lets the user pick the mail app.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_an_email)
                )
            )
        }
        // getPackageInfo throws when the package is not installed, so reaching true means it is
        // present, and any exception counts as not installed.
        val isWhatsAppInstalled = try {
            val packageManager = requireContext().packageManager
            packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: Exception) {
            false
        }
        // The row is removed from the layout, not just made invisible, when the package is absent.
        binding.viewShareWabiBkg.visibility = if (isWhatsAppInstalled.not()) View.GONE else View.VISIBLE
        binding.viewShareWabiBkg.setOnClickListener(ClickHandler(this, 2))
        // Tapping the icon runs the row's own click listener, so both share one handler.
        binding.root.findViewById<View>(R.id.img_share_wabi).setOnClickListener { binding.viewShareWabiBkg.performClick() }
        // Customer, profile and nearby profile each feed their own observer, so any one updating
        // redraws its part of the screen.
        viewModel.customer.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))
        viewModel.profile.observe(viewLifecycleOwner, DispatchingObserver(this, 10))
        viewModel.nearbyProfile.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 10))
    }
}
