/*
 * Receives Firebase push tokens and data messages and passes them to MessagingServiceHandler and
 * MessagingServiceCustomerIOHandler. On creation it injects both handlers from a lazily built
 * component, then starts only if the settings name GMS as the current provider; otherwise it
 * disables its own component and stops. The handler started there is stopped in onDestroy.
 */
package org.galtalin.services.mobile_services.impl.presentation.services

import android.content.ComponentName
import android.content.pm.PackageManager
import app.core.ApplicationComponentProvider
import app.core.CrashReporter
import app.core.CoroutineErrors
import app.core.GoogleMessagingComponent
import app.core.GoogleMessagingDependencies
import app.core.GoogleMessagingServiceComponent
import app.core.Messages
import app.core.MessagingProvider
import app.core.MessagingServiceCustomerIOHandler
import app.core.MessagingServiceHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class GoogleMessagingService() : FirebaseMessagingService(), BaseMessagingService {

    private val googleMessagingServiceComponent: GoogleMessagingServiceComponent by lazy {
        buildGoogleMessagingServiceComponent(this)
    }

    @Inject
    lateinit var messagingServiceHandler: MessagingServiceHandler

    @Inject
    lateinit var messagingServiceCustomerIOHandler: MessagingServiceCustomerIOHandler


    override fun onCreate() {
        // Injection must come first, because the provider check below reads
        // messagingServiceHandler, a lateinit field that stays unset until inject runs.
        googleMessagingServiceComponent.inject(this@GoogleMessagingService)
        createService(messagingServiceHandler.settings.provider.currentProvider() == MessagingProvider.GMS)
    }

    override fun createService(availableToCreate: Boolean) {
        if (availableToCreate){
            // super.onCreate() runs only on this branch, so a disabled service skips the Firebase
            // base setup.
            super.onCreate()
            messagingServiceHandler.start()
        } else {
            // Disabling the component with DONT_KILL_APP keeps the system from starting this
            // service again while leaving the running app alive.
            packageManager.setComponentEnabledSetting(
                ComponentName(this, GoogleMessagingService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            stopSelf()
        }
    }

    override fun onDestroy() {
        messagingServiceHandler.stop()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        // Both handlers receive every new token: the MessagingServiceCustomerIOHandler gets it
        // first, and then the main handler sends it asynchronously.
        messagingServiceCustomerIOHandler.onNewToken(token)
        messagingServiceHandler.sendTokenAsync(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            // Messages with an empty data map are ignored. The MessagingServiceCustomerIOHandler
            // gets the whole message plus a callback that passes the data map to the main handler.
            if (data.isNotEmpty()) {
                messagingServiceCustomerIOHandler.handle(remoteMessage) { messagingServiceHandler.handleData(data) }
            }
        } catch (e: Exception) {
            // Any exception from either handler is recorded and swallowed, so one bad message does
            // not crash the service.
            CrashReporter.getInstance().record(e)
        }
    }

    private companion object {

        // Builds the component from the dependencies registered by the application.
        fun buildGoogleMessagingServiceComponent(
            googleMessagingService: GoogleMessagingService
        ): GoogleMessagingServiceComponent {
            // Fails through CoroutineErrors.fail if the application is not an ApplicationComponentProvider
            // or has no GoogleMessagingDependencies registered.
            return ((googleMessagingService.application as? ApplicationComponentProvider)
                ?.dependencies?.get(GoogleMessagingDependencies::class.java)
                ?.get() as? GoogleMessagingDependencies)?.let { deps ->
                GoogleMessagingComponent(
                    configProvider = deps.messagingConfigProvider,
                    logger = deps.messagingEventLogger,
                    context = deps.context,
                    componentNetwork = deps.componentNetwork,
                    userSessionStore = deps.userSessionStore,
                    appScope = deps.appScope,
                    prefs = deps.messagingPreferences,
                    settings = deps.messagingSettings,
                    pushTokenRegistrar = deps.pushTokenRegistrar,
                    pushTokenStorage = deps.pushTokenStorage,
                    configLoader = deps.configLoader
                )
            } ?: CoroutineErrors.fail(
                Messages.withClass(GoogleMessagingDependencies::class.java, "Cannot create dependency ")
            )
        }
    }
}
