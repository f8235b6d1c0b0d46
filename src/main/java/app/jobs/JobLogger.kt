/*
 * Holds one java.util.logging Logger named after this object's class.
 */
package app.jobs

import java.util.logging.Logger

/**
 * The task queue's logger; app.cart.CoroutineUtilsKt.logFine writes a task's queue events to it.
 * Written from that caller.
 */
object JobLogger {
    @JvmField
    val LOGGER: Logger = Logger.getLogger(JobLogger::class.java.name)
}
