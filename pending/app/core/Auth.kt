/*
 * Navigation state that pairs a tag with a root and a list of screens.
 */
package app.core

data class Auth(
  val tag: NavTag,
  override val root: NavRoot,
  override val screens: List<NavScreen>,
) : NavState
