/*
 * Immutable snapshot of the registration screen: a loading flag, password requirements, the fields
 * with per-field error lists, a focus list and an Int per field, socials, field states and the
 * registration type; hasError defaults to false when not given.
 */
package app.core

data class RegistrationScreenStateModel(
    val loading: Boolean,
    val passwordRequirementList: List<PasswordRequirement>,
    val registrationFieldModelList: List<RegistrationFieldModel>,
    val registrationFieldModelErrorMap: Map<RegistrationFieldModel, List<String>>,
    val registrationFieldModelFocusList: List<RegistrationFieldModel>,
    val registrationFieldModelImeMap: Map<RegistrationFieldModel, Int>,
    val socialsList: List<SocialModel>,
    val registrationFieldsStateModel: RegistrationFieldsStateModel,
    val hasError: Boolean = false,
    val registrationType: RegistrationType,
)
