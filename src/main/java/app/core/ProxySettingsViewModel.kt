package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The proxy settings screen: the form, a running check, a failed check, a save, the close question. */
data class ProxyState(
    val proxySettings: ProxySettingsModel,
    val loading: Boolean = false,
    val checkFailed: Boolean = false,
    val saved: Boolean = false,
    val showCloseDialog: Boolean = false,
)

/**
 * View model of the proxy settings screen: an enabled proxy is saved only after a call through it
 * reached the server.
 */
class ProxySettingsViewModel(
    val checker: ProxyInteractor,
    val proxyRepository: ProxyRepository,
    val errorHandler: CrashReporter,
    val router: AppRouter,
    stateSource: ProxyInteractor,
    val settingsSaver: ProxyInteractor,
    val dispatchers: DispatcherProvider,
    val resources: ResourceProvider,
    val logger: AnalyticsTracker,
) : ViewModel() {
    var savedSettings = stateSource.load()
    val state = MutableStateFlow(ProxyState(savedSettings))
    var checkJob: Job? = null

    /** Checks the proxy in the form; a working one is saved and the clients built afterwards use it. */
    suspend fun checkProxy() {
        val spec = state.value.proxySettings
        checker.check(spec)
        settingsSaver.save(spec)
        savedSettings = spec
        proxyRepository.listeners.forEach { it?.invoke() }
        logger.track("acc_settings_proxy_done")
        state.update { it.copy(loading = false, checkFailed = false, saved = true) }
    }

    fun onCheckError(error: Throwable) {
        errorHandler.record(error)
        state.update { it.copy(loading = false, checkFailed = true) }
    }

    /** The failed check's dialog: retry. */
    fun onTestButtonStart() {
        checkJob?.cancel()
        state.update { it.copy(loading = true, checkFailed = false) }
        checkJob = CoroutineLauncher.launchCatching(viewModelScope, ::onCheckError, null, dispatchers.io(), { checkProxy() }, 10)
    }

    /** The failed check's dialog: OK, back to the form. */
    fun onTestButtonResultClick() = state.update { it.copy(checkFailed = false) }

    /** Back: unsaved changes ask first. */
    fun onTestButtonHelpClick() {
        if (state.value.proxySettings != savedSettings && !state.value.saved) {
            state.update { it.copy(showCloseDialog = true) }
        } else {
            router.exit()
        }
    }

    /** The close question: leave without saving. */
    fun onCloseDialogButtonClick() = router.exit()

    /** The close question: stay. */
    fun onTestErrorOkButtonClick() = state.update { it.copy(showCloseDialog = false) }
}

class ProxySettingsViewModelFactory(
    private val check: Provider<*>,
    private val repository: Provider<*>,
    private val errorHandler: Provider<*>,
    private val router: Provider<*>,
    private val stateSource: Provider<*>,
    private val saver: Provider<*>,
    private val dispatchers: Provider<*>,
    private val resources: Provider<*>,
    private val logger: Provider<*>,
) : Provider<ProxySettingsViewModel> {
    override fun get() = ProxySettingsViewModel(
        check.get() as ProxyInteractor, repository.get() as ProxyRepository, errorHandler.get() as CrashReporter,
        router.get() as AppRouter, stateSource.get() as ProxyInteractor, saver.get() as ProxyInteractor,
        dispatchers.get() as DispatcherProvider, resources.get() as ResourceProvider, logger.get() as AnalyticsTracker,
    )
}
