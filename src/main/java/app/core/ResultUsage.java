/*
 * Enum of three markers: MustUse, ExplicitlyIgnorable and Unspecified.
 */
package app.core;

public enum ResultUsage {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified
}
