/*
 * Serializable common settings in which every field is nullable with a null default, except
 * oldDocCountriesArray, a required list of ints. equals, hashCode and toString are written by hand
 * over all eight properties, giving value semantics like a data class.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, keys missing from the input decode to null, but a missing
 * oldDocCountriesArray fails decoding because it has no default.
 */
@Serializable
class CommonConfig(
    val projectId: Int? = null,
    val siteDomain: String? = null,
    val kibanaAppName: String? = null,
    val socialAppKey: String? = null,
    val lottieAnimationConfigTypeId: Int? = null,
    val hasBankNumberForChangeProfileScreen: Boolean? = null,
    val oldDocCountriesArray: List<Int>,
    val federalTaxLegislationInfoEnabled: Boolean? = null,
) {
    /**
     * The list is compared by content through List equality, so configs with the same countries in
     * the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonConfig) return false
        if (projectId != other.projectId) return false
        if (siteDomain != other.siteDomain) return false
        if (kibanaAppName != other.kibanaAppName) return false
        if (socialAppKey != other.socialAppKey) return false
        if (lottieAnimationConfigTypeId != other.lottieAnimationConfigTypeId) return false
        if (hasBankNumberForChangeProfileScreen != other.hasBankNumberForChangeProfileScreen) return false
        if (oldDocCountriesArray != other.oldDocCountriesArray) return false
        if (federalTaxLegislationInfoEnabled != other.federalTaxLegislationInfoEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Null properties contribute 0 before the next multiply by 31, so configs with nulls still
        // hash consistently with equals.
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + (siteDomain?.hashCode() ?: 0)
        result = 31 * result + (kibanaAppName?.hashCode() ?: 0)
        result = 31 * result + (socialAppKey?.hashCode() ?: 0)
        result = 31 * result + (lottieAnimationConfigTypeId?.hashCode() ?: 0)
        result = 31 * result + (hasBankNumberForChangeProfileScreen?.hashCode() ?: 0)
        result = 31 * result + oldDocCountriesArray.hashCode()
        result = 31 * result + (federalTaxLegislationInfoEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output labels the object Common, not CommonConfig.
        return "Common(projectId=$projectId, siteDomain=$siteDomain, kibanaAppName=$kibanaAppName, " +
            "socialAppKey=$socialAppKey, lottieAnimationConfigTypeId=$lottieAnimationConfigTypeId, " +
            "hasBankNumberForChangeProfileScreen=$hasBankNumberForChangeProfileScreen, " +
            "oldDocCountriesArray=$oldDocCountriesArray, " +
            "federalTaxLegislationInfoEnabled=$federalTaxLegislationInfoEnabled)"
    }
}
