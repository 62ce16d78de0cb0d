/*
 * Runs one of several account-choice screen actions, picked by the index given at construction,
 * against the host fragment and its view model. Indices 0 and 1 both show the back dialog, and 2
 * forwards a command only once the view model is loaded. Indices 3 and 4 build and return objects:
 * a view model made from the host's router and factory, and a list adapter. Any other index sends
 * a navigation command chosen by the screen type stored on the host. Each navigation path adds one
 * entry to a listener list made for the view model's command handler, then passes every entry in
 * that list to that handler.
 */
package app.core

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R
import org.melvorix.slots.navigation.StubFragmentScreen
import org.galtalin.personal.impl.navigation.PersonalScreen

/**
 * As a () -> Any, the same class serves both side-effect actions, which return Unit, and factory
 * actions, which return the object they build.
 */
class AccountActions(private val host: AccountChoiceFragment, private val caseIndex: Int) :
    () -> Any {
    override operator fun invoke(): Any {
        // Any index outside 0..4, negative ones included, falls through to the navigation branch;
        // for example, caseIndex 7 navigates rather than failing.
        when (caseIndex) {
            0 -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                host.showBackDialog()
                return Unit
            }

            1 -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                host.showBackDialog()
                return Unit
            }

            2 -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                val value: AccountChoiceViewModel = host.viewModel.value
                // Before the view model reports itself loaded, index 2 does nothing and still
                // returns Unit.
                if (value.isLoaded) {
                    value.commandHandler.executeCommands(SwitchedLambda(value, 8))
                }
                return Unit
            }

            3 -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                val commandHandler: EventBusHub = FragmentUtils.findRouter(fragment = host)
                // A new view model instance is returned on each call instead of Unit; the host's
                // view model factory is passed through unchanged.
                return OneXGamesViewModel(commandHandler, host.viewModelFactory)


            }

            4 -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                val value: AccountChoiceViewModel = host.viewModel.value
                // A bound reference fixes its receiver now, so rows built by this adapter call the
                // view model instance read here.
                val onAccountSelected: (Long) -> Unit = value::onAccountSelected
                // The title is resolved once from resources and shared by every account row, so
                // this needs a fragment attached to a context.
                val accountIdTitle: String = host.getString(R.string.account_id)
                val adapter: DelegationAdapter = AccountChoiceAdapter()
                val delegatesManager: DelegatesManager = adapter.delegatesManager

                // Account rows get the selection callback and the account id title.
                delegatesManager.addDelegate(
                    BindingAdapterDelegate(
                        BindingLambda(2, 0.toByte()),
                        MatcherLambda(3, 2),
                        InitializerLambda(1, onAccountSelected, accountIdTitle),
                        InflaterLambda.INSTANCE,
                    )
                )
                // A second delegate kind is registered after the account rows, and the adapter
                // picks a delegate per item by its matcher, so both kinds can share one list.
                delegatesManager.addDelegate(
                    BindingAdapterDelegate(
                        ViewBindingLambda(20),
                        ItemMatcherLambda(3, 1),
                        ItemInitializerLambda(14),
                        ParentInflaterLambda.INSTANCE,
                    )
                )
                // Index 4 is the only branch that builds and returns an adapter.
                return adapter
            }

            else -> {
                val companion: AccountChoiceFragment.Companion = AccountChoiceFragment.Companion
                val value: AccountChoiceViewModel = host.viewModel.value
                // The screen type is read through the host's navigation delegate for the fourth
                // entry of the fragment's property delegates and cast; a value of any other type
                // throws ClassCastException here.
                val screenType: AccountScreenType =
                    host.navigationDelegate.getValue(
                        thisRef = host,
                        property = AccountChoiceFragment.propertyDelegates[3]
                    ) as AccountScreenType
                val commandHandler: EventBusHub = value.commandHandler
                when (screenType) {
                    AccountScreenType.PERSONAL_DATA -> {
                        // Personal data splits on the profile's navigation source: coming from the
                        // password change goes back to the personal data screen built from the
                        // profile settings, and any other source opens a stub screen. The cast
                        // throws if the settings are of another type.
                        if ((value.profile.state.settings as ProfileSettings).navigationSource == NavigationSource.FROM_CHANGE_PASSWORD) {
                            val list: MutableList<EventEntry> =
                                UiUtils.newListenerList(commandHandler)
                            val screen: PersonalScreen.PersonalDataScreen =
                                ScreenFactory.create(settings = value.profileSettings)
                            val command: BackToScreen = BackToScreen(screen)
                            val eventKey: Name = EventNames.KEY

                            list.add(element = EventEntry(key = eventKey, value = command))

                            // Entries are dispatched in list order, each by its name and command,
                            // through the same handler the list was made for.
                            for (entry in list) {
                                commandHandler.processCommand(entry.name, entry.command)
                            }
                        } else {
                            val list: MutableList<EventEntry> =
                                UiUtils.newListenerList(commandHandler)
                            val screen: StubFragmentScreen =
                                StubFragmentScreen()
                            val command: FragmentCommand = FragmentCommand(screen)
                            val eventKey: Name = EventNames.KEY

                            list.add(element = EventEntry(key = eventKey, value = command))

                            for (entry in list) {
                                commandHandler.processCommand(entry.name, entry.command)
                            }
                        }
                    }

                    else -> {
                        val list: MutableList<EventEntry> = UiUtils.newListenerList(commandHandler)
                        // Every type other than personal data opens the screen the provider builds
                        // for that type.
                        val screen: FragmentScreen = value.screenProvider.createScreen(screenType)
                        val command: FragmentCommand = FragmentCommand(command = screen)
                        val eventKey: Name = EventNames.KEY

                        list.add(element = EventEntry(key = eventKey, value = command))

                        for (entry in list) {
                            commandHandler.processCommand(entry.name, entry.command)
                        }
                    }
                }

                // Every screen type ends here with Unit, whichever command was sent.
                return Unit
            }
        }
    }
}
