/*
 * Receives HMS push tokens and data messages and passes them to MessagingServiceHandler. On
 * creation it injects the handler from a lazily built component and starts only when the settings
 * name HMS as the current provider; otherwise it disables its own component and stops.
 */
package org.galtalin.services.mobile_services.impl.presentation.services

import android.content.ComponentName
import android.content.pm.PackageManager
import app.core.ApplicationComponentProvider
import app.core.CrashReporter
import app.core.CoroutineErrors
import app.core.HuaweiMessagingComponent
import app.core.HuaweiMessagingDependencies
import com.huawei.hms.push.HmsMessageService
import app.core.HuaweiMessagingServiceComponent
import app.core.Messages
import app.core.MessagingProvider
import app.core.MessagingServiceHandler
import com.huawei.hms.push.RemoteMessage
import javax.inject.Inject

class HuaweiMessagingService() : HmsMessageService(), BaseMessagingService {

    private val huaweiMessagingServiceComponent: HuaweiMessagingServiceComponent by lazy {
        buildHuaweiMessagingServiceComponent(this)
    }

    @Inject lateinit var messagingServiceHandler: MessagingServiceHandler

    override fun onCreate() {
        // This must come before the provider check, which reads the lateinit handler field that
        // inject sets.
        huaweiMessagingServiceComponent.inject(this@HuaweiMessagingService)
        createService(messagingServiceHandler.settings.provider.currentProvider() == MessagingProvider.HMS)
    }

    override fun createService(availableToCreate: Boolean) {
        if (availableToCreate){
            // Only this branch runs the HMS base onCreate and starts the handler that onDestroy
            // stops.
            super.onCreate()
            messagingServiceHandler.start()
        } else {
            // Disables this service's component without killing the app, so the system cannot
            // start it again; stopSelf then ends the current instance.
            packageManager.setComponentEnabledSetting(
                ComponentName(this, HuaweiMessagingService::class.java),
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
        // Each new token goes only to the handler, which sends it asynchronously; there is no
        // second handler here.
        messagingServiceHandler.sendTokenAsync(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        try {
            // A null message or null data map skips handling, and an empty map is ignored too; run
            // makes the map the receiver that is passed to handleData.
            remoteMessage?.dataOfMap?.run {
                if(isNotEmpty()) {
                    messagingServiceHandler.handleData(this)
                }
            }
        } catch (e: Exception) {
            // Exceptions from handling are recorded and swallowed, so one bad message does not
            // crash the service.
            CrashReporter.getInstance().record(e)
        }
    }

    private companion object {
        // Builds the component from the dependencies registered by the application.
        fun buildHuaweiMessagingServiceComponent(
            huaweiMessagingService: HuaweiMessagingService
        ): HuaweiMessagingServiceComponent {
            // Throws through CoroutineErrors.fail when the application does not provide
            // HuaweiMessagingDependencies.
            return ((huaweiMessagingService.application as? ApplicationComponentProvider)
                ?.dependencies?.get(HuaweiMessagingDependencies::class.java)
                ?.get() as? HuaweiMessagingDependencies)?.let { deps ->
                HuaweiMessagingComponent(
                    configProvider = deps.messagingConfigProvider,
                    context = deps.context,
                    prefs = deps.messagingPreferences,
                    appScope = deps.appScope,
                    settings = deps.messagingSettings,
                    pushTokenRegistrar = deps.pushTokenRegistrar,
                    pushTokenStorage = deps.pushTokenStorage
                )
            } ?: CoroutineErrors.fail(
                Messages.withClass(HuaweiMessagingDependencies::class.java, "Cannot create dependency ")
            )
        }
    }
}
