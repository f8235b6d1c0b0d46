/*
 * Declares a use case that maps a delivery id to a flow of repeat-order results.
 */
package app.buy.usecase

import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderResult
import kotlinx.coroutines.flow.Flow
import app.net.Result

interface RepeatOrderUseCase {
    operator fun invoke(deliveryId: String): Flow<Result<RepeatOrderResult>>
}
