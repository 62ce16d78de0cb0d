package app.core

/** A bottom tab's own router. */
class TabRouter : AppRouter()

/** Makes the routers of the bottom tabs. */
class RouterStore {
    fun create(): AppRouter = TabRouter()
}

/** Key of the shown tab's router in [RootRouterHolder]. */
object TabKey

/** A screen that may handle back itself; true lets the caller go back. */
interface BackHandler {
    fun onBackPressed(): Boolean
}

/** The root screens of the bottom tabs whose screens are in the build, by category name. */
class TabScreens(private val screens: Map<String, () -> com.github.terrakok.cicerone.androidx.FragmentScreen> = emptyMap()) {
    fun createScreen(category: GameCategory): com.github.terrakok.cicerone.androidx.FragmentScreen? = screens[category.name]?.invoke()
}
