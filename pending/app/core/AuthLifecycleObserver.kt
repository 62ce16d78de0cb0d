/*
 * Connects collection of the cached auth state to the app's start and stop events. On start it
 * launches one coroutine that passes each non-null auth state to the auth observer's handler on
 * the IO dispatcher. On stop it cancels that job.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import org.melvorix.slots.presentation.application.ApplicationLoader

class AuthLifecycleObserver(val applicationLoader: ApplicationLoader) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val authObserver = applicationLoader.authObserver
        val oldJob = authObserver.job
        // A start while the earlier collection is still active returns early, so two collectors
        // never run at once.
        if (oldJob != null && oldJob.isActive) return
        val scope = authObserver.scope
        authObserver.job = authObserver.userRepository.dataSource.cache.authState
            .filterNotNull()
            .onEach { authObserver.onAuthStateChanged(it) }
            .launchCatching(
                scope + Job(scope.coroutineContext[Job]) + authObserver.dispatchers.io(),
                PrintStackTraceAction
            )
    }

    override fun onStop(owner: LifecycleOwner) {
        cancelJob(applicationLoader.authObserver.job)
    }

}
