package app.core

/**
 * A click on a row of the security settings (written from `SecuritySectionFragment`'s observer; no file
 * holds it): the row and whether its setting is already set.
 */
data class OfficeTypeClickState(val type: SecurityItemType, val isActive: Boolean)
