/*
 * A binder stub for the upload-batches callback interface. Transaction code 2 runs the stored
 * UploadBatchesTask, and any other code returns false so the binder reports it as not handled.
 */
package app.core;

import android.os.Parcel;

public final class DynamiteUploadBatchesCallback extends BinderStub implements UploadBatchesCallbackListener {
    public final UploadBatchesTask callback;

    public DynamiteUploadBatchesCallback(FirebaseAnalyticsTask analyticsTask, UploadBatchesTask task) {
        // This descriptor string names the interface the stub answers for.
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = task;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        }
        onUploadBatchesReady();
        return true;
    }

    @Override
    public final void onUploadBatchesReady() {
        this.callback.run();
    }
}
