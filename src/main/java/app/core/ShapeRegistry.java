/*
 * Holds one process-wide, insertion-ordered set, shared through a static field.
 */
package app.core;

import java.util.LinkedHashSet;

public abstract class ShapeRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
