package app.core

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import android.os.Looper
import android.net.NetworkCapabilities
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.CasinoServer

/** Reports a network to the app under test. */
fun goOnline() {
    // Each test has a new Application; androidx's shared AndroidViewModelFactory keeps the first.
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
}

/** Goes online and saves this stand-in as the Application's `SAFE_DOMAIN`, and points the primary-host calls at it; gives
 * the root graph. `DomainConfig.currentDomain` is one static for the whole test JVM: left empty, it would be filled by the
 * first `SafeDomainInterceptor` to run, which may be a call of an earlier test's Application, still running, with that
 * test's `SAFE_DOMAIN` (a closed port). */
fun CasinoServer.connectApplication(): AppComponent {
    goOnline()
    val graph = (RuntimeEnvironment.getApplication() as ApplicationLoader).appComponent()
    graph.preferences.putString("SAFE_DOMAIN", domain())
    DomainConfig.currentDomain = domain()
    return graph
}

/** Runs the main looper until [condition] holds, for at most 60 s (a condition that holds early ends the wait; on a loaded
 * machine a step that takes a second here may take many). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The Compose nodes of a view tree, unmerged. */
fun composeNodes(view: View?): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The navigation button (the back arrow) that [toolbar] shows a player; null when it shows none. */
fun navigationButton(toolbar: ViewGroup): View? = (0 until toolbar.childCount).map(toolbar::getChildAt).singleOrNull { it is android.widget.ImageButton }

/** Marks game [id] as the signed-in player's favourite at the server, through the app's own [GamesApi]. */
suspend fun AppComponent.addFavoriteGame(id: Long) {
    serviceGenerator.getService(GamesApi::class).addFavoriteGame(userSession.getToken(), FavoriteRequest(id, null, null))
}

/** Starts the program from the launcher and presses the main screen's account tab; gives the main screen. */
fun openAccountTab(app: android.app.Application): MainFragment {
    val activity = launchApp(app).get()
    val main = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainFragment
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    main.requireView().findViewById<ViewGroup>(com.xslots.client.R.id.navigationTabContainer)!!.getChildAt(4).performClick()
    return main
}

/** Registers "ann" at this stand-in, signs her in through the app's own repository and starts the program from the launcher;
 * gives the activity once the main screen is shown. */
fun CasinoServer.launchSignedIn(): org.robolectric.android.controller.ActivityController<org.melvorix.slots.presentation.main.ApplicationActivity> {
    val graph = connectApplication()
    register("ann", "secret", 10.0)
    kotlinx.coroutines.runBlocking { graph.loginRepository.login(RegistrationRequest("ann", "secret")) }
    return launchApp()
}

/** Starts the program from the launcher intent and, unless [untilMainScreen] is false, waits until the main screen is shown. */
fun launchApp(app: android.app.Application = RuntimeEnvironment.getApplication(), untilMainScreen: Boolean = true): org.robolectric.android.controller.ActivityController<org.melvorix.slots.presentation.main.ApplicationActivity> {
    // Each test has a new Application; androidx's shared AndroidViewModelFactory keeps the first.
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    // Compose's main dispatcher is one for the whole test JVM, but Robolectric empties the main looper and the choreographer
    // after each test: what the dispatcher had queued then waits for a call that is gone, and it takes no more work (no
    // state change is drawn again). Its own frame callback, posted again, runs what waits and frees it.
    val compose = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    android.view.Choreographer.getInstance().postFrameCallback(compose.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose) as android.view.Choreographer.FrameCallback)
    val controller = org.robolectric.Robolectric.buildActivity(org.melvorix.slots.presentation.main.ApplicationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    if (untilMainScreen) idleUntil { controller.get().supportFragmentManager.findFragmentById(android.R.id.content) is MainFragment }
    return controller
}

/** Signs [login] in on screen as a guest does, through the shown home tab's sign-in button; waits for the new main screen. */
fun signInOnScreen(activity: org.melvorix.slots.presentation.main.ApplicationActivity, login: String, password: String) {
    val shown = { activity.supportFragmentManager.findFragmentById(android.R.id.content) }
    val main = shown() as MainFragment
    val home = { main.childFragmentManager.findFragmentByTag("HOME")?.childFragmentManager?.findFragmentById(com.xslots.client.R.id.container) as? HomeSlotsFragment }
    idleUntil { home()?.view != null }
    home()!!.binding.homeNavigationBar.binding.authorizationButtons.authorizationButton.performClick()
    idleUntil { shown() is AuthLoginFragment && shown()?.view != null }
    val view = shown()!!.requireView()
    view.requireViewById<org.galtalin.uikit.components.text_field.DsTextField>(com.xslots.client.R.id.login).text = login
    view.requireViewById<org.galtalin.uikit.components.text_field.DsTextField>(com.xslots.client.R.id.password).text = password
    view.requireViewById<View>(com.xslots.client.R.id.loginButton).performClick()
    idleUntil { shown() is MainFragment && shown() !== main && shown()?.view != null }
}

/** Pulls [refresh] down as a finger does (its spinner starts), then runs its refresh listener: the spinner's view animation,
 * whose end calls that listener, does not run on this host. */
fun pullToRefresh(refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val start = android.os.SystemClock.uptimeMillis()
    refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, 50f, 5f, 0))
    for (step in 1..10) refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 10, android.view.MotionEvent.ACTION_MOVE, 50f, 5f + step * 60, 0))
    refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 100, android.view.MotionEvent.ACTION_UP, 50f, 605f, 0))
    org.junit.Assert.assertEquals(true, refresh.isRefreshing)
    (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
