/*
 * Empty interface with no members, usable as a type marker.
 */
package app.core;

public interface Marker11 {}
