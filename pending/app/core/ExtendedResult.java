/*
 * Declares a final FutureBase subtype that adds no members of its own.
 */
package app.core;

public final class ExtendedResult extends FutureBase {

}
