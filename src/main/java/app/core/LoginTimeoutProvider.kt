package app.core

import kotlinx.coroutines.flow.Flow

/** Tells screens when the login session times out. */
interface LoginTimeoutProvider {
    fun observe(): Flow<TimeoutEvent>
}
