/*
 * Empty marker interface with no methods, implemented only to tag types.
 */
package app.core;

public interface SignalMarker {}
