package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.galtalin.services.mobile_services.impl.presentation.services.HuaweiMessagingService

/** Builds HuaweiMessagingService's handler from its dependencies. */
class HuaweiMessagingComponent(
    val configProvider: NotificationService,
    val context: Context,
    val prefs: Any,
    val appScope: CoroutineScope,
    val settings: MessagingSettings,
    val pushTokenRegistrar: PushTokenRegistrar,
    val pushTokenStorage: Any,
) : HuaweiMessagingServiceComponent {
    override fun inject(service: HuaweiMessagingService) {
        service.messagingServiceHandler =
            MessagingServiceHandler(context, configProvider, settings, appScope) { pushTokenRegistrar.registerToken(it) }
    }
}
