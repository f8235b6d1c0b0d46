/*
 * Lines of the first commit that the build's mends took out of com/calsalia/cocacolaswarm/buy/ui/ConfirmOrderActivity.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// com/calsalia/cocacolaswarm/buy/ui/ConfirmOrderActivity.kt:32
import results.ActivityResultHandler
import tracking.EventLogger
import utils.ConnectivityUtils
import widgets.ViewClickListener
// com/calsalia/cocacolaswarm/buy/ui/ConfirmOrderActivity.kt:126
            },

        viewModel.showProgress.observe(this, OrderStateObserver(this, 0))

        ConnectivityUtils.observeConnection(this, connectionLiveData)

        binding.pickupMapFl.setOnClickListener(ClickHandler(this, 8))
        binding.deliveryAddressFl.setOnClickListener(ClickAction(this, 7))
        binding.addPaymentMethodFl.setOnClickListener(ViewClickListener(this, 3))

        // The three lists below are read by index. Position i in each list must be the icon,
        // background and title of the same payment option, so all three need the same length and
        // order.
        val paymentMethodsView =
            listOf(
                binding.cartPaymentIv,
                binding.deliveryPaymentIv,
                binding.cartPaymentEndIv,
                binding.paymentOption4Iv,
                binding.paymentOption5Iv,
        val paymentMethodsBg =
            listOf(
                binding.cartPaymentMethod,
                binding.deliveryPaymentMethod,
                binding.paymentContainer,
                binding.paymentOption4,
                binding.paymentOption5,
        val paymentMethodsTitle =
            listOf(
                binding.cartPaymentMethodTitle,
                binding.deliveryPaymentMethodTitle,
                binding.paymentManagementTitle,
                binding.paymentOption4Title,
                binding.paymentOption5Title,

        // Icons are passed before titles here. The restaurant screen passes titles before icons to
        // a different observer type.
        viewModel.paymentMethods.observe(this, PaymentOptionsObserver(this, paymentMethodsBg, paymentMethodsView, paymentMethodsTitle))

        viewModel.showTransportWithAmountWarning.observe(this, ConfirmOrderObserver(this, 1))
        viewModel.pickupOrDelivery.observe(this, ScreenObserver(this, 5))
        viewModel.containerUiState.observe(this, OrderResultObserver(this, 1))

        // The pager gets its adapter only after the observers above are attached.
        pagerAdapter = ConfirmOrderPagerAdapter(supportFragmentManager)
        binding.pager.setAdapter(pagerAdapter)

        viewModel.missingFormFields.observe(this, OrderStateObserver(this, 1))

        // This listener is tied to the activity lifecycle, so a result arriving while stopped is
        // delivered on the next start.
        supportFragmentManager.setFragmentResultListener(
            "on_accept_payment_click",
