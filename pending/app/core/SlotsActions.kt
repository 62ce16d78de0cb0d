/*
 * Dispatches one slots-screen action per call and reads the host's view model anew each time. Most
 * branches navigate: they take a listener list for the view model's event hub, add one entry keyed
 * by EventNames that carries a stack command or a screen command, and pass every entry in that
 * list to the hub's processCommand. Branches 4 and 5 return objects instead of Unit: the host's
 * view model factory and a coordinator wired to the view model. The fallback branch hands
 * background work to a launcher on the view model's scope.
 */
package app.core

import androidx.lifecycle.viewModelScope

/** Actions of the slots screen; [caseIndex] selects which one runs. */
class SlotsActions(
    private val host: SlotsFragment2,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Because host.viewModel is read inside each branch, the action targets whichever view model
     * the host holds at call time.
     */
    override operator fun invoke(): Any {
        // Indices above 9 or below 0 all reach the else branch; for example, caseIndex 12 hands
        // the coroutine to the launcher.
        when (caseIndex) {
            0 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                viewModel.screenNavigator.openScreen(viewModel.eventBusHub)

                return Unit
            }

            1 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                val commandHandler: EventBusHub = viewModel.eventBusHub
                val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)

                // The EventNames object itself is the key here, and RESET is the stack command
                // sent.
                list.add(element = EventEntry(EventNames, StackCommands.RESET))

                for (entry in list) {
                    commandHandler.processCommand(entry.name, entry.command)
                }

                return Unit
            }

            2 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                // Screen tracking and the feature flag both use the name "slots" and run, in this
                // order, before the RESTART command is dispatched.
                viewModel.metrics.trackScreen(screenName = "slots")
                viewModel.featureFlags.enable(screenName = "slots")
                val commandHandler: EventBusHub = viewModel.eventBusHub
                val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)

                list.add(element = EventEntry(EventNames, StackCommands.RESTART))

                for (entry in list) {
                    commandHandler.processCommand(entry.name, entry.command)
                }

                return Unit
            }

            3 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                // The slots partition key feeds the search screen factory; branch 7 builds its
                // filters screen from the same key.
                val id = LiveCasinoPartition.SLOTS.key()
                val commandHandler: EventBusHub = viewModel.eventBusHub
                val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)
                val screen: Any = viewModel.analyticsEventFactory.getSearchScreen(id)
                // Whatever screen object the factory returns is wrapped the same way in branches
                // 3, 7 and 8, which differ only in how the screen is built.
                val command: ScreenCommandFactory = ScreenCommandFactory(screen = screen)
                list.add(element = EventEntry(EventNames, command))

                for (entry in list) {
                    commandHandler.processCommand(entry.name, entry.command)
                }

                return Unit
            }

            4 -> {
                // Returns the host's factory itself and touches neither the view model nor the
                // hub.
                return host.viewModelFactory
            }

            5 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                // The same view model is passed as both the game bonus navigator and the promo
                // navigator. The scroll handler is a fresh ActionHandler5 on the same host with
                // index 1, and the key is the fragment's simple class name.
                return SlotsCoordinator(
                    gameBonusNavigator = viewModel,
                    promoNavigator = viewModel,
                    scrollEventHandler = ActionHandler5(host = host, caseIndex = 1),
                    tabBarActionExecutor = viewModel.scrollEventHandler,
                    key = SlotsFragment2::class.java.simpleName,
                    type = FeedScreenType.SLOTS.getKey(),
                )
            }

            6 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                viewModel.navigation.open(bonusType = "slots")
                // The bonus flow takes two calls. First the view model's navigation is asked to
                // open the slots bonus type, then BonusNavigator opens on the view model's router
                // with the default category.
                BonusNavigator.open(blockPaymentNavigator = viewModel.router, bonusId = GameCategory.DEFAULT)


                return Unit
            }

            7 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                val commandHandler: EventBusHub = viewModel.eventBusHub
                val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)
                val screen: Any =
                    CasinoGameRepository.createFiltersScreen(
                        analyticsEventFactory = viewModel.analyticsEventFactory,
                        partitionId = LiveCasinoPartition.SLOTS.key(),
                    )
                val command: ScreenCommandFactory = ScreenCommandFactory(screen = screen)
                list.add(element = EventEntry(EventNames, command))

                for (entry in list) {
                    commandHandler.processCommand(entry.name, entry.command)
                }

                return Unit
            }

            8 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                val commandHandler: EventBusHub = viewModel.eventBusHub
                val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)
                val screen: Any =
                    AccountScreenFactory.createAccountScreen(sessionTracker = viewModel.sessionTracker)
                val command: ScreenCommandFactory = ScreenCommandFactory(screen = screen)
                list.add(element = EventEntry(EventNames, command))

                for (entry in list) {
                    commandHandler.processCommand(entry.name, entry.command)
                }

                return Unit
            }

            9 -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                // Closing goes to the view model's action handler rather than being sent as a
                // command on the hub.
                host.viewModel.handleAction(action = SlotsAction.CLOSE)


                return Unit
            }

            else -> {
                val companion: SlotsFragmentCompanion = SlotsFragment2.Companion
                val viewModel: SlotsViewModel = host.viewModel
                // Hands the launcher the view model's scope, its IO dispatcher and an error
                // reporter built with index 1. The block is a ViewModelSyncCoroutine with index 2
                // and no continuation yet.
                CoroutineLauncher2.launch(
                    scope = viewModel.viewModelScope,
                    onError = ErrorReporter2(viewModel = viewModel, caseIndex = 1),
                    context = viewModel.dispatchers.io(),
                    block = ViewModelSyncCoroutine(viewModel = viewModel, continuation = null, caseIndex = 2),
                )

                return Unit
            }
        }
    }
}
