/*
 * Lines of the first commit that the build's mends took out of app/ui2/OrderSummaryAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/OrderSummaryAdapter.kt:89
                setOnClickListener(
                    if (showHintIcon) View.OnClickListener {
                        // The listener exists only when showHintIcon is true. Otherwise null is
                        // passed, clearing any listener left on a recycled view. Type strings
                        // match exactly, so any other type opens nothing.
                        if (type == "FEE_PNP") {
                            // A new sheet is created on each tap and shown under its TAG.
                            ParkNParachuteBottomSheet().show(
                                fragmentManager,
                                ParkNParachuteBottomSheet.TAG
                            )
                        } else if (type == "FEE") {
                            // A FEE row opens a fresh delivery fee sheet the same way.
                            DeliveryFeeBottomSheet().show(fragmentManager, DeliveryFeeBottomSheet.TAG)
                        }
                    } else null
                )
