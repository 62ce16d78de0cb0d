/*
 * Lazily supplies a dependency for a TileMatchingFragment, chosen by type. A type of 0 gives a
 * ModelFactory; any other value builds a TileMatchingComponent from the application's shared
 * dependencies. If the application is not an ApplicationLoader, or its dependencies are null, the
 * failure is logged or reported and null is returned, so callers must handle null.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader

class DependenciesProvider(
    val owner: TileMatchingFragment,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> ModelFactory(24, owner)
            else -> {
                val application = owner.requireActivity().application
                var component: TileMatchingComponent? = null
                if (application is ApplicationLoader) {
                    if (application.dependencies() != null) {
                        // dependencies() is read again here, and it is this second result that is
                        // null-checked and used.
                        val dependencies: GamesCoreDependencies? = application.dependencies()
                        if (dependencies != null) {
                            val module = TileMatchingModule(0)
                            // The game type is read from the fragment's gameTypeExtra, so that
                            // value must be available before invoke runs.
                            val gameType = GameType.fromId(owner.gameTypeExtra)
                            component = TileMatchingComponent(module, GamesCoreModule(), dependencies, gameType)
                        } else {
                            ErrorReporter3.report(
                                "null cannot be cast to non-null type " +
                                "org.galtalin.core.di.GamesCoreDependencies"
                            )
                        }
                    } else {
                        ErrorLogger2.log(owner, "Can not find dependencies provider for ")
                    }
                } else {
                    ErrorLogger2.log(owner, "Can not find dependencies provider for ")
                }
                component
            }
        }
    }
}
