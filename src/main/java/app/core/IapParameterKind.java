/*
 * Enum whose only constant is IAPParameters.
 */
package app.core;

public enum IapParameterKind {
    IAPParameters
}
