/*
 * A single type that combines UpdateListener and ChangeListener and adds no members of its own.
 */
package app.core;

public interface CompositeListener extends UpdateListener, ChangeListener {
}
