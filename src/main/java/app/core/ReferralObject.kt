/*
 * Serializable referral tags, all optional and null by default.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ReferralObject(
    val tag: String? = null,
    val bTag: String? = null,
    val pb: String? = null,
    val betPariTag: String? = null,
)
