/*
 * Groups a ServiceHandle, a PagingState and a Job. All three fields are final and are set only in
 * the constructor.
 */
package app.core;

public final class ServiceBundle {
    public final ServiceHandle primary;
    public final PagingState secondary;
    public final kotlinx.coroutines.Job scope;

    public ServiceBundle(ServiceHandle serviceHandle, PagingState pagingState, kotlinx.coroutines.Job jobHandle) {
        this.primary = serviceHandle;
        this.secondary = pagingState;
        this.scope = jobHandle;
    }
}
