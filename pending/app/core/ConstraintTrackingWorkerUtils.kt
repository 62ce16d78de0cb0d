/*
 * Counts unmet work constraints by reading the first pulse of a filtered, mapped view of the
 * tracker's constraint flow.
 */
package app.core

import kotlinx.coroutines.flow.first

internal object ConstraintTrackingWorkerUtils {
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

    suspend fun countConstraints(tracker: ConstraintsTracker, constraints: WorkSpecInfo): Int {
        val pulse = FilteredFlow(
            MappedFlow(tracker.track(constraints), SuspendBlockRunner2(constraints, null, 19), 3),
            0,
        ).first()
        // The cast throws if that first pulse is not ConstraintsNotMet.
        return (pulse as ConstraintsNotMet).count
    }
}
