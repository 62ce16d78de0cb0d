package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * What GoogleMessagingService reads from the Application's map. The members typed Any are handed
 * on to the component untouched; their classes are not in the build yet.
 */
interface GoogleMessagingDependencies {
    val messagingConfigProvider: NotificationService
    val messagingEventLogger: Any
    val context: Context
    val componentNetwork: AppTypeRepository
    val userSessionStore: UserSessionStore
    val appScope: CoroutineScope
    val messagingPreferences: Any
    val messagingSettings: MessagingSettings
    val pushTokenRegistrar: PushTokenRegistrar
    val pushTokenStorage: Any
    val configLoader: Any
}
