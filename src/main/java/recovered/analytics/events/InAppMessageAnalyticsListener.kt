/*
 * Lines of the first commit that the build's mends took out of analytics/events/InAppMessageAnalyticsListener.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// analytics/events/InAppMessageAnalyticsListener.kt:21
    override fun a(inAppMessage: a_2, button: t_2) = Unit

    /**
     * Does nothing; the expression body just returns Unit, so this callback is ignored.
     */
    override fun e(inAppMessage: a_2) = Unit

    /**
     * Also a no-op, and the view and message arguments go unused.
     */
    override fun h(view: View, inAppMessage: a_2) = Unit

    /**
     * A no-op as well.
     */
    override fun j(inAppMessageView: View, inAppMessage: a_2) = Unit
