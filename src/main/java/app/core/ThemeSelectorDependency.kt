package app.core

/** The key ThemeSelectorFragment looks up in the Application's map; the screen builds its own graph. */
interface ThemeSelectorDependency : Dependency
