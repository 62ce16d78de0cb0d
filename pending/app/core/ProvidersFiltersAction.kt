/*
 * One callable for the providers filters fragment whose behaviour is chosen by kind. Kind 0 wraps
 * the fragment's view model factory, and kind 1 builds the providers adapter with three delegates.
 * Kind 2 clears the filter selections and navigates back, and kind 3 marks filters changed and
 * refreshes. Any other kind publishes the adapter's current items as a filter result and opens the
 * providers filters screen.
 */
package app.core

import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel

class ProvidersFiltersAction(
    val fragment: ProvidersFiltersFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val factory = fragment.viewModelFactory
                return ViewModelFactoryWrapper(factory)
            }
            1 -> {
                val viewModel = fragment.viewModel()
                // Bound method references capture the view model fetched here, so adapter
                // callbacks act on that instance.
                val changeCheckState = viewModel::changeCheckState
                // Kind 4 falls to the else branch, so the checked item's open action publishes the
                // current items and opens the filters screen.
                val openFilters = ProvidersFiltersAction(fragment, 4)
                val viewModel2 = fragment.viewModel()
                val removeCheckedProvider = viewModel2::removeCheckedProvider
                val diffCallback = ProvidersAdapter.diffCallback
                val adapter = ProvidersAdapter(diffCallback)
                val providerDelegate = BindingDelegate(
                    ProviderBindingLambdas(27),
                    ItemTypeLambdas(17),
                    ProviderItemInitializer(changeCheckState, 16),
                    LayoutInflaterFactories.PROVIDER_ITEM
                )
                // Delegates are registered in order: provider items, checked items, then headers.
                val manager = adapter.delegatesManager
                manager.addDelegate(providerDelegate)
                manager.addDelegate(
                    BindingDelegate(
                        CheckedBindingLambdas(18),
                        ItemTypeLambdas(19),
                        CheckedItemInitializer(25, removeCheckedProvider, openFilters),
                        AdapterInflaters.CHECKED_ITEM
                    )
                )
                manager.addDelegate(
                    BindingDelegate(
                        HeaderBindingLambdas(20, 0.toByte()),
                        ItemTypeLambdas(20),
                        HeaderInitializer(20),
                        AdapterInflaters.HEADER_ITEM
                    )
                )
                return adapter
            }
            2 -> {
                val viewModel = fragment.viewModel()
                (viewModel.selectedFilters.store as FilterStore).state.selection = null
                // The selected filters' selection is already cleared; here the checked providers
                // list is emptied and its selection reset before going back.
                val checkedState = (viewModel.checkedProviders.store as FilterStore).state
                checkedState.items.clear()
                checkedState.selection = null
                val router = viewModel.router
                // BackCommand is appended after any commands already pending, so those are
                // dispatched first.
                val commands = RouterCommands.commandsOf(router)
                commands.add(EventEntry(EventNames, BackCommand))
                // dispatch every pending command to the router
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }
            3 -> {
                // Unlike the else branch, which sets filtersChanged after navigating, this branch
                // sets it before refreshing.
                fragment.viewModel().filtersChanged = true
                fragment.viewModel().refresh()
                return Unit
            }
            else -> {
                val viewModel = fragment.viewModel()
                // Reads the items the adapter currently shows; the cast expects adapterLazy to
                // hold a ProvidersAdapter like the one kind 1 builds.
                val items = (fragment.adapterLazy.value as ProvidersAdapter).differ.currentItems
                val categoryId = viewModel.categoryId
                val model = AggregatorProvidersFiltersUiModel(categoryId, items, FilterDefaults.EMPTY)
                // The result is sent before the view model's filters are reset to EMPTY, so the
                // listener receives the items as they were shown.
                viewModel.filtersResultListener.onResult(resultOf(model))
                viewModel.setFilters(AggregatorProvidersFiltersUiModel.EMPTY)
                val router = viewModel.router
                val commands = RouterCommands.commandsOf(router)
                val screen = viewModel.casinoScreenProvider.getProvidersFiltersScreen(categoryId)
                commands.add(EventEntry(EventNames, NavigateCommand(screen)))
                // dispatch every pending command to the router
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                viewModel.filtersChanged = true
                return Unit
            }
        }
    }
}
