package app.core

import android.content.pm.PackageInfo
import android.os.Build
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CasinoServer

/** Push tokens reach the casino stand-in through the Application's graph. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    private val app = RuntimeEnvironment.getApplication() as ApplicationLoader
    private val graph = app.appComponent()
    private val user = server.register("ann", "secret", 0.0)

    @Before
    fun signIn() {
        server.connectApplication()
        val (token, refresh) = server.login("ann", "secret")
        graph.userSession.save(TokenResponse(token, refresh, user.id))
    }

    private fun registered(pushToken: String): Array<String>? {
        for (i in 0 until 100) {
            server.pushDevice(pushToken)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun newTokenIsRegisteredForTheSignedInUser() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        graph.preferences.putBoolean("PUSH_TRACKING", true)
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")

        assertArrayEquals(arrayOf(user.id.toString(), "${Build.MANUFACTURER} ${Build.MODEL}", "true"), registered("push-token-1"))
        assertEquals("push-token-1", graph.preferences.getString("push_token", ""))
    }

    @Test
    fun emptyTokenIsReplacedByTheProvidersTokenWithoutTrackingConsent() = runBlocking(Dispatchers.IO) {
        val registrar = (app.dependencies[GoogleMessagingDependencies::class.java]!!.get() as GoogleMessagingDependencies).pushTokenRegistrar
        registrar.registerToken("")
        val current = Tasks.await(FirebaseMessaging.getInstance().token)
        assertEquals("false", server.pushDevice(current)!![2])
        assertEquals(current, graph.preferences.getString("push_token", ""))
    }
}
