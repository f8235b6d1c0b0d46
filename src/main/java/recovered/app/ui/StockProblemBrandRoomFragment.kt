/*
 * Lines of the first commit that the build's mends took out of app/ui/StockProblemBrandRoomFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/StockProblemBrandRoomFragment.kt:85
        // Any non-null brand detail triggers the jump home; null is ignored.
        stockProblemBrandsViewModel.brandDetail.observe(viewLifecycleOwner) { brandDetail ->
            if (brandDetail != null) {
                // Each non-null emission starts homeIntent, so a brand detail still held after the
                // view is recreated is redelivered and triggers the jump again.
                startActivity(homeIntent)
            }
        }
