package app.concurrency

import java.util.concurrent.ThreadFactory

/**
 * Thread factory that names the threads according to the provided [threadName] and sets
 * the daemon status to [daemon].
 */
class NamedDaemonThreadFactory(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        // Every thread from this factory gets the same name, so names do not tell threads apart.
        val thread = Thread(runnable, threadName)
        thread.isDaemon = daemon
        return thread
    }
}
