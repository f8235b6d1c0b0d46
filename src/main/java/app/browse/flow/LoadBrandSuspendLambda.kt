/*
 * Builds the flow body that loads one brand as a stream of Result values, combining the local
 * brand table with a network fetch. It first emits Loading with no data and reads the stored row
 * once. It then either streams the database directly, or emits Loading again with the stored brand
 * (possibly null) and calls the API. The response status picks a collector that keeps streaming
 * the database rows as success, error or offline, and an unauthorized response ends with a single
 * Unauthorized result.
 */
package app.browse.flow

import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.networking.UnauthorizedException
import com.calsalia.wabi.shareddb.Coordinates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.net.ApiResponse
import app.net.Result
import app.net.ResultStatus
import app.net.RetryTrigger

internal class LoadBrandSuspendLambda(
    private val networkPolicy: RetryTrigger,
    private val repository: CatalogRepository,
    private val brandId: String,
    private val countryCode: String,
    private val coordinates: Coordinates,
    private val fetchedAt: String
) : suspend (FlowCollector<Result<Brand>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Result<Brand>>) {
        flowCollector.emit(Result.Loading(null, networkPolicy))
        val brand = repository.database.brandDao().load(brandId).first()
        // Cached brand: keep emitting from the database without a network call
        if (brand != null && !networkPolicy.isIdle()) {
            repository.database.brandDao().load(brandId).collect(BrandBoundCollector(flowCollector, networkPolicy))
            return
        }
        flowCollector.emit(Result.Loading(brand, networkPolicy))
        val apiResponse = try {
            repository.pagingBoundary.getBrand(countryCode, coordinates)
        } catch (e: UnauthorizedException) {
            // A thrown UnauthorizedException becomes a 401 response with UNAUTHORIZED status, so
            // the status switch below handles it like any other outcome.
            ApiResponse("", null, 401, e.message, ResultStatus.UNAUTHORIZED)
        }
        when (apiResponse.status) {
            ResultStatus.SUCCESS -> {
                val brand2 = apiResponse.data
                repository.database.brandDao().deleteAndSave(brand2, fetchedAt)
                repository.database.brandDao().load(brandId).collect(BrandLoadCollector(flowCollector, apiResponse, networkPolicy))
                return
            }
            ResultStatus.ERROR, ResultStatus.ERROR_PARSING -> {
                repository.database.brandDao().load(brandId).collect(BrandPacksThirdCollector(flowCollector, apiResponse, networkPolicy))
                return
            }
            ResultStatus.OFFLINE -> {
                repository.database.brandDao().load(brandId).collect(BrandPacksSecondCollector(flowCollector, apiResponse, networkPolicy))
                return
            }
            ResultStatus.UNAUTHORIZED -> {
                flowCollector.emit(Result.Unauthorized(apiResponse.debugUrl, networkPolicy))
            }
        }
    }
}
