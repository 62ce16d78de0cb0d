/*
 * Acts as a no-argument function whose result depends on mode: mode 0 yields a ModelFactory bound
 * to the fragment, and any other mode builds an AppComponent10 from the application's component.
 */
package app.core

import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.core.di.GamesCoreDependencies

class FragmentProvider(private val fragment: GamesHostFragment, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ModelFactory(3, fragment)

            else -> {
                val application = fragment.requireActivity().application

                // Both checks must pass; otherwise invoking fails with IllegalStateException
                // naming the fragment.
                if (application is ApplicationLoader && application.appComponent() is GamesCoreDependencies) {
                    val dependencies = application.appComponent() as GamesCoreDependencies
                    val delegate = CaptchaDialogDelegate(16)
                    AppComponent10(ComponentFactory5(), delegate, dependencies)
                } else {
                    throw IllegalStateException("Can not find dependencies provider for $fragment")
                }
            }
        }
    }
}
