/*
 * Posts a SignInCallback to the API client's handler as message code 4, wrapped with the client
 * state's current counter value, after settling whether the callback is marked synchronous.
 */
package app.core;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultCallbacks {
    public final ApiClient apiClient;
    /**
     * Backed by a WeakHashMap, so members can be collected once nothing else refers to them.
     */
    public static final Set activeResults = Collections.newSetFromMap(new WeakHashMap());

    public PendingResultCallbacks(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public final SignInCallback postResult(SignInCallback signInCallback) {
        boolean synchronous;
        // Synchronous stays true once set; otherwise it becomes true only when the Boolean read
        // from BasePendingResult.j is true.
        if (!signInCallback.synchronous && !((Boolean) BasePendingResult.j.get()).booleanValue()) {
            synchronous = false;
        } else {
            synchronous = true;
        }
        signInCallback.synchronous = synchronous;
        ApiClient apiClient = this.apiClient;
        ClientState clientState = apiClient.clientState;
        clientState.getClass();
        clientState.handler.sendMessage(clientState.handler.obtainMessage(4, new ResultMessage(new ResultWrapper(signInCallback), clientState.counter.get(), apiClient)));
        return signInCallback;
    }
}
