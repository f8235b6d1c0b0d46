/*
 * Lines of the first commit that the build's mends took out of analytics/events/AnalyticsTrackerImpl.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// analytics/events/AnalyticsTrackerImpl.kt:52
    appboy.currentUser?.also {
        it.d.a(bo.app.n_2(lat, lon, null, null))
      } catch (e: Exception) {
        m7.a0_2.c(m7.a0_2.a, it, 5, e, z6.b0_2.b, 4)
