/*
 * Wraps a DelegateSideEffect as a BonusesSideEffect, equal whenever the wrapped values are equal.
 */
package app.core

internal data class BonusDelegateSideEffect(val delegateSideEffect: DelegateSideEffect) : BonusesSideEffect {
}
