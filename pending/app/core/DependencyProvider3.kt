/*
 * Lazily supplies one of two objects for a bonus games fragment, chosen by kind. Kind 0 wraps the
 * fragment's store owner and view model factory in a SavedStateViewModelProvider. Any other kind
 * looks up PromoGamesDependency in the application's dependency map. It then requires the
 * application to be an ApplicationLoader with an app component, and builds a PromoGamesComponent
 * from a fresh PromoGamesState. Each failed lookup is reported through a logger and returns null
 * instead of a component.
 */
package app.core

import android.app.Application
import org.melvorix.slots.presentation.application.ApplicationLoader

class DependencyProvider3(
    private val kind: Int,
    private val owner: BonusGamesFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val storeOwner = FragmentUtils.getStoreOwner(owner)
                val factory = owner.viewModelFactory
                return SavedStateViewModelProvider(storeOwner, factory)
            }
            else -> {
                // The dependency map is keyed by class, and its entry's get() yields the instance,
                // which must also cast to PromoGamesDependency; otherwise control falls through to
                // the illegal-state report below.
                val application: Application = owner.requireActivity().application
                val provider = application as? ApplicationComponentProvider
                if (provider != null) {
                    val dependencyProvider = provider.getDependencyMap()[PromoGamesDependency::class.java]
                    val dependency = dependencyProvider?.get()
                    val dependencies = dependency as? PromoGamesDependency
                    if (dependencies != null) {
                        val application1 = owner.requireActivity().application
                        if (application1 is ApplicationLoader) {
                            val loader = application1
                            if (loader.getAppComponent() != null) {
                                val component = loader.getAppComponent()
                                if (component != null) {
                                    FragmentUtils.getStoreOwner(owner)
                                    val appDependency = dependencies.appDependency
                                    val sessionStore = dependencies.sessionStore
                                    val featureDependency = dependencies.featureDependency
                                    val settingsDependency = dependencies.settingsDependency
                                    val profileDependency = dependencies.profileDependency
                                    val gamesDependency = dependencies.gamesDependency
                                    val resourcesDependency = dependencies.resourcesDependency
                                    // A new state object is created on each invocation, so
                                    // components built by separate calls do not share it.
                                    val state = PromoGamesState()
                                    return PromoGamesComponent(state, component, sessionStore, profileDependency, gamesDependency, resourcesDependency)
                                }
                                ViewErrorReporter.throwNullCast("null cannot be cast to non-null type org.galtalin.bonus_games.impl.core.di.PromoGamesDependencies")
                                return null
                            }
                            // Reached when the loader's app component is null.
                            ErrorLogger2.reportMissingProvider(owner, "Can not find dependencies provider for ")
                            return null
                        }
                        // Reached when the application is not an ApplicationLoader.
                        ErrorLogger2.reportMissingProvider(owner, "Can not find dependencies provider for ")
                        return null
                    }
                }
                // Reached when the application is not a component provider, when the map has no
                // PromoGamesDependency entry, or when that entry has another type.
                Logger2.illegalState(BundleHelper.buildClassName(PromoGamesDependency::class.java, "Cannot create dependency "))
                return null
            }
        }
    }
}
