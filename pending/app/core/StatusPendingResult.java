/*
 * BasePendingResult whose failed result is the failing Status object itself, returned unchanged by
 * createFailedResult.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    public StatusPendingResult(PendingResultCallbacks pendingResultCallbacks) {
        super(pendingResultCallbacks);
    }
}
