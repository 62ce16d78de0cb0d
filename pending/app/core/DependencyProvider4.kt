/*
 * Builds one of four results for a BonusesByProvidersFragment, chosen by the index fixed at
 * construction, and runs the chosen branch again on every call to invoke. Index 0 makes a
 * OneXGamesViewModel from the fragment's state holder and bonusesViewModelFactory. Index 1 wraps
 * three of the fragment viewModel's handlers in CasinoCallbacks. Index 2 asks the application for
 * a CasinoDependency, and any other index replays queued router commands.
 */
package app.core

class DependencyProvider4(
    val fragment: BonusesByProvidersFragment,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val stateHolder = FragmentUtils.getStateHolder(fragment)
                val factory = with(fragment) { bonusesViewModelFactory }
                OneXGamesViewModel(stateHolder, factory)
            }

            1 -> {
                with(fragment) {
                    CasinoCallbacks(
                        onAllClicked = viewModel::onAllClick,
                        onItemClick = viewModel::onItemClick,
                        onActionClick = viewModel::onActionClick
                    )
                }
            }

            2 -> {
                // The application must implement ApplicationComponentProvider and hold a
                // CasinoDependency entry; otherwise, or if create yields null,
                // CoroutineErrors.fail is called with the built message.
                val dependencyProvider =
                    (fragment.requireActivity().application as? ApplicationComponentProvider)
                        ?.dependencies()
                        ?.get(CasinoDependency::class.java)?.get()
                (dependencyProvider as? CasinoDependency)?.create(
                    FragmentUtils.getStateHolder(fragment),
                    CasinoLambdas(12),
                    fragment.bonusIdKey,
                    0L,
                    ""
                ) ?: CoroutineErrors.fail(BundleHelper.buildClassName(CasinoDependency::class.java,
                    "Cannot create dependency "))
            }

            else -> {
                with(fragment) {
                    val commandRouter = viewModel.commandRouter
                    // An EventEntry for EventNames is appended to the queue taken from the router,
                    // then every entry is passed to processCommand by name; this branch returns
                    // Unit.
                    val commands = BundleHelper.commandQueue(commandRouter)
                    commands.add(EventEntry(EventNames, EmptyCommandArgs))
                    for (command in commands) {
                        commandRouter.processCommand(command.name, command.command)
                    }
                }
            }
        }
    }
}
