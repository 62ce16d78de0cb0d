package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService

/** Builds GoogleMessagingService's handlers from its dependencies. */
class GoogleMessagingComponent(
    val configProvider: NotificationService,
    val logger: Any,
    val context: Context,
    val componentNetwork: AppTypeRepository,
    val userSessionStore: UserSessionStore,
    val appScope: CoroutineScope,
    val prefs: Any,
    val settings: MessagingSettings,
    val pushTokenRegistrar: PushTokenRegistrar,
    val pushTokenStorage: Any,
    val configLoader: Any,
) : GoogleMessagingServiceComponent {
    override fun inject(service: GoogleMessagingService) {
        val handler = MessagingServiceHandler(context, configProvider, settings, appScope) { pushTokenRegistrar.registerToken(it) }
        service.messagingServiceHandler = handler
        service.messagingServiceCustomerIOHandler = MessagingServiceCustomerIOHandler(context, handler)
    }
}
