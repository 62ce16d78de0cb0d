/*
 * An empty interface: implementing it adds no methods, only a type.
 */
package app.core;

public interface Marker16 {
}
