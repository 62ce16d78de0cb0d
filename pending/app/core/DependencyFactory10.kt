/*
 * Produces one of two objects on invoke, chosen by type: 0 returns a ModelFactory bound to owner,
 * and any other value builds an AppComponent9 from the application's GamesCoreDependencies. Both
 * an application that is not an ApplicationLoader and a null dependencies() result end in
 * IllegalStateException naming the owner.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.core.di.GamesCoreDependencies

class DependencyFactory10(val owner: DependencyFragment, val type: Int): Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return ModelFactory(1, owner)
            }

            else -> {
                val application = owner.Z().application
                return if (application is ApplicationLoader) {
                    if (application.dependencies() != null) {
                        // dependencies() is called twice, and the cast assumes the non-null result
                        // is a GamesCoreDependencies.
                        val dependencies = application.dependencies() as GamesCoreDependencies
                        FragmentUtils.findRouter(owner)
                        AppComponent9(ParameterNameReader(9), ComponentFactory5(), dependencies)
                    } else {
                        throw IllegalStateException("Can not find dependencies provider for $owner")
                    }
                } else {
                    throw IllegalStateException("Can not find dependencies provider for $owner")
                }
            }
        }
    }
}
