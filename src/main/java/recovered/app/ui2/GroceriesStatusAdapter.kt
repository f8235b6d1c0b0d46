/*
 * Lines of the first commit that the build's mends took out of app/ui2/GroceriesStatusAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/GroceriesStatusAdapter.kt:48
     * Sealed, so every holder used by this adapter is declared below and onBindViewHolder can
    ) : RecyclerView.ViewHolder(view)


