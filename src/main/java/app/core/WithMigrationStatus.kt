/*
 * Pairs an untyped qualifier with a flag for warning-only use.
 */
package app.core

data class WithMigrationStatus(val qualifier: Any?, val isForWarningOnly: Boolean)
