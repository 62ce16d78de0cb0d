package org.melvorix.slots.presentation.main

import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.Vibrator
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AppStartFragment
import app.core.isAppStarted
import app.core.AppUpdateBinder
import app.core.AppUpdateFragment
import android.content.ComponentName
import org.galtalin.app_update.impl.presentation.service.AppUpdateDownloadApkService
import app.core.AppStartupCoroutine
import app.core.SyncCoordinator
import kotlinx.coroutines.runBlocking
import app.core.BlockReason
import app.core.BlockedScreenState
import app.core.GeoBlockedFragment
import app.core.SupportMenuFragment
import app.core.AuthLoginFragment
import org.galtalin.login.api.presentation.AuthLoginParams
import com.evvelio.blocking.navigation.GeoBlockScreen
import app.core.DomainConfig
import app.core.goOnline
import app.core.MainFragment
import app.core.RegionStore
import app.core.RegistrationSettings
import android.content.Intent
import android.net.Uri
import org.junit.After
import com.xslots.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import java.io.File
import standin.CasinoServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplicationActivityTest {
    private val server = CasinoServer(0).start()

    private var controller: ActivityController<ApplicationActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** Points the app at the stand-in, as the saved SAFE_DOMAIN. */
    private fun pointAtStandIn(): ApplicationLoader {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        app.appComponent().preferences.putString("SAFE_DOMAIN", server.domain())
        DomainConfig.currentDomain = ""
        return app
    }

    private fun launch(saved: Bundle? = null): ApplicationActivity {
        val app = pointAtStandIn()
        // Each test has a new Application; androidx's shared AndroidViewModelFactory keeps the first.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).run { if (saved == null) setup() else setup(saved) }
        return controller!!.get()
    }

    private fun shown(activity: ApplicationActivity) = activity.supportFragmentManager.findFragmentById(android.R.id.content)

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
    fun launcherShowsTheStartScreenThatWaitsForANetworkThenOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as ApplicationLoader
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        app.appComponent.preferences.putString("APP_LANGUAGE", "de")
        val language = app.appComponent.appSettings.language
        server.publishString(language, "app_name", "Lucky slots")
        server.locate("127.0.0.1", "DE")
        server.addCountry("GB", "United Kingdom", "+44", "en_GB", "en")
        server.addCountry("DE", "Germany", "+49", "de_DE", "de")
        // The server's release is the installed one: no update.
        server.publishRelease("58.0.0", ByteArray(1))
        // What a user who signed in by social network left on the device.
        val kept = app.appComponent.preferences.sharedPreferences()
        kept.edit().putBoolean("REGISTER_BY_SOCIAL", true).putLong("alertTime", 30_000L).putString("KEY_UPLOADED_MEDIA_IDS", "7").commit()

        val activity = launch()
        val fragment = shown(activity)
        assertTrue(fragment is AppStartFragment)
        val noNetwork = fragment!!.requireView().findViewById<View>(R.id.x_no_network)!!
        idleUntil { noNetwork.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noNetwork.visibility)
        // The splash steps aside for the offline view.
        val splash = fragment.requireView().findViewById<View>(R.id.splash_view)!!
        idleUntil { splash.visibility == View.GONE }
        assertEquals(View.GONE, splash.visibility)
        assertTrue(!app.isStartedUp)

        // The network comes back: the start resolves the host, starts the application's work, asks
        // the server and opens the main screen.
        goOnline()
        idleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idleUntil { shown(activity) is MainFragment }
        assertTrue(app.isStartedUp)
        assertTrue(shown(activity) is MainFragment)
        // The offline view went once the network came back.
        assertEquals(View.GONE, noNetwork.visibility)
        // On the way the start stored the server's strings, the region whose locales fit the device's
        // (en_US) best (its language), and the country of the device's address.
        assertEquals("Lucky slots", app.appComponent.stringsStore.get(language, "app_name"))
        assertEquals("GB", RegionStore(app.appComponent.preferences.sharedPreferences()).loadRegion())
        assertEquals("DE", app.appComponent.preferences.getString("COUNTRY_CODE", ""))
        // It copied the remote config's registration switch into the registration settings.
        assertTrue(app.appComponent.preferences.sharedPreferences().getBoolean(RegistrationSettings.KEY, false))
        // Nobody is signed in: the start cleared what the last user left (the social registration too).
        assertEquals(-1L, kept.getLong("alertTime", 0L))
        assertTrue(!kept.contains("KEY_UPLOADED_MEDIA_IDS") && !kept.contains("REGISTER_BY_SOCIAL"))
        report(activity)
    }

    @Test
    fun aStartWhoseServerDoesNotAnswerLeavesTheSplashForTheServiceUnavailableView() {
        // Online, but the server is down: the app's strings cannot be loaded and the start fails.
        server.stop()
        goOnline()
        val view = shown(launch())!!.requireView()
        val unavailable = view.findViewById<View>(R.id.x_service_unavailable)!!
        app.core.idleUntil { unavailable.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, unavailable.visibility)
        idleUntil { view.findViewById<View>(R.id.splash_view)!!.visibility == View.GONE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.splash_view)!!.visibility)
    }

    @Test
    fun aSamsungLauncherStartWithSavedStateStillOpensTheStartScreen() {
        ShadowBuild.setManufacturer("samsung")
        isAppStarted = false
        val activity = launch(Bundle())
        assertTrue(shown(activity) is AppStartFragment)
    }

    @Test
    fun aBlockedAppGetsTheBlockedStateWithItsReasonInsteadOfAScreen() = runBlocking {
        server.block("REF_BLOCKED")
        goOnline()
        val app = pointAtStandIn()
        val graph = app.appComponent
        val coordinator = SyncCoordinator(app, graph.dispatchers, graph.networkState, graph.cicerone.router)

        AppStartupCoroutine(coordinator).step1()

        assertEquals(BlockReason.REF_BLOCKED, (coordinator.state.value as BlockedScreenState).reason)

        // Launched, the start leaves for the geo-block screen, which for this reason offers only the
        // secondary action.
        val activity = launch()
        idleUntil { shown(activity) is GeoBlockedFragment }
        val view = shown(activity)!!.requireView()
        assertEquals(app.getString(R.string.geo_blocking_text_slots), view.findViewById<TextView>(R.id.message_text)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.back_home_button)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.secondary_button)!!.visibility)

        // Back warns (a toast and a vibration) and stays; a second Back within the interval leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.double_click_exit_slots), ShadowToast.getTextOfLatestToast())
        assertEquals(100L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(shown(activity) is GeoBlockedFragment && !activity.isFinishing)
        assertTrue(Manifest.permission.VIBRATE in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Starts blocked for REF_BLOCKED, which hides these buttons, and opens the screen for the other reason, which shows them, through the app's router; presses [button]. */
    private fun pressOnTheLocationBlockScreen(button: Int): ApplicationActivity {
        server.block("REF_BLOCKED")
        goOnline()
        val activity = launch()
        idleUntil { shown(activity) is GeoBlockedFragment }
        (activity.application as ApplicationLoader).appComponent.cicerone.router.newRootScreen(GeoBlockScreen(BlockReason.LOCATION_BLOCKED))
        idleUntil { shown(activity)?.view?.findViewById<View>(button)?.isShown == true }
        // The button shows a word.
        assertTrue(shown(activity)!!.requireView().findViewById<TextView>(button)!!.text.isNotEmpty())
        shown(activity)!!.requireView().findViewById<View>(button)!!.performClick()
        return activity
    }

    @Test
    fun theGeoBlockScreensSupportButtonOpensTheSupportMenu() {
        val activity = pressOnTheLocationBlockScreen(R.id.case_button)
        idleUntil { shown(activity) is SupportMenuFragment }
        assertTrue(shown(activity) is SupportMenuFragment)
    }

    @Test
    fun theGeoBlockScreensSignInButtonOpensTheSignInWithRegistrationBlocked() {
        val activity = pressOnTheLocationBlockScreen(R.id.back_home_button)
        idleUntil { shown(activity) is AuthLoginFragment }
        val params = androidx.core.os.BundleCompat.getParcelable(shown(activity)!!.requireArguments(), "KEY_PARAMS_AUTH_LOGIN_SCREEN", AuthLoginParams::class.java)!!
        assertTrue(params.registrationBlocked)
    }

    @Test
    fun aNewerReleaseOpensTheUpdateScreenWhoseDownloadFetchesThePackageFromTheServer() {
        val apk = ByteArray(50_000) { (it % 251).toByte() }
        server.publishRelease("59.0.0", apk)
        goOnline()
        val activity = launch()
        idleUntil { shown(activity) is AppUpdateFragment }
        val fragment = shown(activity) as AppUpdateFragment

        // The install button has the screen bind the download service; the host runs the service.
        val app = activity.application
        val service = Robolectric.buildService(AppUpdateDownloadApkService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppUpdateDownloadApkService::class.java), AppUpdateBinder(service))
        fragment.requireView().findViewById<View>(R.id.btnSet)!!.performClick()
        idleUntil { fragment.downloadService != null }
        service.onBind(shadowOf(app).nextStartedService)
        // A quick download: it has ended before the main thread runs again.
        runBlocking { (app as ApplicationLoader).appComponent.appUpdateUseCase.job!!.join() }

        val file = File(app.filesDir, "update_59.0.0.apk")
        idleUntil { file.length() == apk.size.toLong() && fragment.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(file.readBytes().contentEquals(apk))
        // The package is there: the screen asks for the permission to install it.
        assertTrue(fragment.childFragmentManager.fragments.isNotEmpty())
        // Turned down, the question comes back when the try-again button is pressed.
        fragment.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }
        fragment.requireView().findViewById<View>(R.id.btnTryInstallAgain)!!.performClick()
        idleUntil { fragment.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(fragment.childFragmentManager.fragments.isNotEmpty())
        // The install instruction's picture, which the player may press for the same question, shows.
        assertTrue(fragment.requireView().findViewById<android.widget.ImageView>(R.id.imgInstruction)!!.drawable != null)
        // The service goes to the foreground as a data sync; Android 14 allows that only for a type its entry declares.
        val entry = app.packageManager.getServiceInfo(ComponentName(app, AppUpdateDownloadApkService::class.java), 0)
        assertTrue(entry.foregroundServiceType and android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC != 0)
        // However quick the download, the service went to the foreground with its notification.
        assertEquals(android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.foregroundServiceType)
    }

    @Test
    fun theUpdateScreenRestoredWithADownloadsProgressDownloadsThePackageAgain() {
        val apk = ByteArray(1_000) { it.toByte() }
        server.publishRelease("59.0.0", apk)
        goOnline()
        val activity = launch()
        idleUntil { shown(activity) is AppUpdateFragment }
        // The app's network state reports the network, as it does from its start on a device.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The download had reported 40 % when the process died.
        androidx.lifecycle.ViewModelProvider(shown(activity)!!)[app.core.AppUpdateViewModel::class.java].savedStateHandle["KEY_DOWNLOAD_UPDATE_PROGRESS"] = 40
        val saved = Bundle()
        controller!!.saveInstanceState(saved).pause().stop().destroy()

        launch(saved)
        val file = File(activity.filesDir, "update_59.0.0.apk")
        idleUntil { file.length() == apk.size.toLong() }
        assertTrue(file.readBytes().contentEquals(apk))
    }

    @Test
    fun aSignedOutUserBlockedInTheRegionGetsTheSignInFormWhoseSignInOpensTheMainScreen() {
        server.block("LOCATION_BLOCKED")
        server.register("ann", "secret", 10.0)
        goOnline()
        val activity = launch()
        // The start opens the geo-block authorization screen, which opens the sign-in form over it.
        idleUntil { shown(activity) is AuthLoginFragment && shown(activity)?.view?.findViewById<View>(R.id.login)?.isShown == true }
        val view = shown(activity)!!.requireView()
        assertTrue(shown(activity) is AuthLoginFragment && view.findViewById<View>(R.id.password)!!.isShown)
        view.requireViewById<org.galtalin.uikit.components.text_field.DsTextField>(R.id.login).text = "ann"
        view.requireViewById<org.galtalin.uikit.components.text_field.DsTextField>(R.id.password).text = "secret"
        view.requireViewById<View>(R.id.loginButton).performClick()
        idleUntil { shown(activity)?.view?.findViewById<View>(R.id.navigationTabContainer)?.isShown == true }
        assertTrue(shown(activity) is MainFragment && shown(activity)!!.requireView().findViewById<View>(R.id.navigationTabContainer)!!.isShown)
    }

    @Test
    fun aDeepLinkGoesThroughTheForwardingActivityToTheAppOnTop() {
        val app = pointAtStandIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("xslots://games/1"))
        assertEquals(IntentForwardingActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val activity = Robolectric.buildActivity(IntentForwardingActivity::class.java, link).create().get()

        assertEquals(link.data, app.appComponent.deepLinks.value!!.data)
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.hasCategory("CUSTOM_INTENT") && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
    }
}
