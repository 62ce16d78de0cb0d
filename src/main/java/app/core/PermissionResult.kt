package app.core

/**
 * The common type of PermanentPermission, PermissionGranted (written from them: they only name it as their parent).
 */
abstract class PermissionResult
