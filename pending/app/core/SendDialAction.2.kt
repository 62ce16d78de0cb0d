package app.core

import android.net.Uri

/**
 * Contact action carrying the URI to dial.
 */
data class SendDialAction(val uri: Uri) : ContactAction
