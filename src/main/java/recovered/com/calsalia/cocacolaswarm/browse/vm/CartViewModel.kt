/*
 * Lines of the first commit that the build's mends took out of com/calsalia/cocacolaswarm/browse/vm/CartViewModel.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// com/calsalia/cocacolaswarm/browse/vm/CartViewModel.kt:16
import observers.CartDestination
import observers.RestaurantCartActions
import observers.RestaurantCartSource
import observers.RestaurantCartStore
// com/calsalia/cocacolaswarm/browse/vm/CartViewModel.kt:79
            addSource(repeatDelivery) { value = cartDestination() }
