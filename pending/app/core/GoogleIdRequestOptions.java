/*
 * Builds the options for a Google ID credential request from a server client ID. Two bundles are
 * built from the ID, and both get auto-select allowed and a type priority of 2000.
 * supportedAlgorithms is set to an empty set.
 */
package app.core;

import android.os.Bundle;

import java.util.Set;

public final class GoogleIdRequestOptions {
    public final Bundle requestParams;
    public final Bundle requestParamsCopy;
    public final Set supportedAlgorithms;
    public final String serverClientId;

    public GoogleIdRequestOptions(String clientId) {
        Bundle buildGoogleSignInBundle = ComposeUtils.buildGoogleSignInBundle(clientId);
        Bundle buildGoogleSignInBundle2 = ComposeUtils.buildGoogleSignInBundle(clientId);
        EmptyOptionSet empty = EmptyOptionSet.INSTANCE;
        this.requestParams = buildGoogleSignInBundle;
        this.requestParamsCopy = buildGoogleSignInBundle2;
        this.supportedAlgorithms = empty;

        this.requestParams.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        this.requestParamsCopy.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);

        this.requestParams.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.requestParamsCopy.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);

        this.serverClientId = clientId;
        // This empty check runs after both bundles are built, so buildGoogleSignInBundle has
        // already been called with an empty ID by the time it is rejected.
        if (!(clientId.length() > 0)) {
            ArgumentChecks.fail("serverClientId should not be empty");
            throw null;
        }
    }
}
