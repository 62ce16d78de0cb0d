package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * What HuaweiMessagingService reads from the Application's map. The members typed Any are handed
 * on to the component untouched; their classes are not in the build yet.
 */
interface HuaweiMessagingDependencies {
    val messagingConfigProvider: NotificationService
    val context: Context
    val appScope: CoroutineScope
    val messagingPreferences: Any
    val messagingSettings: MessagingSettings
    val pushTokenRegistrar: PushTokenRegistrar
    val pushTokenStorage: Any
}
