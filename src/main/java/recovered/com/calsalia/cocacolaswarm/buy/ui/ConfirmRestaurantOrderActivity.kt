/*
 * Lines of the first commit that the build's mends took out of com/calsalia/cocacolaswarm/buy/ui/ConfirmRestaurantOrderActivity.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// com/calsalia/cocacolaswarm/buy/ui/ConfirmRestaurantOrderActivity.kt:156
        viewModel.deliveryMethod.observe(this, DataObserver(this, 14))
        viewModel.paymentResult.observe(this, LiveDataObserver(this, 13))
        viewModel.errorMsg.observe(this, ScreenObserver(this, 6))
        viewModel.messageObserver.observe(
            this,
            RestaurantPaymentOptionsObserver(this, paymentMethodsBg, paymentMethodsTitle, paymentMethodsView),

        viewModel.missingFormFields.observe(this, SharedScreenObserver(this, 10))
        viewModel.checkAllFormFields.observe(this, FormObserver(this, 8))

        pagerAdapter = PaymentSummaryAdapter(supportFragmentManager)
        binding.pager.setAdapter(pagerAdapter)
