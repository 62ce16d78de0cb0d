package app.core

/** A navigation bar button's look: DEFAULT is an icon with no background of its own. */
enum class NavigationBarButtonStyle { DEFAULT }
