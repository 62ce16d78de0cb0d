package app.core

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import kotlinx.coroutines.runBlocking
import org.galtalin.authenticator.impl.ConfirmationAuthenticatorBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** An authenticator notification's action, sent to the app's receiver, confirms or declines the operation on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorConfirmationTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private fun act(type: WorkerConstants, operationId: String, accountId: Long) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, ConfirmationAuthenticatorBroadcastReceiver::class.java)
            .putExtra(WorkerConstants.OPERATION_TYPE_KEY, type.name).putExtra(WorkerConstants.OPERATION_ID_KEY, operationId)
            .putExtra(WorkerConstants.API_KEY, "key").putExtra(WorkerConstants.USER_ID_KEY, accountId.toString())
            .putExtra(WorkerConstants.ACCOUNT_ID_KEY, accountId.toString()))
    }

    private fun awaitStatus(id: String, expected: Int): Int {
        val end = System.currentTimeMillis() + 10_000
        while (server.operationStatus("ann", id) != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return server.operationStatus("ann", id)
    }

    @Test
    fun approveConfirmsWithTheSignatureAndRejectDeclines() {
        // Robolectric starts no content providers: this is what the manifest's androidx.startup provider does
        // (naming the app's process, which Robolectric leaves unset, as WorkManager's own).
        val app = RuntimeEnvironment.getApplication()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val graph = server.connectApplication()
        val user = server.register("ann", "secret", 10.0)
        runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val approved = server.requestApproval("ann", "phone-1")
        val rejected = server.requestApproval("ann", "phone-2")

        act(WorkerConstants.APPROVE, approved, user.id)
        act(WorkerConstants.REJECT, rejected, user.id)

        assertEquals(1, awaitStatus(approved, 1))
        assertEquals(2, awaitStatus(rejected, 2))
        // On a device the work runs in WorkManager's job service, which the manifest declares (getServiceInfo throws otherwise).
        app.packageManager.getServiceInfo(ComponentName(app, SystemJobService::class.java), 0)
    }
}
