/*
 * Use-case value holding the required use cases as one string plus the feature that requires them.
 */
package app.core

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: FeatureRequirement,
) : UseCaseBase
