package org.melvorix.slots.presentation.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.core.AppStartFragment
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ApplicationActivityTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launcherShowsTheStartScreenThatWaitsForANetworkThenStartsTheApp() {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, null)

        val activity = Robolectric.buildActivity(ApplicationActivity::class.java, launch).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is AppStartFragment)
        val noNetwork = fragment!!.requireView().findViewById<View>(R.id.x_no_network)!!
        idleUntil { noNetwork.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noNetwork.visibility)
        assertTrue(!app.isStartedUp)

        // The network comes back: the start goes on and starts the application's work.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        idleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idleUntil { app.isStartedUp && noNetwork.visibility == View.GONE }
        assertTrue(app.isStartedUp)
        assertEquals(View.GONE, noNetwork.visibility)
    }
}
