/*
 * Holds a Long reading taken from an AbstractDoubleTimeSource and compares or subtracts such marks
 * through i, which compareTo reaches via oq0.m. Two marks only work together when they share a
 * time source; otherwise i reports both marks in an error message.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.time.AbstractDoubleTimeSource

/**
 * Only timeSource and reading are kept; startedAt and marker are taken but never stored.
 */
class DoubleTimeMark(
    startedAt: Double,
    val timeSource: AbstractDoubleTimeSource,
    val reading: Long,
    marker: DefaultConstructorMarker?,
) : xb4 {
    override fun a(): Long {
        timeSource.b()
        throw NullPointerException()
    }

    override fun compareTo(other: xb4): Int = oq0.m(this, other)

    override fun i(other: xb4): Long =
        when {
            // Same source means equal by equals, so two marks from one source instance always
            // reach this branch.
            other is DoubleTimeMark && timeSource == other.timeSource ->
                when {
                    // Equal readings yield 0 only when fx6.f(reading) also holds for that reading.
                    reading == other.reading && fx6.f(reading) -> 0L
                    else -> {
                        fx6.g(reading, fx6.k(other.reading))
                        throw NullPointerException()
                    }
                }
            else -> {
                // The message lists this mark and the other one; 0L is the result only if this
                // call returns.
                illegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: ",
                    this,
                    " and ",
                    other
                )
                0L
            }
        }

    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        when {
            // Any DoubleTimeMark from the same time source counts as equal, and i(other) is still
            // run before true is returned.
            other is DoubleTimeMark && timeSource == other.timeSource -> {
                i(other)
                true
            }
            else -> false
        }

    override fun hashCode(): kotlin.Int = throw NullPointerException()

    override fun toString(): kotlin.String = throw NullPointerException()
}
