/*
 * Lines of the first commit that the build's mends took out of app/ui/ClosedRestaurantCartFragment.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ClosedRestaurantCartFragment.kt:72
        binding.btnBack.setOnClickListener {
            closedRestaurantViewModel.onClosedRestaurantNavigateBack()
            // Navigation belongs to the parent's controller; with no parent only the view model is
            // told.
            parentFragment?.findNavController()?.navigateUp()
