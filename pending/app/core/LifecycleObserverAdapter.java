package app.core;

/**
 * Forwards host lifecycle events to the presenter.
 */
public final class LifecycleObserverAdapter implements LifecycleAware {
    public final LifecycleHost host;
    public final LifecyclePresenter presenter;

    public LifecycleObserverAdapter(LifecycleHost lifecycleHost, LifecyclePresenter lifecyclePresenter) {
        this.host = lifecycleHost;
        this.presenter = lifecyclePresenter;
    }

    /**
     * Each annotated method forwards one event (start, stop or destroy) to the matching presenter
     * call.
     */
    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart(LifecycleHost lifecycleHost) {
        this.presenter.onHostStart(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHost lifecycleHost) {
        this.presenter.onHostStop(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost lifecycleHost) {
        this.presenter.onHostDestroy(lifecycleHost);
    }
}
