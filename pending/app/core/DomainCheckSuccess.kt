/*
 * Successful DomainResult that carries the checked domain and prints it as Success(...).
 */
package app.core

internal data class DomainCheckSuccess(
    val checkedDomain: CheckedDomain
) : DomainResult {
    override fun toString(): String = "Success(checkedDomain=$checkedDomain)"
}
