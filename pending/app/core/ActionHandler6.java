/*
 * Lifecycle-aware contract that receives each lifecycle event with its owning host.
 */
package app.core;

public interface ActionHandler6 extends LifecycleAware {
    void handleEvent(androidx.lifecycle.LifecycleOwner host, LifecycleEvent event);
}
