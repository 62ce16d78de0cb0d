/*
 * NavBarCommand that wraps a NavBarCommandState as its currentState.
 */
package app.core

data class CurrentTab(val currentState: NavBarCommandState) : NavBarCommand
