/*
 * Declares no members of its own; it only extends ServiceContract.
 */
package app.core;

public interface ServiceMarker extends ServiceContract {}
