/*
 * Coroutine context element carrying one mutable value that can be read and replaced through
 * getValue and setValue.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ResumableContext extends CoroutineContext.Element {
    Object getValue();

    void setValue(Object value);
}
