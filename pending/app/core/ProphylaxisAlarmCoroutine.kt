/*
 * Handles a prophylaxis alarm on the receiver. It runs the update scenario with the end-shown flag
 * and stops on ProphylaxisData or an already shown end. Otherwise it clears stored prophylaxis
 * data and posts a completion notification that opens the launch intent.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import com.xslots.client.R
import org.galtalin.prophylaxis.impl.prophylaxis.presentation.ProphylaxisAlarmReceiver

internal suspend fun ProphylaxisAlarmReceiver.handleProphylaxisAlarm(
    application: Application,
    context: Context
) {
    val updateScenario = updateProphylaxisScenario
    val state = updateScenario.invoke(application.isEndShown())
    if (state is ProphylaxisData) return

    // The end-shown flag is read again after the scenario has run.
    if (application.isEndShown()) return

    // With no launch intent the handler returns before clearing data, so nothing changes.
    val completeIntent: Intent = context.launchIntent() ?: return
    completeIntent.putExtra("LOCAL_NOTIFICATION_TYPE", LocalNotificationType.PROFILAXIS_COMPLETE)
    // Clearing happens only once a notification intent is ready.
    clearProphylaxisDataUseCase.invoke()
    notificationFeature.notificationProvider().showNotification(
        intent = completeIntent,
        title = "",
        message = resourceManager.getString(R.string.prophylaxis_notifications_message),
        requestCode = 67108864,
        groupSummary = "UNKNOWN"
    )
}
