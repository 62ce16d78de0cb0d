/*
 * Permission result reporting that the named permission was granted.
 */
package app.core

data class Granted(val permission: String) : PermissionResult()
