/*
 * Holds an alpha value and the FadeSpec that animates it, compared by value.
 */
package app.core

data class Fade(val alpha: Float, val animationSpec: FadeSpec) {

}
