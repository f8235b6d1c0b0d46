/*
 * Lines of the first commit that the build's mends took out of app/ui/StockProblemBrandFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/StockProblemBrandFragment.kt:43
        viewModel.brandsResult.observe(viewLifecycleOwner) {
// app/ui/StockProblemBrandFragment.kt:46
        }
// app/ui/StockProblemBrandFragment.kt:50
        // A null brand detail restarts the app at home and clears the back stack.
        viewModel.brandDetail.observe(viewLifecycleOwner) {
            // Every null emission starts the activity again, including the redelivery of a held
            // null to the new observer when the view is recreated.
            if (it == null) {
                // intent is read when the value arrives, not when the observer is registered.
                startActivity(intent)
            }
        }
