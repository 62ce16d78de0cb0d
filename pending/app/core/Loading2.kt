/*
 * Content state carrying shimmer placeholders; toString prints it as Loading.
 */
package app.core

data class Loading2(val shimmers: List<*>) : ContentState {
    override fun toString(): String = "Loading(shimmers=$shimmers)"
}
