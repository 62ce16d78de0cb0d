/*
 * Serializable, mutable holder for one value. Both constructors leave value null, and toString
 * then returns "null".
 */
package app.core;

import java.io.Serializable;

public final class ObjectWrapper implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public ObjectWrapper(int i) {
    }

    public ObjectWrapper() {
    }
}
