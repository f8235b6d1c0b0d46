/*
 * Lines of the first commit that the build's mends took out of app/ui2/CustomerProblemAdapter.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui2/CustomerProblemAdapter.kt:15
 * Chips for rating problems; tapping sends the problem text, and selection state comes back in a
// app/ui2/CustomerProblemAdapter.kt:42
        holder.layout.setOnClickListener {
            // Only the problem's string value is passed, so two problems with equal values cannot
            // be told apart.
            listener.onProblemSelected(
                (problemVo.ratingProblem.value)
            )
        }
