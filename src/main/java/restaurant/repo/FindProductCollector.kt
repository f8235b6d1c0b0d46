package restaurant.repo

import app.net.ApiResponse
import app.net.Result
import app.net.RetryTrigger
import kotlinx.coroutines.flow.FlowCollector

// Wraps each value from the local source as a success result carrying the response's debug URL
class FindProductCollector< T> constructor(val downstream:FlowCollector<Result<T>>,val resource: ApiResponse<*>,val scope:RetryTrigger):FlowCollector<T>{
    /**
     * Every value becomes a success sharing the same debugUrl and scope.
     */
    override suspend fun emit(value: T) {
        downstream.emit(Result.Success(value, resource.debugUrl, scope))
    }
}
