/*
 * Supplies a lazily built dependency for a GamesHostFragment, chosen by the integer type given at
 * construction. As a Function0 it fits where a no-argument factory is expected. Type 0 yields a
 * ModelFactory. Any other type builds a GamesCoreComponent from the core dependencies that the
 * hosting application exposes.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader

class LazyDependencyFactory(val fragment: GamesHostFragment, val type: Int) :
    Function0<Any?> {

    override fun invoke(): Any? =
        when (type) {
            0 -> ModelFactory(4, fragment)
            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the non-zero type must only be invoked after attachment.
                val application = fragment.requireActivity().application
                var temp: GamesCoreComponent? = null
                if (application is ApplicationLoader) {
                    if (application.coreDependencies() != null) {
                        val dependencies = application.coreDependencies()
                        if (dependencies != null) {
                            gamesScopeOf(fragment)
                            temp =
                                GamesCoreComponent(
                                    CodeSender(),
                                    GamesCoreModule(),
                                    dependencies
                                )
                        } else {
                            throwNullCast("null cannot be cast to non-null type org.galtalin.core.di.GamesCoreDependencies")
                        }
                    } else {
                        reportMissingProvider(fragment, "Can not find dependencies provider for ")
                    }
                } else {
                    reportMissingProvider(fragment, "Can not find dependencies provider for ")
                }
                // temp is still null when either check fails and reportMissingProvider returns, so
                // the caller can receive null.
                temp
            }

        }
}
