/*
 * Service client for the Play services sign-in interface: the constructor passes the context,
 * looper, the constant 212, the session and both listeners to the superclass. The overrides answer
 * with fixed values, b turns a raw binder into an a.jyl interface, and m and n return the
 * interface descriptor and the start action string.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

final class SignInServiceClient extends a.vp9 {

    public final Bundle extras;

    public SignInServiceClient(Context context, Looper looper, a.j8a session, a.lwl connectionListener, a.lwl failureListener) {
        super(context, looper, 212, session, connectionListener, failureListener, 0);
        // Created empty once per client; h returns this same Bundle on every call.
        this.extras = new Bundle();
    }

    @Override
    public final IInterface b(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder is local and already yields an a.jyl, that object is reused; otherwise a
        // new a.jyl wraps the binder under the same descriptor that m returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        if (queryLocalInterface instanceof a.jyl) {
            return (a.jyl) queryLocalInterface;
        }
        return new a.jyl(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", 2);
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final Feature[] f() {
        return a.hn4.a1;
    }

    @Override
    public final Bundle h() {
        return this.extras;
    }

    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }
}
