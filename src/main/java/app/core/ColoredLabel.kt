/*
 * Immutable label text with an optional Compose color and custom toString.
 */
package app.core

data class ColoredLabel(
    val labelText: String,
    val labelColor: androidx.compose.ui.graphics.Color?,
) : LabelModel {

    override fun toString(): String = "Label(labelText=$labelText, labelColor=$labelColor)"
}
