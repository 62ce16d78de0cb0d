/*
 * Extends BaseMarker without adding any methods.
 */
package app.core;

public interface ExtendedMarker2 extends BaseMarker {
}
