/*
 * Records why something closed, when, and an optional error code and exception.
 */
package app.core

import android.os.SystemClock

data class ClosingInfo(
    val reason: ClosingReason,
    val closingTimestamp: Timestamp = Timestamp(SystemClock.elapsedRealtimeNanos()),
    val errorCode: ErrorCode? = null,
    val exception: Throwable? = null,
)
