/*
 * Declares no members of its own, so all of its behaviour comes from FutureBase.
 */
package app.core;

public final class RetainedState extends FutureBase {
}
