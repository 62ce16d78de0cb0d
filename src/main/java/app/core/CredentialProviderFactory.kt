/*
 * Fetches the Firebase messaging token and finds an OEM credential provider declared in this app's
 * own manifest. Discovery reads each service's metadata for provider class names, creates each
 * class by reflection through a Context constructor, and keeps the one that reports itself
 * available on the device.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.credentials.CredentialProvider
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class CredentialProviderFactory(private val context: Context) {
    /**
     * Suspends until the Firebase token task completes; if the task fails, await throws and the
     * exception reaches the caller.
     */
    suspend fun fetchToken(): String {
        return FirebaseMessaging.getInstance().token.await()
    }

    /** Returns null when no provider or more than one available provider is declared. */
    fun findCredentialProvider(): CredentialProvider? {
        // Only this package's own services and their metadata are queried, so only providers
        // declared by this app are considered.
        val message: PackageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )

        var data: Bundle?
        val ai: MutableList<String> = mutableListOf()

        // Services with no metadata bundle or no provider key are skipped; for example, three
        // services of which one has the key yield one class name.
        if (message.services != null) {
            val services = message.services!!
            for (si in services) {
                data = si.metaData
                if (data != null) {
                    val rid = data.getString(CREDENTIAL_PROVIDER_KEY)
                    if (rid != null) {
                        ai.add(element = rid)
                    }
                }
            }
        }

        val classNames: List<String> = ai.toList()

        if (classNames.isEmpty()) {
            return null
        }

        var candidateProvider: CredentialProvider? = null

        // Classes that fail to load, have no Context constructor, are not a CredentialProvider, or
        // throw while checking availability are skipped through the catch below.
        for (providerClassName in classNames) {
            try {
                val providerClass: Class<*> = Class.forName(providerClassName)
                val credentialProvider: CredentialProvider =
                    providerClass.getConstructor(Context::class.java).newInstance(context) as CredentialProvider
                val isAvailable: Boolean = credentialProvider.isAvailableOnDevice()
                if (isAvailable) {
                    // The first available provider is kept, and a second one stops the search. For
                    // example, if A is unavailable and B and C are both available, null is
                    // returned on reaching C.
                    if (candidateProvider == null) {
                        candidateProvider = credentialProvider
                    } else {
                        Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
                        return null
                    }
                }
            } catch (e: Throwable) {
                continue
            }
        }

        return candidateProvider
    }

    companion object {
        private const val CREDENTIAL_PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY"
    }
}
