/*
 * Static helpers: fail always throws IllegalStateException with the message, and createPath wraps
 * a new empty Path.
 */
package app.core;

import android.graphics.Path;

public abstract class PathUtils {

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final PathWrapper createPath() {
        return new PathWrapper(new Path());
    }
}
