/*
 * Lines of the first commit that the build's mends took out of app/ui2/RestaurantDeliveryAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/RestaurantDeliveryAdapter.kt:155
     * Opens the rating dialog on the holder's fragment manager, passing the delivery id and its
     * restaurant.
    class ActionClickListener(
        private val stat: RestaurantDeliveryMini,
        private val holder: RestaurantDeliveryViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            DeliveryRatingFragment().withArgs(DeliveryRatingFragment.newArgs(stat.id, stat.restaurant))
                .show(holder.fm, "delivery_rating")
