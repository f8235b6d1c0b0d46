/*
 * The base for named tasks, where subclasses implement execute and toString returns the name.
 */
package app.jobs

abstract class Task constructor(val name: String, val daemon: Boolean) {
    var owner: DeliveryPagingSourceFactory? = null
    var timestamp: Long = -1L
    abstract fun execute(): Long
    final override fun toString() = name
}
