/*
 * Permission result carrying one permission name and printed as Permanently(permission=...).
 */
package app.core

data class PermanentPermission(
    val permission: String,
) : PermissionResult() {
    override fun toString(): String = "Permanently(permission=$permission)"
}
