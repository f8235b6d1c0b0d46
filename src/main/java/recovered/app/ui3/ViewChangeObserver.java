/*
 * Lines of the first commit that the build's mends took out of app/ui3/ViewChangeObserver.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui3/ViewChangeObserver.java:93
                        confirmOrderEvent.o = false;
                        confirmOrderEvent.p = true;
                        final a_2 transaction = new a_2(fragmentManager);
                        transaction.p = true;
                        transaction.e(0, confirmOrderEvent, null, 1);
                        transaction.d();
// app/ui3/ViewChangeObserver.java:224
                // Combines the latest cart and delivery resources with the new no-rider value.
                liveData.l(new ConfirmRestaurantOrderViewModel.State((Resource) confirmRestaurantOrderViewModel.getCartResource().d(), (Resource) confirmRestaurantOrderViewModel.deliveryResource.d(), noRiderAvailable));
            case 9: {
                final RestaurantProductViewModel restaurantProductViewModel = (RestaurantProductViewModel) this.target;
                final i0_2 liveData = (g0_2) this.extra;
                final Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(restaurantProductViewModel, "this$0");
                final List list = (List) restaurantProductViewModel.products.d();
                final Map<String, Integer> map = restaurantProductViewModel.quantities.d();
                final List optionList = (List) restaurantProductViewModel.options.d();
                // Nothing is emitted until products, quantities and options all have values.
                if (list == null || map == null || optionList == null) {
                    return;
                // Only the pair's second element, the restaurant id, is used.
                liveData.l(restaurantProductViewModel.buildItems(list, map, optionList, ((RestaurantId) pair.second).unbox_impl()));
