/*
 * Lines of the first commit that the build's mends took out of pay/ui/CardPaymentFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// pay/ui/CardPaymentFragment.kt:55
        viewModel.money.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.amount = it
        viewModel.moneyPair.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.moneyPair = it
        // A null processing value leaves the progress bar as it was.
        viewModel.isProcessing.observe(viewLifecycleOwner, Observer {
                if (it) binding.progressbar.show() else binding.progressbar.hide()
        viewModel.paymentInfo.observe(viewLifecycleOwner, Observer {
