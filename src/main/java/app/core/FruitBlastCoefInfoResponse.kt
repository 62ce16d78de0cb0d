/*
 * A serializable response of six optional coefficients; any field missing from the input stays
 * null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FruitBlastCoefInfoResponse(
    val one: Double? = null,
    val two: Double? = null,
    val three: Double? = null,
    val four: Double? = null,
    val five: Double? = null,
    val six: Double? = null,
)
