/*
 * Wraps password requirement models as command parameters, with toString using a fixed label.
 */
package app.core

data class PasswordRequirementsParams(
    val requirements: List<PasswordRequirementModel>
) : CommandParams {

    override fun toString(): String = "UpdatePasswordRequirementsStateCommandParams(requirements=$requirements)"
}
