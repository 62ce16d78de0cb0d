/*
 * Produces, on each invoke, one of two objects chosen by type: 0 gives a FragmentProducer for the
 * fragment, and any other value builds a LuckyWheelComponent from the dependencies held by the
 * application.
 */
package app.core

import android.app.Application
import org.melvorix.slots.presentation.application.ApplicationLoader

class LuckyWheelDependenciesFactory(
    private val fragment: LuckyWheelFragment,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return FragmentProducer(8, fragment)
            }

            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val applicationFromContext: Application = fragment.requireActivity().application
                var rootComponent: LuckyWheelComponent? = null
                if (applicationFromContext is ApplicationLoader) {
                    if (applicationFromContext.dependencies() != null) {
                        // The cast throws ClassCastException if the returned dependencies are not
                        // LuckyWheelDependencies.
                        val dependencies = applicationFromContext.dependencies() as LuckyWheelDependencies
                        rootComponent = LuckyWheelComponent(LuckyWheelModule(), CommonModule(), dependencies)
                    } else {
                        DependencyErrors.missingProvider(fragment, "Can not find dependencies provider for ")
                    }
                } else {
                    DependencyErrors.missingProvider(fragment, "Can not find dependencies provider for ")
                }
                // rootComponent is still null here after either missingProvider branch.
                return rootComponent
            }
        }
    }
}
