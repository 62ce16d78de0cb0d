/*
 * Lazily supplies one of two objects chosen by the identifier given at construction: a view-model
 * factory bound to the owning fragment, or an app-level component assembled from the host
 * application's core dependencies.
 */
package app.core

import androidx.fragment.app.Fragment
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.core.di.GamesCoreDependencies

internal class DependencyFactory4(
    private val owner: DependencyFragment,
    private val identifier: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (identifier) {
        0 -> ModelFactory(owner as Fragment)
        else -> {
            val fragment = owner as Fragment
            // Any other identifier builds the component, and this works only if the application is
            // an ApplicationLoader whose coreDependencies() is non-null; otherwise it fails with
            // an error naming the fragment.
            fragment.requireActivity().application.let { application ->
                if (application is ApplicationLoader && application.coreDependencies() != null) {
                    val appComponent = application.coreDependencies() as GamesCoreDependencies
                    AppComponent6(GamesCoreModule(), ComponentFactory5(), appComponent)
                } else error("Can not find dependencies provider for $fragment")
            }
        }
    }
}
