/*
 * Hosts the app's main activity. onCreate copies its dependencies from the ApplicationLoader
 * component, then sets up launcher aliases, package-change and date-change receivers, night mode
 * and the start screen, and starts flow collectors that pass states and actions to
 * ApplicationViewModel. Navigation follows the lifecycle: onResume attaches lazyNavigator and
 * registers the shared router under ApplicationRouterKey, and onPause detaches both. onStart and
 * onResume start view-model-scoped jobs, cancelling the previous receiverJob or disabledNetwork
 * before replacing it. onDestroy undoes the registrations made in onCreate.
 */
package org.melvorix.slots.presentation.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsTracker
import app.core.AppFragmentLifecycleCallbacks
import app.core.AppRouter
import app.core.AppSettings
import app.core.ApplicationRouterKey
import app.core.ApplicationViewModel
import app.core.BaseActivity
import app.core.CiceroneHolder
import app.core.DateChangeBroadcastReceiverDelegate
import app.core.EventEntry
import app.core.EventNames
import app.core.IsSlotsAppUseCase
import app.core.LightNightMode
import app.core.NavBarHolder
import app.core.PackageChangeReceiver
import app.core.RootRouterHolder
import app.core.RouterProvider
import app.core.ScreenCommand
import app.core.ScreenNavigator
import app.core.StartupLogType
import app.core.SystemNightMode
import app.core.applyNightMode
import app.core.commandQueueOf
import app.core.isAppStarted
import app.core.launchCatching
import app.core.launchSafe
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.util.Locale

class ApplicationActivity : BaseActivity(), RouterProvider {

    /**
     * These are assigned from the app component at the start of onCreate, before super.onCreate,
     * so reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cicerone: CiceroneHolder
    lateinit var rootRouterHolder: RootRouterHolder
    lateinit var appSettings: AppSettings
    lateinit var dateChangeBroadcastReceiverDelegate: DateChangeBroadcastReceiverDelegate
    lateinit var isSlotsAppUseCase: IsSlotsAppUseCase
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * This is non-null only from its registration in onCreate until onDestroy, which clears it
     * after unregistering.
     */
    var packageChangeReceiver: PackageChangeReceiver? = null
    /**
     * This is read from ApplicationLoader.instance on every access rather than stored.
     */
    val navBarHolder: NavBarHolder get() = ApplicationLoader.instance.appComponent.navBarHolder

    val lazyRouter by lazy(mode = LazyThreadSafetyMode.NONE) { getRouter() }
    /**
     * It is created on the first onResume and reused, so every resume attaches the same
     * ScreenNavigator; NONE mode skips locking because onResume runs on the main thread.
     */
    val lazyNavigator by
        lazy(mode = LazyThreadSafetyMode.NONE) { ScreenNavigator(this) }

    /**
     * Obtained through viewModels(), so it survives configuration recreation, and its jobs carry
     * over into the new activity.
     */
    val viewModel: ApplicationViewModel by viewModels()

    // Launcher start on a Samsung device before the app has been started
    val isSamsungLauncherStart: Boolean
        get() {
            // Either category counts. For example, ACTION_MAIN with CATEGORY_LAUNCHER on a
            // matching manufacturer, while isAppStarted is false, gives true.
            val isMain =
                intent?.hasCategory(Intent.CATEGORY_DEFAULT) == true || intent?.hasCategory(
                    Intent.CATEGORY_LAUNCHER
                ) == true
            val isActionMain = intent?.action == Intent.ACTION_MAIN
            // Lowercasing with Locale.ENGLISH keeps the match independent of the device locale.
            val isSamsung =
                Build.MANUFACTURER.lowercase(Locale.ENGLISH).contains("samsung")
            // Once onCreate sets isAppStarted, later reads of this getter return false.
            return isMain && isActionMain && isSamsung && !isAppStarted
        }

