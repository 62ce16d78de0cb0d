/*
 * Binder stub that receives Google Sign-In callback transactions. It reads a Status from each
 * parcel and hands it to a SignInCallback when the transaction code suits the mode fixed at
 * construction.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallbacksStub extends StubBase implements IInterface {
    public final SignInCallback callback;
    public final int mode;

    public SignInCallbacksStub(SignInCallback callback, int i) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        SignInCallback signInCallback = this.callback;
        int i2 = this.mode;
        // Code 101 reads an account and a status, logs, and returns false, so the transaction
        // counts as unhandled and the callback is not called.
        if (i == 101) {
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) yxl.a(parcel, GoogleSignInAccount.CREATOR);
            Status status = (Status) yxl.a(parcel, Status.CREATOR);
            yxl.b(parcel);
            ErrorLogger2.log();
            return false;
        } else if (i != 102) {
            // Any code other than 101, 102 or 103 returns false.
            if (i != 103) {
                return false;
            }
            Status status2 = (Status) yxl.a(parcel, Status.CREATOR);
            yxl.b(parcel);
            // Only mode 1 serves code 103; any other mode throws UnsupportedOperationException. On
            // success, writeNoException and true report the call as handled.
            switch (i2) {
                case 1:
                    signInCallback.e(status2);
                    parcel2.writeNoException();
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            Status status3 = (Status) yxl.a(parcel, Status.CREATOR);
            yxl.b(parcel);
            // Only mode 0 serves code 102; any other mode throws.
            switch (i2) {
                case 0:
                    signInCallback.e(status3);
                    parcel2.writeNoException();
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
