/*
 * Describes one selectable list row with its name color, flag image URL and divider flag.
 */
package app.core

import androidx.compose.ui.graphics.Color

internal data class Item(
    val id: Int,
    val name: String,
    val nameTextColor: Color,
    val selected: Boolean,
    val flagUrl: String,
    val noDivider: Boolean,
) : ListEntry
