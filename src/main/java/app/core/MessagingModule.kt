package app.core

import android.content.Context
import android.os.Build
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The push services' part of the root graph: the notification channel, settings and session. */
class MessagingModule(app: AppComponent) : GoogleMessagingDependencies, HuaweiMessagingDependencies {
    override val context: Context = app.application
    override val messagingPreferences = app.preferences
    override val messagingConfigProvider: NotificationService = NotificationServiceImpl(
        context,
        PreferenceSource(context),
        Wrapper2(HomeDelegate(app.appSettings)),
        FeatureFlags(app.isSlotsAppUseCase.repository),
        NotificationHelper(context),
        DemoDisableDialogCompanion(12),
    )
    override val messagingEventLogger = app.analyticsTracker
    override val componentNetwork = app.isSlotsAppUseCase.repository
    override val userSessionStore = app.userSession
    override val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val messagingSettings = MessagingSettings(MessagingConfig(context))
    override val pushTokenRegistrar by lazy {
        PushTokenRegistrar(
            { token -> token.ifEmpty { Tasks.await(FirebaseMessaging.getInstance().token) } },
            app.userSession,
            app.preferences,
            { "${Build.MANUFACTURER} ${Build.MODEL}" },
            app.preferences,
            app.serviceGenerator.getService(PushRegistrationApi::class),
            FeatureFlags(app.isSlotsAppUseCase.repository),
        )
    }
    override val pushTokenStorage = userSessionStore
    override val configLoader = app.appSettings

    fun register(dependencies: MutableMap<Class<*>, Provider<Any>>) {
        dependencies[GoogleMessagingDependencies::class.java] = Provider { this }
        dependencies[HuaweiMessagingDependencies::class.java] = Provider { this }
    }
}
