/*
 * Abstract class with no members, so subclasses inherit nothing but this type.
 */
package app.core;

public abstract class BaseMarker2 {
}
