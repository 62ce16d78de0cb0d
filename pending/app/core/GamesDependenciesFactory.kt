/*
 * Builds the dependency object that id selects for a ContainerFragment. Id 0 gives a ModelFactory,
 * and any other id gives AppComponents built from the application's dependency provider. If the
 * application is not an ApplicationLoader or has no provider, the problem is reported and null is
 * returned.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader

class GamesDependenciesFactory(private val fragment: ContainerFragment, private val id: Int) {
    operator fun invoke(): Any? {
        return when (id) {
            0 -> ModelFactory(22, fragment)
            else -> {
                val application = fragment.requireActivity().application
                if (application !is ApplicationLoader || application.dependencyProvider() == null) {
                    DependencyErrors.reportMissingProvider(fragment, "Can not find dependencies provider for ")
                    null
                } else {
                    // The provider is read again here, and a null from this second read reports a
                    // cast error.
                    application.dependencyProvider()?.let { dependencies ->
                        AppComponents(CacheLock(), ComponentFactory5(), dependencies)
                    } ?: run {
                        CastErrors.reportNullCast("null cannot be cast to non-null type org.galtalin.core.di.GamesCoreDependencies")
                        null
                    }
                }
            }
        }
    }
}
