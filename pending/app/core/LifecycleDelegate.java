/*
 * Forwards start, stop, pause and resume to the inherited target cast to LifecycleTarget, calling
 * ensureAttached before each forward.
 */
package app.core;

public final class LifecycleDelegate extends ViewModelBase2 {
  public final void onStart() {
    ensureAttached();
    ((LifecycleTarget)target).start();
  }

  public final void onStop() {
    ensureAttached();
    ((LifecycleTarget)target).stop();
  }

  public final void onPause() {
    ensureAttached();
    ((LifecycleTarget)target).pause();
  }

  public final void onResume() {
    ensureAttached();
    ((LifecycleTarget)target).resume();
  }

  public LifecycleDelegate(WrapperConfig config) {
    super(config);
  }
}
