/*
 * Lines of the first commit that the build's mends took out of app/ui/ViewModelObserver.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ViewModelObserver.java:410
                WPPaymentDelegate wPPaymentDelegate = (WPPaymentDelegate) this.owner;
                MutableLiveData liveData = (MediatorLiveData) this.arg;
                Boolean bool = (Boolean) it;
                // Nothing is published until currencyState has a pair.
                Pair amounts = (Pair) wPPaymentDelegate.currencyState.getValue();
                if (amounts != null) {
                    // When true, the result is second minus first; otherwise it is the second
                    // amount unchanged.
                    liveData.setValue(bool.booleanValue()
                        ? MoneyKt.minus((com.calsalia.yopago.core.entities.Money) amounts.getSecond(),
                            (com.calsalia.yopago.core.entities.Money) amounts.getFirst())
                        : (com.calsalia.yopago.core.entities.Money) amounts.getSecond());
                return;
