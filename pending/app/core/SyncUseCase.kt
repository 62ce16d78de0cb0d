/*
 * Runs one sync pass driven by service checks. It may reload previews or sync settings together
 * with the push flag. If billing and preview statuses both read success afterwards, it loads
 * events and throws when every loaded event is blocked.
 */
package app.core

class SyncUseCase(
    private val scheduler: PreviewLoadUseCase,
    private val settingsSource: SettingsSource,
    private val networkChecker: NetworkChecker,
    private val batteryChecker: StateWrapper,
    private val analyticsSender: ApiHolder,
    private val billingState: MultiTypeWrapper,
    private val appStatus: WrappedDelegate,
    private val authChecker: TokenProvider,
    private val pushConfig: PushConfig,
    private val eventUploader: ItemLoader,
) {

    public suspend fun runSync() {
        val authToken = authChecker.currentToken()
        val hasConnection = networkChecker.isAvailable()
        val noBattery = !batteryChecker.hasData()
        val billingFailed = billingState.currentState.readServiceStatus() != ServiceErrorType.SUCCESS
        val noAnalytics = !analyticsSender.currentState.checkConnection()
        val previewFailed = appStatus.getPreviewStatus() != ServiceErrorType.SUCCESS
        
        if (hasConnection) throw ServiceException()
        if (noBattery && billingFailed) scheduler.load()
        if (noAnalytics && previewFailed) {
            val pushEnabled = pushConfig.settings.storage.isEnabled()
            settingsSource.sync(authToken, pushEnabled)
        }
        
        // Both statuses are read again here, after the load and sync calls, rather than taken from
        // the flags above.
        val billingOk = billingState.currentState.readServiceStatus() == ServiceErrorType.SUCCESS
        val previewOk = appStatus.getPreviewStatus() == ServiceErrorType.SUCCESS
        if (!billingOk || !previewOk) return
        
        val events = eventUploader.load(0, authToken, false)
        // An empty list passes. A non-empty list throws only if all its events are blocked: two
        // blocked events throw, one blocked and one open do not.
        if (events.isNotEmpty() && events.all { it.isBlocked }) {
            throw ServiceException()
        }
    }

}
