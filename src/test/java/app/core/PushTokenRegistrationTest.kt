package app.core

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.CasinoServer

/** A new Firebase token reaches the casino stand-in through the Application's graph. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    private val server = CasinoServer(0).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun newTokenIsRegisteredForTheSignedInUser() {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val graph = app.appComponent()
        graph.preferences.putString("SAFE_DOMAIN", server.domain())
        graph.preferences.putBoolean("PUSH_TRACKING", true)
        DomainConfig.currentDomain = ""
        val user = server.register("ann", "secret", 0.0)
        val (token, refresh) = server.login("ann", "secret")
        graph.userSession.save(TokenResponse(token, refresh, user.id))

        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")

        var registered: Array<String>? = null
        for (i in 0 until 100) {
            registered = server.pushDevice("push-token-1") ?: run { Thread.sleep(50); null }
            if (registered != null) break
        }
        assertArrayEquals(arrayOf(user.id.toString(), "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}", "true"), registered)
        assertEquals("push-token-1", graph.preferences.getString("push_token", ""))
    }
}
