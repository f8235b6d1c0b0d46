package app.jobs

/**
 * The queue a [Task] runs on; its tag leads the task's log lines (CoroutineUtilsKt.logFine).
 */
class DeliveryPagingSourceFactory(@JvmField val tag: String)
