package app.core

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.GoogleApiAvailability

/** Chooses the push provider: Google services first, then Huawei's, else none. */
class MessagingConfig(private val context: Context) {

    fun currentProvider(): MessagingProvider = when {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ||
            isInstalled("com.google.android.gms") -> MessagingProvider.GMS
        isInstalled("com.huawei.hwid") -> MessagingProvider.HMS
        else -> MessagingProvider.NONE
    }

    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
