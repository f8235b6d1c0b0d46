/*
 * Lines of the first commit that the build's mends took out of restaurant/repo/RatingProblemsFetchCoroutine.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// restaurant/repo/RatingProblemsFetchCoroutine.kt:23
        ApiResponse(
            data = exception.message,
            body = "",
            code = 401,
            debugUrl = exception.message,
            resultStatus = ResultStatus.UNAUTHORIZED
