/*
 * Pins the context to the empty context and, at construction, rejects any non-null completion
 * whose context is not that same empty instance.
 */
package ai

import yh.Continuation
import yh.CoroutineContext
import yh.EmptyCoroutineContext

internal abstract class RestrictedContinuationImpl(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    final override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
}
