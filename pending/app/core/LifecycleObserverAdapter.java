/*
 * Forwards the host's start, stop and destroy lifecycle events to the presenter's matching onHost
 * methods, passing along the owner the event came from.
 */
package app.core;

public final class LifecycleObserverAdapter implements LifecycleAware {
    public final androidx.lifecycle.LifecycleOwner host;
    public final LifecyclePresenter presenter;

    /**
     * Each handler below runs for the LifecycleEvent named in its annotation.
     */
    public LifecycleObserverAdapter(androidx.lifecycle.LifecycleOwner lifecycleHost, LifecyclePresenter lifecyclePresenter) {
        this.host = lifecycleHost;
        this.presenter = lifecyclePresenter;
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        this.presenter.onHostStart(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_STOP)
    public void onStop(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        this.presenter.onHostStop(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
    public void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        this.presenter.onHostDestroy(lifecycleHost);
    }
}
