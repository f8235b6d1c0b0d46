/*
 * Lines of the first commit that the build's mends took out of app/di/SwarmComponentImpl.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/di/SwarmComponentImpl.java:5
import app.account.AccountFragment;
import app.account.AddressListFragment;

import app.catalog.BrandProductsFragment;
import app.catalog.CategoryProductsFragment;
import app.catalog.ProductDetailFragment;
// app/di/SwarmComponentImpl.java:113
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectLimitSkuDialogFragment(LimitSkuDialogFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();
// app/di/SwarmComponentImpl.java:222
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectAccountFragment(AccountFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();
// app/di/SwarmComponentImpl.java:344
        dialog.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectRestaurantPaymentMethodFragment(RestaurantPaymentMethodFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();
// app/di/SwarmComponentImpl.java:358
    public final void injectGroceriesCartFragment(GroceriesCartFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectLoginFragment(LoginFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectOrderDetailFragment(OrderDetailFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();
// app/di/SwarmComponentImpl.java:374
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();

    public final void injectOrderBottomSheetFragment(OrderBottomSheetFragment fragment) {
        fragment.analyticsHelper = singletonComponent.sharedProvider.get();
