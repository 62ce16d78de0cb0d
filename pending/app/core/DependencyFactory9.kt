/*
 * Builds the value picked by caseIndex for the fragment host: 0 and 1 clear its filters (0 also
 * tells the view model), 2 makes a saved-state view model provider, 3 makes an adapter wired to
 * setCountParameters, and any other index makes a filter component.
 */
package app.core

class DependencyFactory9(private val host: FilterPayBonusHistoryFragment, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 ->{
            host.clearFilters()
            host.getViewModel().onFiltersCleared()
            Unit
        }
        1->{
            host.clearFilters().let { kotlin.Unit }
        }

        2->{
            SavedStateViewModelProvider(
                FragmentComponents.ownerOf(host), host.viewModelFactory
            )
        }

        3->{
            AccountFilterAdapter(host::setCountParameters)
        }
        else-> {
            // A non-provider application or a missing FilterComponentFactory entry turns the chain
            // to null, and error() then throws IllegalStateException.
            val componentProvider = host.requireActivity().application as? ApplicationComponentProvider
            val dependency = (componentProvider?.dependencies()?.get(FilterComponentFactory::class.java) as javax.inject.Provider<*>?)
                ?.get() as Dependency?
            (dependency as? FilterComponentFactory)?.create(FragmentComponents.ownerOf(host))
                ?: error("Cannot create dependency " + FilterComponentFactory::class.java)
        }
    }
}
