/*
 * Game id, name, link and icon bitmap for a shortcut dialog action.
 */
package app.core

import android.graphics.Bitmap

data class ShowShortcutDialog(
     val gameId: Long,
     val gameName: String,
     val gameLink: String,
     val icon: Bitmap
): ShowActionDialogBase
