/*
 * Keeps a coroutine context, taken from the completion unless given explicitly, and caches the
 * continuation that the context's interceptor wraps this one in, releasing it once.
 */
package ai

import yh.Continuation
import yh.ContinuationInterceptor
import yh.CoroutineContext

internal abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    /**
     * Intercepts at most once, and with no interceptor in the context the cached value is this
     * object itself.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor.Key]!!.releaseInterceptedContinuation(intercepted)
        }
        // A non-null completed marker stops intercepted() from intercepting again after release.
        this.intercepted = CompletedContinuation
    }

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null
}
