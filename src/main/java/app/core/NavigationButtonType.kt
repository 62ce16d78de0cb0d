package app.core

/** How a navigation bar button is shown; every button the app builds is ACTIVE. */
enum class NavigationButtonType { ACTIVE }
