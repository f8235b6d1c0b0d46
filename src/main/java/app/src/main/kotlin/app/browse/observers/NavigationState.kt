/*
 * Outcome of a navigation: idle, success or failure.
 */
package app.browse.observers

sealed class NavigationState {
    object Idle : NavigationState()
    object Success : NavigationState()
    object Failure : NavigationState()
}
