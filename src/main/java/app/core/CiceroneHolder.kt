package app.core

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

/** The application's Cicerone: one [AppRouter] and the holder its navigator is set on. */
class CiceroneHolder(val router: AppRouter = AppRouter()) {
    private val cicerone = Cicerone.create(router)

    fun getNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}

/** The routers that are in the foreground, by key. */
class RootRouterHolder {
    val routers = LinkedHashMap<Any, AppRouter>()

    fun register(key: Any, router: AppRouter) {
        routers[key] = router
    }
}

/** Key of the application activity's router in [RootRouterHolder]. */
object ApplicationRouterKey

interface RouterProvider {
    fun getRouter(): AppRouter
}
