/*
 * Lines of the first commit that the build's mends took out of restaurant/repo/DeliveryByIdFetcher.kt: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// restaurant/repo/DeliveryByIdFetcher.kt:34
            ApiResponse<RestaurantDelivery?>(
                debugUrl = "",
                body = e.message,
                errorCode = 401,
                errorMessage = e.message,
                status = ResultStatus.UNAUTHORIZED
