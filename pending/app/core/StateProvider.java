package app.core;

public interface StateProvider {
    /**
     * Supplies the LifecycleOwner that is used for state.
     */
    LifecycleOwner provideState();
}
