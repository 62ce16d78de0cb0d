/*
 * Client for the Google sign-in service. The constructor merges the given sign-in options with the
 * scopes from the client settings into a new GoogleSignInOptions. The overrides tell the base
 * client which start action and service descriptor to bind to, and how to wrap the binder it gets
 * back.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInClient extends BaseClient {
    public final GoogleSignInOptions signInOptions;

    public GoogleSignInClient(Context context, Looper looper, Session clientSettings, GoogleSignInOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 91, clientSettings, connectionListener, failureListener, 0);
        Set scopes = (Set) clientSettings.scopes;
        OptionsBuilder builder;
        // Copies each field of the supplied options into a builder. With null options, the builder
        // starts with empty scopes and extensions.
        if (options != null) {
            builder = new OptionsBuilder();
            builder.scopes = new HashSet<>();
            builder.extensions = new HashMap<>();
            builder.scopes = new HashSet<>(options.b);
            builder.serverAuthCodeRequested = options.e;
            builder.forceCodeForRefreshToken = options.f;
            builder.idTokenRequested = options.d;
            builder.serverClientId = options.g;
            builder.account = options.c;
            builder.hostedDomain = options.h;
            builder.extensions = GoogleSignInOptions.k(options.i);
            builder.logSessionId = options.j;
        } else {
            builder = new OptionsBuilder();
            builder.scopes = new HashSet<>();
            builder.extensions = new HashMap<>();
        }
        // The log session id is always replaced by a freshly generated value, even when one was
        // copied from the options.
        builder.logSessionId = NonceGenerator.generate();
        // Scopes from the client settings are added to those from the options, and the set drops
        // duplicates.
        if (!scopes.isEmpty()) {
            for (Scope scope : (Set<Scope>) scopes) {
                Scope[] extraScopes = new Scope[0];
                HashSet requested = builder.scopes;
                requested.add(scope);
                requested.addAll(Arrays.asList(extraScopes));
            }
        }
        HashSet requestedScopes = builder.scopes;
        // When GoogleSignInOptions.n is requested, GoogleSignInOptions.m is taken out of the set.
        if (requestedScopes.contains(GoogleSignInOptions.n)) {
            Scope replacedScope = GoogleSignInOptions.m;
            if (requestedScopes.contains(replacedScope)) {
                requestedScopes.remove(replacedScope);
            }
        }
        // If an id token is requested, GoogleSignInOptions.l is added, unless an account is set
        // and no scopes were requested.
        if (builder.idTokenRequested && (builder.account == null || !requestedScopes.isEmpty())) {
            requestedScopes.add(GoogleSignInOptions.l);
        }
        // The scope set is copied into a new list, so later changes to the builder's set don't
        // reach the stored options.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList<>(requestedScopes), builder.account, builder.idTokenRequested, builder.serverAuthCodeRequested, builder.forceCodeForRefreshToken, builder.serverClientId, builder.hostedDomain, builder.extensions, builder.logSessionId);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder yields no interface.
        if (service == null) {
            return null;
        }
        IInterface queryLocalInterface = service.queryLocalInterface(getServiceDescriptor());
        // When the binder's local interface is already a SignInServiceProxy, it is reused.
        // Otherwise the binder is wrapped in a new proxy.
        return queryLocalInterface instanceof SignInServiceProxy ? (SignInServiceProxy) queryLocalInterface : new SignInServiceProxy(service, getServiceDescriptor(), 2);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
