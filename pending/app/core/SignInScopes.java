/*
 * Holds one shared SignInConfig, and builds profile and email Scope objects when the class loads.
 */
package app.core;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final SignInConfig DEFAULT_CONFIG = new SignInConfig(1);
    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
