/*
 * UI event carrying a game's ids, name, link and icon bitmap for a shortcut dialog.
 */
package app.core

import android.graphics.Bitmap

data class ShowShortcutDialog2(
    val gameId: Long,
    val gameName: String,
    val partitionId: Long,
    val gameLink: String,
    val icon: Bitmap,
) : GameUiEvent
