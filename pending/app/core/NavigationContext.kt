/*
 * Groups navigation inputs: two nullable references, the dialog fields and an auth selection.
 */
package app.core

data class NavigationContext(
    val requiredAuthScreen: BaseOneXRouter?,
    val pendingCommand: NavigationCommand?,
    val dialogParams: DialogFields,
    val auth: SelectionState
)
