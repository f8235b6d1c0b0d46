/*
 * Lines of the first commit that the build's mends took out of app/ui/ViewStateObserver.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ViewStateObserver.java:582
            default:
                {
                    androidx.lifecycle.i0_2 liveData = (androidx.lifecycle.g0_2) owner;
                    CheckoutViewModel viewModel = (CheckoutViewModel) captured;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Options are built only after the amounts are known. Until then, and whenever
                    // building returns null, an empty list is posted.
                    if ((Pair2<Money, Money>) viewModel.amounts.d() != null) {
                        List list = (List) viewModel.options.d();
                        // A null options value is treated as an empty list, so that building
                        // options is still attempted.
                        if (list == null) {
                            list = EmptyLists.INSTANCE;
                        }

                        Intrinsics.checkNotNullExpressionValue(flag, "isFlowEnabled");
                        selectedValue = viewModel.buildOptions(list, flag, viewModel.selection.d());
                    }

                    liveData.l(selectedValue == null ? EmptyLists.INSTANCE : selectedValue);
