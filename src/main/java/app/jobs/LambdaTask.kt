/*
 * A daemon task that runs the given lambda and discards its result.
 */
package app.jobs

class LambdaTask(val action: () -> Any?, name: String) : Task(name, true) {
    override fun execute(): Long {
        action()
        return -1L
    }
}
