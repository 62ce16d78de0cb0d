/*
 * Immutable snapshot of the navigation entries, an optional auth chain destination and the modal
 * state.
 */
package app.core

data class NavigationStack(
    val entryList: List<Entry>,
    val authChain: AuthModuleDestination?,
    val context: ModalNavigationState
)