    override fun getRouter(): AppRouter {
        return ApplicationLoader.INSTANCE.cicerone.router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ApplicationLoader.INSTANCE.appComponent().let {
            cicerone = it.cicerone
            rootRouterHolder = it.rootRouterHolder
            appSettings = it.appSettings
            dateChangeBroadcastReceiverDelegate = it.dateChangeDelegate
            isSlotsAppUseCase = it.isSlotsAppUseCase
            analyticsTracker = it.analyticsTracker
        }
        val samsungLauncherStart = isSamsungLauncherStart
        // A matching launcher start drops the saved state, so the activity is built fresh and the
        // start-screen block below runs as on a first launch.
        if (samsungLauncherStart) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
        // Set only after the launcher check has been read into samsungLauncherStart, which the
        // start-screen block below reads again.
        isAppStarted = true
        // Switch the launcher alias when the default app package is installed
        val packageName = this.packageName
        if (!"com.xslots.client".isBlank()) {
            // Only a copy under a different package switches aliases. getPackageInfo throws
            // NameNotFoundException when the default package is absent, which skips both calls.
            if (packageName != "com.xslots.client") {
                try {
                    // default app package exists
                    packageManager.getPackageInfo("com.xslots.client", 0)
                    packageManager.run {
                        // Disabling one alias and enabling the other swaps which launcher entry is
                        // shown, and DONT_KILL_APP keeps the running process alive during the
                        // change.
                        setComponentEnabledSetting(
                            ComponentName(packageName, "org.melvorix.slots.LauncherAliasColor"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        setComponentEnabledSetting(
                            ComponentName(packageName, "org.melvorix.slots.LauncherAliasLegacy"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // default app not exists
                }
            }
        }

        // recreate() is passed as the callback; when it is invoked, the activity is rebuilt and
        // onCreate runs again, including the alias check above.
        packageChangeReceiver = PackageChangeReceiver({ recreate() }, false)
        val filter =
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REPLACED)
                // Package broadcasts carry a package: data URI, so without this scheme the filter
                // would match none of them.
                addDataScheme("package")
            }
        registerReceiver(packageChangeReceiver, filter)

        if ("com.xslots.client".isBlank()) {}

        // Slots builds follow the system night mode, while others are forced to light mode.
        applyNightMode(if (isSlotsAppUseCase()) SystemNightMode else LightNightMode, false)

        // This block is skipped on a recreation with saved state, so the deep link, authorization
        // check and start screen are not repeated, for example after rotation.
        if (savedInstanceState == null || samsungLauncherStart) {
            intent?.let { viewModel.handleDeepLinkUseCase(it) }
            viewModel.checkAuthorizationUseCase()
            val achievementsPreferences =
                viewModel.achievementsInteractor.repository.localDataSource.preferences
            // Both achievement session counters are written as 0 on each fresh start.
            achievementsPreferences.putInt(0, "achievements_task_started_session_count")
            achievementsPreferences.putInt(0, "achievements_task_changed_session_count")
            // Open the start screen through the router's command queue
            val router = viewModel.router
            val commands = commandQueueOf(router)
            val startScreen = viewModel.appStartScreenFactory.getAppStartScreen()
            // Exactly one command is queued, a ScreenCommand wrapping the factory's start screen.
            commands.add(EventEntry(EventNames, ScreenCommand(startScreen)))
            // The router keeps the command until onResume sets the navigator.
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
        }
        // The true flag registers the callbacks recursively, so nested child fragments are
        // reported too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(AppFragmentLifecycleCallbacks(this), true)
        supportActionBar?.hide()

        val dispatchers = viewModel.dispatchers
        val installationRepository = viewModel.installationDateUseCase.repository
        // A stored 0 marks an unset date. The first run stores epoch seconds, so 1,700,000,000,000
        // ms becomes 1,700,000,000, and later runs keep that value.
        if (installationRepository.preferences.sharedPreferences().getLong("INSTALLATION_APP_DATE", 0L) == 0L) {
            val installationDate = System.currentTimeMillis() / 1000L
            installationRepository.preferences.putLong("INSTALLATION_APP_DATE", installationDate)
        }
        val isSlotsApp = viewModel.isSlotsAppUseCase.repository.isSlotsApp()
        // Status handling runs in the lifecycle scope on the io dispatcher, and errors reach the
        // lambda, which prints them.
        viewModel.checkAppStatusUseCase.repository.dataSource.appStatus
            .onEach { status -> viewModel.handleAppStatus(status) }
            .launchCatching(lifecycle.coroutineScope + dispatchers.io()) { throwable ->
                throwable.printStackTrace()
            }
        if (viewModel.isOddoAppUseCase(isSlotsApp)) {
            viewModel.appStartLogger.logger.log("ApplicationActivity", 10560L, StartupLogType)
        }
        // Non-slots builds reset dismissSplashState to false on each creation.
        if (!isSlotsApp) {
            viewModel.splashUseCase.repository.dismissSplashState.set(false)
        }
        // distinctUntilChanged drops repeated equal statuses, so handleSecurityStatus runs only on
        // a change. flowOn moves everything upstream, including the handler and catch, to io.
        viewModel.androidSecurityServiceUseCase.repository().dataSource.statusHolder.status
            .distinctUntilChanged()
            .onEach { status -> viewModel.handleSecurityStatus(status) }
            .catch { throwable -> throwable.printStackTrace() }
            .flowOn(dispatchers.io())
            .launchIn(lifecycle.coroutineScope)
        // This is paired with the unregister call in onDestroy.
        dateChangeBroadcastReceiverDelegate.register(this, lifecycle)

        val viewAction = viewModel.viewAction
        // These collectors use the lifecycle scope, so they stop when the activity is destroyed.
        // The flows started above also use the lifecycle scope and are started again on recreation.
        lifecycle.coroutineScope.launch {
            // collectLatest cancels an unfinished handler when a newer action arrives, so only the
            // newest action is sure to be handled to the end.
            viewAction.collectLatest(::handleViewAction)
        }
        val disableNetworkEvent = viewModel.disableNetworkHandlerUseCase()
        lifecycle.coroutineScope.launch {
            disableNetworkEvent.collectLatest(::showDisableNetworkView)
        }
        val debugConsoleState = viewModel.debugConsoleState
        lifecycle.coroutineScope.launch {
            debugConsoleState.collectLatest(::initDebugConsoleView)
        }
    }

    override fun onDestroy() {
        // receiverJob lives in the view model scope, so it is cancelled here to stop it from
        // outliving the activity.
        viewModel.receiverJob?.cancel()
        dateChangeBroadcastReceiverDelegate.unregister(this, lifecycle)
        packageChangeReceiver?.let {
            unregisterReceiver(it)
            packageChangeReceiver = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if ("com.xslots.client".isBlank()) {}
        viewModel.handleDeepLinkUseCase(intent)
    }

    /**
     * Session and timer data are saved before super.onPause. The navigator and router are then
     * detached, so commands sent while paused wait for the next onResume.
     */
    override fun onPause() {
        viewModel.viewModelScope.launchSafe(
            catchBlock = Throwable::printStackTrace,
            block = { viewModel.saveSessionData() }
        )
        val timerDataSource = viewModel.timerUseCase.repository.dataSource
        timerDataSource.preferences.saveLong("SAVED_TIMER_VALUE_KEY", timerDataSource.timerValue.value)
        ApplicationLoader.INSTANCE.cicerone.getNavigatorHolder().removeNavigator()
        rootRouterHolder.routers.remove(ApplicationRouterKey)
        super.onPause()
        // The flags are read before launching, so the io coroutine gets their values at pause time
        // instead of reading the activity later.
        val isChangingConfigurations = this.isChangingConfigurations
        val isFinishing = this.isFinishing
        viewModel.viewModelScope.launchSafe(
            catchBlock = Throwable::printStackTrace,
            context = viewModel.dispatchers.io(),
            block = { viewModel.onApplicationPaused(isChangingConfigurations, isFinishing) }
        )
    }

    override fun onResume() {
        super.onResume()
        // This mirrors onPause by registering the router and attaching the navigator, which lets
        // commands queued while paused, such as the start screen, run.
        rootRouterHolder.register(ApplicationRouterKey, ApplicationLoader.INSTANCE.cicerone.router)
        ApplicationLoader.INSTANCE.cicerone.getNavigatorHolder().setNavigator(lazyNavigator)

        // The previous job is cancelled first so repeated resumes do not stack collectors, and
        // onStart checks the network state before the first value is handled.
        viewModel.disabledNetwork?.cancel()
        viewModel.disabledNetwork = viewModel.disableNetworkHandlerUseCase()
            .onStart { viewModel.checkNetworkState() }
            .onEach { isDisabled -> viewModel.handleDisableNetwork(isDisabled) }
            .launchCatching(
                viewModel.viewModelScope + viewModel.dispatchers.main(),
                Throwable::printStackTrace
            )
        viewModel.viewModelScope.launchSafe(
            catchBlock = Throwable::printStackTrace,
            block = { viewModel.updateSession() }
        )
        // Slots builds clear the scr flow data source on every resume, while other builds recheck
        // authorization instead.
        if (viewModel.isSlotsAppUseCase.repository.isSlotsApp()) {
            val dataSource = viewModel.scrFlowUseCase.repository.dataSource
            dataSource.clear()
        } else {
            viewModel.checkAuthorizationUseCase()
        }
    }

    override fun onStart() {
        super.onStart()
        val dispatchers = viewModel.dispatchers
        viewModel.viewModelScope.launchSafe(
            catchBlock = Throwable::printStackTrace,
            context = dispatchers.io(),
            block = { viewModel.onScreenStarted() }
        )
        // This uses the same cancel-then-replace pattern as disabledNetwork, with handling on the
        // default dispatcher.
        viewModel.receiverJob?.cancel()
        viewModel.receiverJob = viewModel.networkStateReceiver.state
            .onEach { state -> viewModel.handleReceiverState(state) }
            .launchCatching(
                viewModel.viewModelScope + dispatchers.default(),
                Throwable::printStackTrace
            )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
