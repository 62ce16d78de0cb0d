package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The screen content that ConnectionDialogController reloads after a connection or session error. */
interface ContentReloader {
    val connectivity: ConnectivityState
    val requestJob: Job
    val scope: CoroutineScope
    val dispatchers: DispatcherProvider

    /** Loads the content again; [cacheForce] bypasses cached data. */
    suspend fun reload(cacheForce: Boolean)
}
