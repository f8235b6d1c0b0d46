/*
 * Lines of the first commit that the build's mends took out of app/ui/components/SectionsKt.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/components/SectionsKt.kt:29
            modifier = ab.d_2.P(
                l8.j_2.H(Modifier, 0f, 16f, 0f, 0f, 13),
                ab.d_2.d0()
            )
// app/ui/components/SectionsKt.kt:76
        modifier = ab.d_2.P(
            l8.j_2.H(Modifier, 0f, 20f, 0f, 0f, 13),
            ab.d_2.d0()
