package app.core

/**
 * Snapshot of an app update screen: a nullable download progress, the new version size text, and
 * flags for forced update, download errors and progress, loading, connectivity and update start.
 */
data class AppUpdateStateModel(
    val applicationId: String,
    val downloadProgress: Int?,
    val newVersionSize: String,
    val isForceUpdate: Boolean,
    val downloadApkIsError: Boolean,
    val downloadApkIsProgress: Boolean,
    val isWhatsNewLoading: Boolean,
    val isFullExternal: Boolean,
    val isInternetConnected: Boolean,
    val isUpdateStarted: Boolean,
    val isBackgroundResolved: Boolean,
)
