/*
 * Lines of the first commit that the build's mends took out of app/ui2/ConfirmOrderResultListener.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/ConfirmOrderResultListener.java:46
                    // Flags set before the remove transaction, in the same order the dismiss path
                    // uses.
                    loadingDialog.o = false;
                    /**
                     * This sequence is the only work done on the loading dialog before the
                     * delivery id is set.
                     */
                    loadingDialog.p = true;
                    // Removal is committed allowing state loss, so it does not throw if state was
                    // already saved.
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    /**
                     * The record is built on supportFragmentManager, so the loading dialog it acts
                     * on must belong to that manager.
                     */
                    transaction.p = true;
                    transaction.e(0, loadingDialog, null, 1);
                    /**
                     * The delivery id is set after the record, in the same branch, whether or not
                     * the dialog was still showing.
                     */
                    transaction.d();
                    ((NavigationViewModel) confirmRestaurantOrderActivity.paymentViewModel.getValue()).setDeliveryId("restaurant");
