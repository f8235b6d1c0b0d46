/*
 * Lines of the first commit that the build's mends took out of app/ui/RestaurantsAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/RestaurantsAdapter.kt:76
            itemView.setOnClickListener {
                if (restaurant.isOpen) {
                    itemView.findNavController()
                        .navigate(HomeFragmentDirections.restaurantDetail(restaurant))
                } else {
                    Bundle().apply {
                        putString(BaseAnalyticsTracker.RESTAURANT, restaurant.id)
                        putString(BaseAnalyticsTracker.RESTAURANT_STATUS, "closed")
                        analyticsHelper.logEvent("restaurant_search_did_not_allow_entry", this)
                    }
