/*
 * Picker row without an image, carrying a stable integer id.
 */
package app.core

data class WithoutImage(val description: String, val isLastItem: Boolean, val selected: Boolean, override val id: Int) : StableIdItem
