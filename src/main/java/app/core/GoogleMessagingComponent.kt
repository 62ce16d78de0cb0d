package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService

/** Builds GoogleMessagingService's handlers from its dependencies. */
class GoogleMessagingComponent(
    val configProvider: NotificationService,
    val logger: Any,
    val context: Context,
    val componentNetwork: Any,
    val userSessionStore: UserSessionStore,
    val appScope: CoroutineScope,
    val prefs: Any,
    val settings: MessagingSettings,
    val pushTokenRegistrar: Any,
    val pushTokenStorage: Any,
    val configLoader: Any,
) : GoogleMessagingServiceComponent {
    override fun inject(service: GoogleMessagingService) {
        val handler = MessagingServiceHandler(context, configProvider, settings, appScope) { registerToken(pushTokenRegistrar) }
        service.messagingServiceHandler = handler
        service.messagingServiceCustomerIOHandler = MessagingServiceCustomerIOHandler(context, handler)
    }
}

/** Token registration goes through PushTokenRegistrar.registerToken, which is not in the build yet. */
internal fun registerToken(registrar: Any): Nothing =
    CoroutineErrors.fail("Cannot register push token: ${registrar.javaClass.name} is not a PushTokenRegistrar")
