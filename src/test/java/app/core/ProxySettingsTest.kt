package app.core

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ApplicationActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.CasinoServer

/** The proxy settings screen, opened from the start screen's proxy question, saves a proxy the app's clients then use. */
@RunWith(RobolectricTestRunner::class)
class ProxySettingsTest {
    private val server = CasinoServer(0).start()

    private var controller: ActivityController<ApplicationActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts the app offline (it stays on the start screen), answers the proxy question with yes and fills the form. */
    private fun openProxyScreen(port: Int): Pair<ApplicationActivity, ProxySettingsFragment> {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        app.appComponent().preferences.putString("SAFE_DOMAIN", server.domain())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, null)
        controller = launchApp(untilMainScreen = false)
        val activity = controller!!.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is AppStartFragment }
        val start = activity.supportFragmentManager.findFragmentById(android.R.id.content) as AppStartFragment
        start.childFragmentManager.setFragmentResult("REQUEST_DIALOG_TURN_ON_PROXY_KEY", Bundle())
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is ProxySettingsFragment }
        val screen = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ProxySettingsFragment
        with(screen.viewBinding) {
            proxySwitch.isChecked = true
            serverField.text = URI(server.domain()).host
            portField.text = port.toString()
            (bottomBar.getChildAt(0) as ViewGroup).performClick()
        }
        return activity to screen
    }

    @Test
    fun aProxyThatReachesTheServerIsSavedAndTheAppsClientUsesIt() {
        val domain = URI(server.domain())
        val graph = (RuntimeEnvironment.getApplication() as ApplicationLoader).appComponent
        val before = graph.serviceGenerator.client
        val games = graph.serviceGenerator.getService(GamesApi::class)
        val (_, screen) = openProxyScreen(domain.port)
        idleUntil { graph.serviceGenerator.client !== before }

        assertEquals(ProxySettings(true, ProxyType.HTTP, domain.host, domain.port), graph.proxySettingsStorage.get())
        // The app's calls go through the saved proxy: its client, built before the save, is built again.
        assertTrue(graph.serviceGenerator.client !== before)
        // The services made on the old client are made again on the new one.
        assertTrue(graph.serviceGenerator.getService(GamesApi::class) !== games)
        assertEquals(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(domain.host, domain.port)), graph.serviceGenerator.client.proxy)
    }

    @Test
    fun afterASaveTheFormStillFollowsTheSwitch() {
        val (activity, screen) = openProxyScreen(URI(server.domain()).port)
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == screen.getString(com.xslots.client.R.string.proxy_settings_saved) }

        screen.viewBinding.proxySwitch.isChecked = false
        idleUntil { !screen.viewBinding.serverField.isEnabled }
        assertEquals(false, screen.viewBinding.serverField.isEnabled)
        // Its input takes no typing then.
        assertEquals(false, screen.viewBinding.serverField.textView.isEnabled)
        // Turning it off is saved too (its save button stays enabled): Back then leaves without asking.
        assertTrue(screen.viewBinding.bottomBar.getChildAt(0).isEnabled)
        (screen.viewBinding.bottomBar.getChildAt(0) as ViewGroup).performClick()
        screen.viewBinding.navigationBar.getChildAt(0).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) !is ProxySettingsFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is AppStartFragment)
    }

    @Test
    fun theAccountTabsProxyEntryOpensTheProxySettings() {
        val graph = server.connectApplication()
        server.register("ann", "secret", 10.0)
        kotlinx.coroutines.runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
        val main = openAccountTab(graph.application)
        val label = graph.application.getString(com.xslots.client.R.string.proxy_settings)
        fun entry() = composeNodes(main.view).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        app.core.idleUntil { entry() != null }

        entry()!!.config[SemanticsActions.OnClick].action!!()
        val tab = main.childFragmentManager.findFragmentByTag("ACCOUNT_GAMES")!!.childFragmentManager
        app.core.idleUntil { tab.findFragmentById(com.xslots.client.R.id.container) is ProxySettingsFragment }
        assertTrue(tab.findFragmentById(com.xslots.client.R.id.container) is ProxySettingsFragment)
    }

    @Test
    fun aProxyThatCannotBeReachedIsNotSavedAndTheFailureDialogShows() {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val (_, screen) = openProxyScreen(closedPort)
        idleUntil { screen.childFragmentManager.fragments.any { it is GameConstants } }

        assertTrue(screen.childFragmentManager.fragments.any { it is GameConstants })
        val graph = (RuntimeEnvironment.getApplication() as ApplicationLoader).appComponent
        assertEquals(ProxySettings(), graph.proxySettingsStorage.get())

        // Its cancel button closes it; picking another proxy type runs no check, so the failure is not told again.
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<GameConstants>().single()
        (dialog.requireDialog().findViewById<android.view.View>(com.xslots.client.R.id.alertDialogRoot) as DialogView2).negativeButton.performClick()
        idleUntil { screen.childFragmentManager.fragments.none { it is GameConstants } }
        screen.viewBinding.proxyTypeGroup.check(com.xslots.client.R.id.rbSocks)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(screen.childFragmentManager.fragments.none { it is GameConstants })
    }

    @Test
    fun afterBackFromTheProxyScreenTheStartOpensOneMainScreen() {
        server.connectApplication()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        controller = launchApp(untilMainScreen = false)
        val activity = controller!!.get()
        val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
        idleUntil { shown() is AppStartFragment }
        shown()!!.childFragmentManager.setFragmentResult("REQUEST_DIALOG_TURN_ON_PROXY_KEY", Bundle())
        idleUntil { (shown() as? ProxySettingsFragment)?.view != null }
        (shown() as ProxySettingsFragment).viewBinding.navigationBar.getChildAt(0).performClick()
        idleUntil { shown()?.view != null && shown() is AppStartFragment }

        // The network comes back: the start, waiting for it since the launch, opens the main screen, once.
        goOnline()
        idleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        app.core.idleUntil { shown() is MainFragment }
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // The root's back stack: the start screen and one main screen over it.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)
    }
}
