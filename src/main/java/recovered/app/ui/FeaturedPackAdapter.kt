/*
 * Lines of the first commit that the build's mends took out of app/ui/FeaturedPackAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/FeaturedPackAdapter.kt:79
        holder.binding.viewBtnCart.setOnClickListener {
            PackDetailsFragment
                .newInstance(pack.id.toString())
                .show(holder.fragmentManager, DIALOG_TAG)
            CoroutineScope(Dispatchers.IO).launch {
                holder.analyticsHelper
                    .track(
                        AddPackGoToDetailsEvent(
                            pack
                                .id
                                .toString()
                        )
                    )
        holder.binding.btnCart
            .setOnClickListener {
                // When the item is in effect, the pack is added and tracked as a normal add.
                // Otherwise the count is set to 1 and the event is passed to update().
                if (availableInWarehouse) {
                    holder.cart.add(pack.id.toString())
                    CoroutineScope(Dispatchers.IO).launch {
                        holder.analyticsHelper.track(
                            AddPackToCartEvent(
                                pack.id.toString()
                            )
                        )
                    }
                } else {
                    holder.cart.update(
                        id = pack.id.toString(),
                        count = 1,
                        analyticsEvent = AddPackToCartFromUnavailableWarehouseEvent(
                            pack.id.toString()
                        )
                    )
                }
// app/ui/FeaturedPackAdapter.kt:118
        holder.binding.imgMore
            .setOnClickListener {
                // Increments stop at pack.maxCount. For example, with maxCount 5 and count 5,
                // tapping does nothing.
                if (count < pack.maxCount) {
                    holder.cart.add(pack.id.toString())
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            holder.analyticsHelper.track(
                                AddPackToCartEvent(
                                    pack.id.toString()
                                )
                            )
                        }
                }
// app/ui/FeaturedPackAdapter.kt:135
        holder.binding.imgLess
            .setOnClickListener {
                // This adds -1, which lowers the cart count by one.
                holder.cart.add(pack.id.toString(), -1)
                CoroutineScope(Dispatchers.IO).launch {
                    holder.analyticsHelper.track(
                        AddPackToCartEvent(
                            pack.id.toString()
                        )
                    )
                }
// app/ui/FeaturedPackAdapter.kt:149
            PackDetailsFragment
                .newInstance(pack.id.toString())
                .show(holder.fragmentManager, DIALOG_TAG)
            CoroutineScope(Dispatchers.IO).launch {
                holder.analyticsHelper.track(
                    ClickPackDetailEvent(
                        pack
                            .id
                            .toString()
                    )
                )
