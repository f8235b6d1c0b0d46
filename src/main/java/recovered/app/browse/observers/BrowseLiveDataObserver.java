/*
 * Lines of the first commit that the build's mends took out of app/browse/observers/BrowseLiveDataObserver.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/browse/observers/BrowseLiveDataObserver.java:224
            case 12:
                /**
                 * These casts fix the types this case needs, and a source or receiver of any other
                 * type throws ClassCastException here.
                 */
                MediatorLiveData $this_apply12 = (MediatorLiveData) this.source;
                CheckoutViewModel this$013 = (CheckoutViewModel) this.receiver;
                List list2 = (List) value;
                /**
                 * These checks throw if the captured mediator or view model is null, before any
                 * value is read.
                 */
                Intrinsics.checkNotNullParameter($this_apply12, "$this_apply");
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                Object items = null;
                // Items are built only once a price range is present; until then, and whenever
                // building yields null, an empty list is published so observers never see null.
                if (this$013.priceRangeLive.getValue() != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "list");
                    // The flag is true only when enabledLive holds Boolean.TRUE, and both null and
                    // false pass false. The selectedLive value is passed as it stands, even when
                    // it is null.
                    items = this$013.buildCheckoutItems(list2, Intrinsics.areEqual(this$013.enabledLive.getValue(), Boolean.TRUE), this$013.selectedLive.getValue());
                }
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                /**
                 * setValue dispatches at once to active observers and must be called on the main
                 * thread.
                 */
                $this_apply12.setValue(items);
                return;
