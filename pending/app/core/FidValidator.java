/*
 * Checks one FID in two roles. As a FidListener it saves a FidRecord for the FID once registration
 * is reported. As a Task Continuation it passes a task result through only when that result ends
 * with the FID.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

public final class FidValidator implements FidListener, Continuation<String, Object> {
    public final String fid;

    public FidValidator(String fid) {
        this.fid = fid;
    }

    @Override
    public void reportFid(boolean registered) {
        if (registered) {
            // The record is stored only when both primary and secondary are non-null, and any
            // exception from building or storing it is ignored.
            try {
                FidRecord record = new FidRecord(this.fid);
                if (record.primary != null && record.secondary != null) {
                    StoreWriter.put(record.key, record.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public Object then(Task<String> task) throws ExecutionException {
        // A failed task rethrows its exception wrapped. A null or empty result, or one not ending
        // with fid, also throws; "x-abc" passes for fid "abc".
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        String result = task.getResult();
        if (!TextUtils.isEmpty(result) && result.endsWith(this.fid)) {
            return this.fid;
        }
        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
    }
}
