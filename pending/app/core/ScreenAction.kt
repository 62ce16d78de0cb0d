/*
 * Runs one of several screen actions, chosen by an integer type code, when invoked as a
 * zero-argument function. It returns either a built object or Unit. Codes 1 and 9 show the balance
 * progress, and any code without its own branch hides it. The other codes build a view model
 * factory, a delegate adapter, a launcher, a collapsing listener or a dependency graph, or they
 * drive the contact state, dismiss a dialog or launch a coroutine. Code 5 nests more ScreenAction
 * instances as callbacks, so its listener reuses the progress branches.
 */
package app.core

import androidx.lifecycle.viewModelScope

class ScreenAction(val screen: ProfileFragment, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(type) {
            0 -> {
                        // Combines the screen's rules state with the screen's own view model
                        // factory.
                        return ScreenViewModelFactory(RulesStoreFactory.stateFor(screen), screen.viewModelFactory)
            }
            1 -> {
            screen.balance.setProgressVisible(true)
            return Unit
            }
            2 -> {
                        val contactState = screen.balance.contactState
            // The default event is appended after the collected ones, so it is processed last;
            // each command goes to contactState in list order.
            val snap = EventNames.collectListeners(contactState)
            snap.add(PendingEvent(Events.DEFAULT, EventParams.DEFAULT))
            for (listener in snap) {
                contactState.processCommand(listener.event, listener.params)
            }

            return Unit
            }
            3 -> {
            val viewModel: BalanceManagementViewModel = screen.balance
            // One click handler is shared by four delegates, which are told apart by the index
            // given to ItemClickInitializer: 2, 1, 3 and 0.
            val onItemClicked: ActionHandler2 = ActionHandler2(1, viewModel, BalanceManagementViewModel::class.java, "onItemClicked", "onItemClicked(Lorg/galtalin/personal/impl/presentation/profile/ui_model/PersonalDataItemType;)V", 0, 15)
            // Nine delegates are registered on this builder's delegate manager, and the builder
            // itself is returned.
            val adapter: ModuleBuilder = DefaultModuleBuilder()
            val delegates = adapter.delegatesManager
            // Delegate arguments: binding factory, view type check, item initializer, layout inflater.
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(18, 0), ViewTypeCheckLambda(3, 26), ProfileInitializerLambda(13), ProfileInflaterLambda.FIRST_ITEM))
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(15, 0), ViewTypeCheckLambda(3, 23), ProfileInitializerLambda(10), ProfileInflaterLambda.SECOND_ITEM))
            delegates.addDelegate(ViewBindingDelegate(SharedBindingLambda(1, 0), SharedViewTypeLambda(3, 1), SharedInitializerLambda(2), SharedInflaterLambda.DEFAULT))
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(14, 0), ViewTypeCheckLambda(3, 22), ItemClickInitializer(onItemClicked, 2), ProfileInflaterLambda.THIRD_ITEM))
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(16, 0), ViewTypeCheckLambda(3, 24), ProfileInitializerLambda(11), ProfileInflaterLambda.FOURTH_ITEM))
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(13, 0), ViewTypeCheckLambda(3, 21), ItemClickInitializer(onItemClicked, 1), ProfileInflaterLambda.FIFTH_ITEM))
            delegates.addDelegate(ViewBindingDelegate(ProfileBindingLambda(17, 0), ViewTypeCheckLambda(3, 25), ProfileInitializerLambda(12), ProfileInflaterLambda.SIXTH_ITEM))
            delegates.addDelegate(ViewBindingDelegate(CardBindingLambda(20), CardViewTypeLambda(3, 20), ItemClickInitializer(onItemClicked, 3), CardInflaterLambda.CARD_ITEM))
            delegates.addDelegate(ViewBindingDelegate(RowBindingLambda(7), ViewTypeCheckLambda(3, 12), ItemClickInitializer(onItemClicked, 0), RowInflaterLambda.ROW_ITEM))
            return adapter
            }
            4 -> {
                        return ScreenLauncher(screen, 1)
            }
            5 -> {
                        val listener = CollapsingStateListener()
            listener.onUp = ScreenAction(screen, 9)
            // Code 10 has no branch, so onDown falls to else and hides the progress, while onUp
            // and onReset show it.
            listener.onDown = ScreenAction(screen, 10)
            listener.onMove = LazyScreenFactory(18)
            listener.onReset = ScreenAction(screen, 1)
            listener.onEnd = AnnotationPredicate(5)
            // The listener starts in IDLE_UP.
            listener.state = CollapsingState.IDLE_UP
            return listener

            }
            6 -> {
                        val application = screen.requireActivity().application
            // Any failed step falls through to error, which throws IllegalStateException. The
            // steps are the application being a provider, the entry existing, and the entry having
            // the AppDependencies type.
            val provider = application as? ApplicationComponentProvider
            if (provider != null) {
                val dependencies = provider.dependencies[AppDependencies::class.java]?.get() as? AppDependencies
                if (dependencies != null) {
                    RulesStoreFactory.stateFor(screen)

                    return DependencyGraph2(
                        dependencies.appScope, dependencies.dialogStyleHelper, dependencies.bindPhoneNavigator, dependencies.applicationGraph,
                    dependencies.analyticsTracker, dependencies.logoutManager, dependencies.walletScreenFactory, dependencies.dataProvider,
                    dependencies.emptyMarker12, dependencies.errorHandler, dependencies.deviceInfoProvider, dependencies.clock,
                    dependencies.componentEnv, dependencies.componentListener, dependencies.repositoryProvider, dependencies.resourceProvider,
                    dependencies.configProvider, dependencies.verificationChecker, dependencies.serviceProvider,
                    dependencies.screenFactory, dependencies.navigator, dependencies.emptyMarker7, dependencies.analytics, dependencies.fragmentScreens,
                    dependencies.networkGateway, dependencies.componentNetwork, dependencies.context, dependencies.preferencesStore,
                    dependencies.componentSource, dependencies.appInfo, dependencies.remoteConfig,
                    dependencies.mediaProvider, dependencies.queueProvider, dependencies.componentRegistry)
                }
            }
            error(EventNames.buildClassName(AppDependencies::class.java, "Cannot create dependency "))
            }
            7 -> {
                val f = screen.childFragmentManager.findFragmentByTag("REQUEST_LOGOUT_DIALOG_KEY")
                // Only a ProxySettingsDialogFragment under this tag is dismissed; any other
                // fragment, or none, is left alone.
                if (f is ProxySettingsDialogFragment) {
                    f.dismiss()
                }
                return Unit
            }
            8 -> {
                        val pendingIndex = screen.pendingIndex
                // Nothing happens without a pending index. Otherwise mainState becomes Bus(true)
                // before the coroutine is launched in viewModelScope.
                if (pendingIndex != null) {
                    val index = pendingIndex.toInt()
                    val viewModel: BalanceManagementViewModel = screen.balance
                    viewModel.mainState.value = Bus(true)
                    CoroutineLaunchers.launchSafe(viewModel.viewModelScope, ErrorHandlerLambda(viewModel, 7), null, null, BlankLink(viewModel, index, null, 11), 14)
                }
                return Unit
            }
            9 -> {
                        screen.balance.setProgressVisible(true)
                        return Unit
            }
            else -> {
                        // Reached by any unmatched code, including 10 from the collapsing
                        // listener.
                        screen.balance.setProgressVisible(false)
                        return Unit
            }
        }
    }
}
