/*
 * Mutable layout parameters, with weight defaulting to 0 and fill to true.
 */
package app.core

data class RowColumnParentData(var weight: Float = 0f, var fill: Boolean = true, var crossAxisAlignment: CollectionsUtils2? = null, val flowLayoutData: Any? = null)
