/*
 * One callable holds a fragment and an index, and each call does the job picked by that index: 0
 * sends an open command through the view model's dependencies object and returns Unit, 1 returns a
 * view-model factory built on the fragment's router, and any other index looks up a component
 * factory registered on the application and creates a component for the fragment's bonus and
 * provider.
 */
package app.core

internal final class CasinoDependencies(val fragment: BonusGamesByProviderFragment, val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val fragment: BonusGamesByProviderFragment = this.fragment
        when (index) {
            0 -> {
                val currentCasinoDependencies = fragment.viewModel.currentCasinoDependencies
                val list = BundleHelper.newListenerList(currentCasinoDependencies)
                // The open command goes at the end of the list the helper returns, so any entries
                // already in it are processed before it, in list order.
                list.add(PendingCommand(ScreenDefaults.initial, OpenAction))
                for (command in list) {
                    currentCasinoDependencies.processCommand(command.key, command.action)
                }
                return Unit
            }
            1 -> {
                val router = FragmentRouters.of(fragment)
                return RouterViewModelFactory(router, fragment.bonusesViewModelFactory)
            }
            else -> {
                val application = fragment.requireActivity().application
                // If the application has no component dependencies, or nothing usable is
                // registered under the factory's class, the code reports the failure and returns
                // null.
                val holder = if (application is HasComponentDependencies) application else null
                if (holder != null) {
                    val provider = holder.dependencies()[BonusGamesComponentFactory::class.java] as javax.inject.Provider<*>?
                    val dependency = if (provider != null) provider.get() as Dependency else null
                    val factory = dependency as? BonusGamesComponentFactory
                    if (factory != null) {
                        val router = FragmentRouters.of(fragment)
                        val category = CasinoCategory.LIVE_CASINO
                        val params = CategoryParams(12)
                        return factory.create(router, params, fragment.bonusId, fragment.providerId, fragment.providerName)
                    }
                }
                Logger.report(BundleHelper.messageFor(BonusGamesComponentFactory::class.java, "Cannot create dependency "))
                return null
            }
        }
    }
}
