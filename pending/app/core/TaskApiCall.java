/*
 * Performs one listener registration or unregistration against an ApiClient and completes the
 * TaskCompletionSource Api with the outcome. kind selects the mode: 0 holds a RegistrationEntry
 * and registers it, and 1 holds an ApiKey and unregisters whatever entry client.registrations has
 * for it. run drives executeRegistration, while the feature and status queries read the same
 * entry.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall extends ApiCallBase {
    public Object ApiClient;
    public final TaskCompletionSource Api;
    public int kind;

    /**
     * Register mode passes 3 to the base and stores the entry.
     */
    public TaskApiCall(RegistrationEntry registrationEntry, TaskCompletionSource source) {
        this(3, source);
        ApiClient = registrationEntry;
        kind = 0;
    }

    /**
     * Dispatches on kind: register mode hands the service and Api to the entry's register call,
     * and unregister mode hands them to the stored entry's unregister call.
     */
    public final void executeRegistration(ApiClient client) {
        int i = kind;
        Object obj = ApiClient;
        switch (i) {
            case 0:
                RegistrationEntry registrationEntry = (RegistrationEntry) obj;
                ((RegisterCall) ((CallPair) registrationEntry.register.method).registerCall).accept(client.service, this.Api);
                ApiKey listenerKey = (ApiKey) ((ListenerHolder) registrationEntry.register.listenerHolder).key;
                // The entry is recorded only when its listener holder has a key, so a later
                // unregistration by key will not find an entry that had none.
                if (listenerKey != null) {
                    client.registrations.put(listenerKey, registrationEntry);
                    return;
                }
                return;
            default:
                // Removing the entry before calling unregister means a second unregistration for
                // the same key finds nothing and completes Api with false.
                RegistrationEntry registrationEntry2 = (RegistrationEntry) client.registrations.remove((ApiKey) obj);
                if (registrationEntry2 != null) {
                    ((UnregisterCall) ((CallPair) registrationEntry2.unregister.calls).unregisterCall).accept(client.service, this.Api);
                    ((ListenerHolder) registrationEntry2.register.listenerHolder).key = null;
                    return;
                }
                this.Api.trySetResult(Boolean.FALSE);
                return;
        }
    }

    /**
     * Unregister mode passes 4 to the base and stores the key.
     */
    public TaskApiCall(ApiKey apiKey, TaskCompletionSource source) {
        this(4, source);
        ApiClient = apiKey;
        kind = 1;
    }

    public TaskApiCall(int i, TaskCompletionSource source) {
        super(i);
        Api = source;
    }

    private void notifyStateChanged(DynamicHolder holder, boolean z) {
    }

    private void notifyCompletion(DynamicHolder holder, boolean z) {
    }

    @Override
    public final void reportFailure(Status status) {
        // trySetException completes Api only if nothing completed it yet, so reports arriving
        // after a result are ignored.
        this.Api.trySetException(new ApiException2(status));
    }

    @Override
    public final void reportException(Exception exc) {
        this.Api.trySetException(exc);
    }

    @Override
    public final void onResult(DynamicHolder holder, boolean z) {
        int i = kind;
    }

    @Override
    public final void run(ApiClient client) throws DeadObjectException {
        try {
            // Never taken; declares the remote exceptions the registration calls can raise.
            if (false) {
                throw (DeadObjectException) null;
            }
            executeRegistration(client);
        } catch (DeadObjectException e) {
            reportFailure(ApiExceptionMapper.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            reportFailure(ApiExceptionMapper.toStatus(e2));
        } catch (RuntimeException e3) {
            this.Api.trySetException(e3);
        }
    }

    @Override
    public final Feature[] getFeatures(ApiClient client) {
        Feature[] features;
        int i = kind;
        Object obj = this.ApiClient;
        switch (i) {
            case 0:
                features = (Feature[]) ((RegistrationEntry) obj).register.features;
                break;
            default:
                // Unregister mode looks the entry up again; if the key has no entry, there are no
                // features and null is returned.
                RegistrationEntry registrationEntry = (RegistrationEntry) client.registrations.get((ApiKey) obj);
                if (registrationEntry == null) {
                    features = null;
                    break;
                } else {
                    features = (Feature[]) registrationEntry.register.features;
                    break;
                }
        }
        return features;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiClient client) {
        boolean z;
        int i = kind;
        Object obj = this.ApiClient;
        z = false;
        switch (i) {
            case 0:
                z = ((RegistrationEntry) obj).register.autoResolveMissingFeatures;
                break;
            default:
                // False unless an entry is still registered under the key and that entry asks for
                // auto-resolution.
                RegistrationEntry registrationEntry = (RegistrationEntry) client.registrations.get((ApiKey) obj);
                if (registrationEntry != null && registrationEntry.register.autoResolveMissingFeatures) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }

    @Override
    public final int getStatusCode(ApiClient client) {
        int i;
        int i2 = kind;
        Object obj = this.ApiClient;
        i = 0;
        switch (i2) {
            case 0:
                break;
            default:
                // 0 when registering or when the key still has an entry; -1 when the key has
                // nothing registered.
                if ((RegistrationEntry) client.registrations.get((ApiKey) obj) != null) {
                    break;
                }
                i = -1;
                break;
        }
        return i;
    }
}
