package app.core

/**
 * Where the password change was opened from (the screens' `EXTRA_NAVIGATION_KEY` argument); its callers
 * name it `NavigationSource`, `PasswordChangeSource`, `PasswordRestoreNavigation` and `NavigationType`.
 */
enum class NavigationEnum {
    UNKNOWN,
    PERSONAL_AREA,
}
