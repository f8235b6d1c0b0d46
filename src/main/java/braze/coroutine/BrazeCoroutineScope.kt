/*
 * Provides a process-wide coroutine scope for background work on the IO dispatcher. The
 * SupervisorJob keeps one failing child from cancelling the scope or its siblings. The exception
 * handler logs uncaught child exceptions at error priority.
 */
package braze.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

object BrazeCoroutineScope : CoroutineScope {

  override val coroutineContext: CoroutineContext =
      (Dispatchers.IO + ExceptionHandler() + SupervisorJob())

  /**
   * Suspends for delay milliseconds without blocking a thread, then runs block. Returns the
   * launched Job, which can be cancelled before block starts.
   */
  fun launchDelayed(delay: Long, block: () -> Unit) =
      launch {
        delay(delay)
        block()
      }

  private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                                   CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      BrazeCoroutineScope.brazelog(BrazeLogger.Priority.E, exception) {
        "Child job of BrazeCoroutineScope got exception: $exception"
      }
    }
  }
}
