/*
 * Abstract node holding ValueLocation children; subclasses decide matching, copying and adding.
 */
package app.core;

import java.util.ArrayList;

public abstract class ContainerNode {
    public ArrayList<ValueLocation> children;

    public abstract boolean matches(ValueLocation location);

    public abstract ContainerNode copy();

    public abstract boolean add(ValueLocation location);
}
