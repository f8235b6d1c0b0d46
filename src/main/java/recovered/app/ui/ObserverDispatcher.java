/*
 * Lines of the first commit that the build's mends took out of app/ui/ObserverDispatcher.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ObserverDispatcher.java:35
import collections.CollectionUtils;
import collections.EmptyList;
import collections.EmptyMap;
import coroutines.CoroutineUtilsKt;
// app/ui/ObserverDispatcher.java:241
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) payload;
                /**
                 * entries stays null unless the amounts are known, and the last line turns null
                 * into the empty list, so observers never receive null.
                 */
                Object entries = null;
                // Until the amounts are known, the entries are published as an empty list rather
                // than built.
                if (checkoutViewModel.amounts.getValue() != null) {
                    // A missing stored entries value becomes the empty list, so building still
                    // runs with no entries.
                    List storedEntries = (List) checkoutViewModel.entries.getValue();
                    // The flag is true only when enabled holds exactly Boolean.TRUE, so a null
                    // enabled gives false. The new emission value is cast to Money, so any other
                    // type fails with ClassCastException.
                    entries = checkoutViewModel.buildEntries(storedEntries == null ? EmptyList.INSTANCE : storedEntries, Intrinsics.areEqual(checkoutViewModel.enabled.getValue(), Boolean.TRUE), (Money) value);
                }
                ((MutableLiveData) owner).setValue(entries == null ? EmptyList.INSTANCE : entries);
