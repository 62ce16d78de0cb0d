/*
 * Intent action that carries a single Uri, with value equality.
 */
package app.core

import android.net.Uri

data class SendDialAction(
    val uri: Uri,
) : IntentAction
