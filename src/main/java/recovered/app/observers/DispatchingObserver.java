/*
 * Lines of the first commit that the build's mends took out of app/observers/DispatchingObserver.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/observers/DispatchingObserver.java:294
                    ActionBarView actionBarView = activityHomeBinding.bottomNavigation.menuView;
                    /**
                     * Throws NullPointerException here if menuView is null, before the badge map
                     * is touched.
                     */
                    Objects.requireNonNull(actionBarView);
                    /**
                     * The cache is keyed by the cart menu id, so this case only ever reuses the
                     * cart's drawable.
                     */
                    BadgeDrawable drawable = actionBarView.badgeDrawables.get(R.id.my_cart);
                    // The badge is created once per cart item and cached in badgeDrawables, so
// app/observers/DispatchingObserver.java:299
                    if (drawable == null) {
                        drawable = BadgeDrawable.create(actionBarView.getContext());
                        // Once stored, later counts reuse this same drawable instead of creating
                        // another one.
                        actionBarView.badgeDrawables.put(R.id.my_cart, drawable);
                    }
                    ActionBarItem item = actionBarView.findItemView();
                    /**
                     * With no item view the badge stays cached but is not shown anywhere.
                     */
                    if (item != null) {
                        item.setBadge(drawable);
                    }
                    // The number is set after the badge is attached, so an item view that was just
                    // given the drawable shows the current count.
// app/observers/DispatchingObserver.java:316
                    ActionBarView actionBarView2 = activityHomeBinding2.bottomNavigation.menuView;
                    /**
                     * The same null check as above, applied to the removal branch.
                     */
                    Objects.requireNonNull(actionBarView2);
                    BadgeDrawable drawable = actionBarView2.badgeDrawables.get(R.id.my_cart);
                    /**
                     * The badge is detached from the view first, and when there is no item view
                     * only the cache entry is cleared.
                     */
                    ActionBarItem item = actionBarView2.findItemView();
                    if (item != null) {
                        item.removeBadge();
                    }
                    // Dropping the cache entry means the next non-zero count builds a fresh badge.
                    if (drawable != null) {
                        actionBarView2.badgeDrawables.remove(R.id.my_cart);
                    }
