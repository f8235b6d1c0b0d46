/*
 * Three named coroutine states: suspended, not yet decided, and resumed.
 */
package app.coroutine

enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
