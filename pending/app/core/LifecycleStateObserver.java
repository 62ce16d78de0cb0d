/*
 * Forwards the start and stop of the observed lifecycle to the fragment's view model as
 * ResumeEvent and PauseEvent. The view model is fetched anew on each call, and the owner argument
 * is not used.
 */
package app.core;

public final class LifecycleStateObserver implements LifecycleObserver {
    public final DialogHostFragment fragment;

    public LifecycleStateObserver(DialogHostFragment dialogHostFragment) {
        this.fragment = dialogHostFragment;
    }

    @Override
    public final void onStart(StateProvider lifecycleOwner) {
        fragment.getViewModel().send(ResumeEvent.INSTANCE);
    }

    @Override
    public final void onStop(StateProvider lifecycleOwner) {
        fragment.getViewModel().send(PauseEvent.INSTANCE);
    }
}
