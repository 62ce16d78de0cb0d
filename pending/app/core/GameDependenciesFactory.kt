/*
 * Supplies an object on demand, chosen by the index it was built with. Index 0 gives a
 * ModelFactory for the fragment; any other index builds a GamesCoreComponent from the
 * application's dependencies.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader

class GameDependenciesFactory(private val fragment: GamesFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> ModelFactory(7, fragment)

        else -> {
            val application = fragment.requireActivity().application
            // component stays null unless the application is an ApplicationLoader with non-null
            // dependencies. Otherwise missingProvider is called and, if it returns, invoke yields
            // null.
            var component: GamesCoreComponent? = null
            if (application is ApplicationLoader) {
                if (application.componentDependencies() != null) {
                    val dependencies = application.componentDependencies() as GamesCoreDependencies
                    component = GamesCoreComponent(GamesCoreModule(), CoreModule(), dependencies)
                } else {
                    DependencyErrors.missingProvider(fragment, "Can not find dependencies provider for ")
                }
            } else {
                DependencyErrors.missingProvider(fragment, "Can not find dependencies provider for ")
            }
            component
        }
    }
}
