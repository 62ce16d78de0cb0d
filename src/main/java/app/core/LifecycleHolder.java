package app.core;

public final class LifecycleHolder {

    public final ComponentLifecycle handle;

    public LifecycleHolder(ComponentLifecycle componentLifecycle) {
        // Fails fast with NullPointerException on a null lifecycle.
        componentLifecycle.getClass();
        this.handle = componentLifecycle;
    }
}
