package org.melvorix.slots.presentation.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplicationActivityTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The start command's output: the screen shown, its visible texts and a screenshot. */
    private fun report(activity: ApplicationActivity) {
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val root = activity.window.decorView
        walk(root)
        println("Screen: ${fragment.javaClass.name}; texts: $texts")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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
        report(activity)
    }
}
