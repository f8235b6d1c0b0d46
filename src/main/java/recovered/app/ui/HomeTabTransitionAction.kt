/*
 * Lines of the first commit that the build's mends took out of app/ui/HomeTabTransitionAction.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/HomeTabTransitionAction.kt:35
            wrapper.header.value.setOnClickListener {
                // A tap on the header calls showHeaderStoreInfo with the fragment captured when
                // the listener was set; setting it again replaces this listener, since a View
                // holds one click listener.
                HomeFragment.showHeaderStoreInfo(fragment)
            }
// app/ui/HomeTabTransitionAction.kt:40
                HomeFragment.showHeaderStoreInfo(fragment)
