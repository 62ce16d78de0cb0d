/*
 * Opens a deep link string: if the string has no scheme, the app's own scheme is put in front, and
 * the link then goes either to the in-app router or to the system.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.xslots.client.R

class DeepLinkOpener(
    val intentRouter: IntentRouter,
    val resourceProvider: ResourceProvider,
    val context: Context,
) {
    fun openDeepLink(deeplink: String) {
        val scheme = resourceProvider.getString(R.string.deeplink_scheme)
        val schemeUri = Uri.parse(deeplink).scheme
        // A link without a scheme, such as promo/1, becomes the configured scheme followed by
        // ://promo/1.
        val uri = if (schemeUri == null) {
            Uri.parse("$scheme://$deeplink")
        } else {
            Uri.parse(deeplink)
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The app's own scheme, or no scheme, goes to the in-app router when isAppAvailable holds.
        // Every other link starts an activity in a new task, and a missing handler is only logged.
        if (context.isAppAvailable() && (schemeUri == scheme || schemeUri == null)) {
            intentRouter.route(intent)
        } else {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
