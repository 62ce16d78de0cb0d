/*
 * Dispatch handler that puts each payload into the event's registry, keyed by the Class given at
 * construction.
 */
package app.core;

public final class ClassEventHandler extends ComposeHelper {

    public final Class clazz;

    public ClassEventHandler(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final void dispatch(DispatchScope event, Object payload) {
        event.registry.put(this.clazz, payload);
    }
}
