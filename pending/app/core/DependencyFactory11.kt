/*
 * Supplies, when invoked, either a fragment action or the games dependency component for a
 * GamesManiaFragment, chosen by the variant fixed at construction. The component branch reaches
 * the application through the fragment. It accepts the application only when it is an
 * ApplicationLoader with non-null dependencies. It then assembles a fresh GamesManiaComponent from
 * new module instances plus those dependencies.
 */
package app.core

import android.app.Application
import androidx.fragment.app.Fragment
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Variant 0 creates the fragment action, any other variant builds the games component
 * from the application's dependencies.
 */
class DependencyFactory6(
    @JvmField val fragment: GamesManiaFragment,
    @JvmField val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val variant = this.variant
        val fragment: Fragment = this.fragment
        when (variant) {
            0 -> {
                return FragmentAction(6, fragment)
            }
            else -> {
                // dependencies() is called twice and only the second result is used. When any
                // check fails, a failure helper is called, and if that helper returns, the method
                // yields null instead of a component.
                val application: Application = fragment.Z().application
                var component: GamesManiaComponent? = null
                if (application is ApplicationLoader) {
                    if (application.dependencies() != null) {
                        val dependencies = application.dependencies()
                        if (dependencies != null) {
                            val module = GamesManiaModule()
                            component = GamesManiaComponent(module, CoreModule(), dependencies)
                        } else {
                            CastFailures.nullCast("null cannot be cast to non-null type org.galtalin.core.di.GamesCoreDependencies")
                        }
                    } else {
                        SubjectFailures.fail(fragment, "Can not find dependencies provider for ")
                    }
                } else {
                    SubjectFailures.fail(fragment, "Can not find dependencies provider for ")
                }
                return component
            }
        }
    }
}
