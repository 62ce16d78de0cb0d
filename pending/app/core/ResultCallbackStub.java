/*
 * Receives a one-shot result over Binder and completes a Play services TaskCompletionSource with
 * it. The constructor used fixes both the mode and the interface descriptor: the two-argument one
 * serves the SMS retriever result callback, and the three-argument one serves the cloud messaging
 * register callback. onTransact accepts only transaction code 1. It unpacks a Status (and, in mode
 * 1, also a message and an ApiMetadata), checks that the parcel was fully read, and hands the
 * result to FragmentUtils.deliverResult.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ResultCallbackStub extends Binder implements IInterface {

    public final int mode;
    public final TaskCompletionSource callback;

    /**
     * Sets mode 1, which selects the register-callback parcel layout; registration must be
     * non-null or requireNonNull throws.
     */
    public ResultCallbackStub(Registration registration, TaskCompletionSource source, byte flags) {
        super();
        mode = 1;
        this.callback = source;
        Objects.requireNonNull(registration);
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        int mode = this.mode;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int mode = this.mode;
        boolean handled = false;
        Parcelable parcelable = null;
        switch (mode) {
            case 0:
                {
                    // Codes above 0xFFFFFF are Binder system transactions such as interface
                    // queries, so they go to the base class; user codes must carry the matching
                    // interface token or enforceInterface throws.
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return true;
                        }
                    } else {
                        data.enforceInterface(getInterfaceDescriptor());
                    }
                    if (code != 1) {
                        return handled;
                    }
                    Parcelable.Creator<Status> creator = Status.CREATOR;
                    int statusCode = StatusCodes.value;
                    // A leading int marks presence: 0 means the Status is null, and any other
                    // value means a Status follows.
                    Status status = (Status) (data.readInt() == 0 ? null
                            : (Parcelable) creator.createFromParcel(data));
                    int dataAvail = data.dataAvail();
                    // Leftover bytes mean the sender and receiver disagree on the layout, so the
                    // call fails instead of delivering a partial result.
                    if (dataAvail > 0) {
                        // Sized to the 45-character prefix plus the digits of the count, so 12
                        // unread bytes gives a capacity of 47.
                        int capacity = String.valueOf(dataAvail).length() + 45;
                        String message = ViewFactory.buildMessage(dataAvail, "Parcel data not fully consumed, unread size: ",
                                new StringBuilder(capacity));
                        throw new BadParcelableException(message);
                    }
                    // Mode 0 carries no message, so null is passed.
                    FragmentUtils.deliverResult(status, null, callback);
                    return true;
                }
            default:
                {
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return true;
                        }
                    } else {
                        data.enforceInterface(getInterfaceDescriptor());
                    }
                    if (code != 1) {
                        return handled;
                    }
                    Parcelable.Creator<Status> creator = Status.CREATOR;
                    int statusCode = ResultCodes.value;
                    Status status = (Status) (data.readInt() == 0 ? null
                            : (Parcelable) creator.createFromParcel(data));
                    // Mode 1 layout: a Status, then a string passed on as the message, then an
                    // optional ApiMetadata with its own presence int.
                    String message = data.readString();
                    Parcelable.Creator<ApiMetadata> creator1 = ApiMetadata.CREATOR;
                    ApiMetadata metadata = (ApiMetadata) (data.readInt() != 0
                            ? (Parcelable) creator1.createFromParcel(data) : parcelable);
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        int capacity = String.valueOf(dataAvail).length() + 45;
                        String message1 = ViewFactory.buildMessage(dataAvail, "Parcel data not fully consumed, unread size: ",
                                new StringBuilder(capacity));
                        throw new BadParcelableException(message1);
                    }
                    FragmentUtils.deliverResult(status, message, callback);
                    return true;
                }
        }
    }

    public ResultCallbackStub(Registration registration, TaskCompletionSource source) {
        super();
        mode = 0;
        callback = source;
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }
}
