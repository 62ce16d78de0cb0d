/*
 * Payload of cell values, nullable hints, a sport id and its name string resource.
 */
package app.core

import androidx.annotation.StringRes

public data class SetCells(
    val cellList: List<Int>,
    val hintList: List<Int?>,
    val sportId: Int,
    @StringRes val sportResName: Int,
) : Payload
