/*
 * Lines of the first commit that the build's mends took out of app/ui/HomeGroceriesStockProblemFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/HomeGroceriesStockProblemFragment.kt:94
        viewModel.bannerBundle.observe(viewLifecycleOwner) { banner ->
            val rootAdapter = binding.recyclerView.adapter as ConcatAdapter
            // Only one banner is shown at the top of the list
            (rootAdapter.adapters.firstOrNull() as? SuccessBannerAdapter)?.let {
                rootAdapter.removeAdapter(it)
            if (banner != null) {
                val (title, link) = banner
                val adapter = SuccessBannerAdapter(
                    title,
                    analytics,
                    {
                        // The banner's link is captured when the banner is built, so a later value
                        // replaces the adapter instead of mutating it.
                        navViewModel.handleDeepLink(link)
                    }
                )
                rootAdapter.addAdapter(0, adapter)
// app/ui/HomeGroceriesStockProblemFragment.kt:129
            // The dialog opens on every true emission, including redelivery after the view is
            // recreated.
            if (it)
                StockProblemViewFilling.show(requireActivity(), analytics)
// app/ui/HomeGroceriesStockProblemFragment.kt:128
        viewModel.hasProblem.observe(viewLifecycleOwner) {
// app/ui/HomeGroceriesStockProblemFragment.kt:133
        }
