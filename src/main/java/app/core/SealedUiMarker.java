/*
 * An empty marker interface; implementers get no methods to provide.
 */
package app.core;

public interface SealedUiMarker
{
}
