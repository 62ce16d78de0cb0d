/*
 * Loaded state carrying the password requirement list and its visibility flag.
 */
package app.core

data class PasswordRequirementsLoaded2(
    val passwordRequirementsVisible: Boolean,
    val passwordRequirements: List<Any?>
) : PasswordRequirementsLoaded
