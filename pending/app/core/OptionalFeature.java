/*
 * Variant of TernaryOperator that reports itself disabled unless an implementer overrides
 * isEnabled.
 */
package app.core;

public interface OptionalFeature extends TernaryOperator {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
