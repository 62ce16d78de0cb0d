/*
 * Child component interface that also returns a ParentComponent through getProvider.
 */
package app.core;

public interface ParentProvider extends ChildComponent {
    ParentComponent getProvider();
}
