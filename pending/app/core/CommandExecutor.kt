/*
 * Turns navigation commands into updates of a shared navigation state and then into low-level
 * router commands. processCommand first checks whether an unauthorized user's command must go
 * through the store's auth flow. Otherwise each command kind updates the store's state and yields
 * a list of NavEffect values. A final loop maps those effects to execute(...) calls, and a
 * CommandEffect feeds its command back into processCommand. executeCommands records commands
 * through a ScreenRouter lambda and replays them in order. Both factories must be assigned before
 * the first command, because the lazy values read them.
 */
package app.core

import com.github.terrakok.cicerone.Screen

import kotlinx.coroutines.flow.update

import org.galtalin.core.navigation.router.authorization.screen.Authorization

open class CommandExecutor : BaseRouter(4) {

    /**
     * Read only when authFlow is first accessed, so it must be assigned before that.
     */
    lateinit var authFlowFactory: AuthFlowFactory
    lateinit var storeFactory: NavigationStoreFactory

    /**
     * Each lazy value is created once, on first access to .value, and reused afterwards.
     */
    val authFlow = lazy { authFlowFactory.create() }
    val navigationStore = lazy { storeFactory.create() }

    /**
     * Handles one command: it decides the effects, writes the new state to the store, then runs
     * the effects in list order, recursing for CommandEffect.
     */
    fun processCommand(
        item: RuleEvent,
        command: NavCommand
    ) {
        val store = navigationStore.value
        val state = store.state
        store.log { "rule=$item, state=${store.currentState()}" }
        // The auth flow used here is the store's own, not the lazy authFlow field.
        val flow = store.authFlow
        val screenFactory = flow.screenFactory
        // Unauthorized users are routed through the auth flow when the rule asks for it
        val commands: List<NavEffect> = if (!flow.isAuthorized() &&
            (command !is BackToScreen || command.screen != null) &&
            item.requiresAuth
        ) {
            // The auth flow returns both the whole new state and the effects, so its result
            // replaces the state outright. For example, an unauthorized OpenScreen(X) under a rule
            // needing auth lands here, while BackToScreen(null) always takes the plain branch.
            val (newState, authCommands) = flow.handle(store.currentState(), command)
            state.update { newState }
            authCommands
        } else {
            // Used by both reset branches to rebuild a fresh AuthState and AuthConfig.
            val defaultOptions = defaultAuthOptions
            when (command) {
                is RunAction -> listOf(RunEffect(command.action))

                is OpenScreen -> {
                    // The state push and ForwardEffect keep the stored stack and the real router
                    // in step.
                    state.update { it.pushScreen(command.screen) }
                    listOf(ForwardEffect(command.screen))
                }

                is ReplaceScreen -> {
                    // The stored stack is left as is here; only the router replaces its top
                    // screen.
                    store.log { "replace ${command.screen}" }
                    listOf(ReplaceEffect(command.screen))
                }

                is OpenRoot -> {
                    // Discards the previous stack and auth state, leaving one plain entry for the
                    // new root. ResetEffect later becomes BackToCommand(null) followed by
                    // ReplaceCommand.
                    state.update {
                        NavState(
                            listOf(SingleStackEntry(FragmentScreenHolder(command.screen))),
                            null,
                            AuthState(
                                null,
                                null,
                                defaultOptions,
                                AuthConfig(DefaultLoginParams, DefaultRegistrationParams, defaultOptions, null, null)
                            )
                        )
                    }
                    listOf(ResetEffect(command.screen))
                }

                is GoBack -> {
                    // Pops in state while BackEffect pops in the router.
                    state.update { it.popScreen() }
                    listOf(BackEffect)
                }

                is BackToScreen -> {
                    state.update { it.backTo(command.screen) }
                    listOf(BackToEffect(command.screen))
                }

                is OpenModal -> {
                    // A modal starts with an empty list of nested screens on top of the stack.
                    state.update {
                        it.copy(stack = it.stack + ModalStackEntry(FragmentScreenHolder(command.screen), emptyList()))
                    }
                    listOf(ShowModalEffect(command.screen))
                }

                is CloseModal -> {
                    state.update {
                        // Only a modal on top is removed. If the top is a plain entry, the state
                        // is unchanged, yet CloseModalEffect is still emitted.
                        if (it.stack.lastOrNull() is ModalStackEntry) {
                            it.copy(stack = it.stack.dropLast(1))
                        } else {
                            it
                        }
                    }
                    listOf(CloseModalEffect)
                }

                is ResetToRoot -> {
                    // Leaves an empty stack with fresh auth state. The effect maps to
                    // BackToCommand(null) and then BackCommand().
                    state.update {
                        NavState(
                            emptyList(),
                            null,
                            AuthState(
                                null,
                                null,
                                defaultOptions,
                                AuthConfig(DefaultLoginParams, DefaultRegistrationParams, defaultOptions, null, null)
                            )
                        )
                    }
                    listOf(ResetToRootEffect)
                }

                is OpenPayment -> {
                    store.log { "open payment" }
                    listOf(PaymentEffect(null))
                }

                is OpenScreens -> {
                    state.update {
                        // Starts from store.currentState() and pushes the screens in order. For
                        // screens [A, B], A is pushed, then B, and ForwardAllEffect forwards A and
                        // then B.
                        var newState = store.currentState()
                        for (screen in command.screens) {
                            newState = newState.pushScreen(screen)
                        }
                        newState
                    }
                    listOf(ForwardAllEffect(command.screens))
                }

                is CloseAuth -> {
                    state.update { it.pushScreen(null) }
                    store.currentState().auth.options
                    throw NullPointerException()
                }

                is CompleteAuth -> {
                    // Options are read before the pop, so they are the ones in force when auth
                    // completes. The pop only happens if the last entry holds screens.
                    store.currentState().validateAuth()
                    val options = store.currentState().auth.options
                    state.update {
                        val last = it.lastEntry()
                        if (last != null && last.holders().isNotEmpty()) it.popScreen() else it
                    }
                    listOf(AuthCompleteEffect(options))
                }

                is RefreshAuth -> {
                    // A null command asks the auth flow to recompute from the current state alone.
                    val (newStack, authCommands) = flow.handle(store.currentState(), null)
                    state.update { newStack }
                    authCommands
                }

                is OpenRegistration -> {
                    val current = store.currentState()
                    val config = current.auth.config
                    var registration = config.registration
                    val pendingRegistration = config.pendingRegistration
                    // Picks the registration params. Non-default params win. Otherwise the pending
                    // params are used, and failing those the defaults. For example, default
                    // registration with pending P resolves to P.
                    if (registration == DefaultRegistrationParams) {
                        registration = pendingRegistration ?: DefaultRegistrationParams
                    }
                    // The screen factory maps params to a screen. A result that is neither a login
                    // nor a registration screen leads to no change below.
                    val authorization = screenFactory(registration) as Authorization?
                    val fromLogin = current.lastHolder()?.screen() is Authorization.Login
                    val (newStack: NavState, authCommands: List<NavEffect>) = when {
                        // A login screen starts a REGISTRATION-mode auth. It remembers the current
                        // top as the return screen, clears any pending command and stores the
                        // resolved params, then forwards to the screen.
                        authorization is Authorization.Login.Screen -> {
                            val auth = current.auth
                            val updated = current.copy(
                                auth = auth.copy(
                                    returnScreen = current.lastHolder()?.screen(),
                                    pendingCommand = null,
                                    config = config.copy(
                                        registration = registration,
                                        pendingRegistration = pendingRegistration ?: registration
                                    )
                                )
                            )
                            val started = updated.startAuth(AuthMode.REGISTRATION, authorization, updated.auth.config.options)
                            started to listOf(ForwardEffect(authorization))
                        }

                        // A null or non-registration screen leaves the state unchanged with no
                        // effects.
                        authorization !is Authorization.Registration.Screen -> current to emptyList()

                        // A registration screen opened from outside login starts auth exactly as
                        // the login case does.
                        !fromLogin -> {
                            val auth = current.auth
                            val updated = current.copy(
                                auth = auth.copy(
                                    returnScreen = current.lastHolder()?.screen(),
                                    pendingCommand = null,
                                    config = config.copy(
                                        registration = registration,
                                        pendingRegistration = pendingRegistration ?: registration
                                    )
                                )
                            )
                            val started = updated.startAuth(AuthMode.REGISTRATION, authorization, updated.auth.config.options)
                            started to listOf(ForwardEffect(authorization))
                        }

                        else -> {
                            // A registration screen opened from login keeps the running auth's
                            // return screen and pending command. Only the params are updated, and
                            // the screen is opened by re-entering processCommand with OpenScreen.
                            val auth = current.auth
                            val authConfig = auth.config
                            val pending = authConfig.pendingRegistration
                            val updated = current.copy(
                                auth = auth.copy(
                                    config = authConfig.copy(
                                        registration = registration,
                                        pendingRegistration = pending ?: registration
                                    )
                                )
                            )
                            updated to listOf(CommandEffect(OpenScreen(authorization)))
                        }
                    }
                    // The state is written once after the branch, using the value computed from
                    // the snapshot.
                    state.update { newStack }
                    authCommands
                }

                is ReturnFromAuth -> {
                    val entry = store.currentState().authEntry
                    // Returns to the auth entry's screen, or to the default login screen when
                    // there is no entry.
                    val target = entry?.holder?.screen() ?: (screenFactory(DefaultLoginParams) as Screen?)
                    state.update { it.backTo(target) }
                    listOf(BackToEffect(target))
                }

                is ExitAuth -> {
                    val toRoot = command.toRoot
                    val current = store.currentState()
                    val auth = current.auth
                    val pending = auth.pendingCommand
                    current.validateAuth()
                    auth.config.options
                    // Chooses the first effect. toRoot gives BackTo(null). A pending RunAction
                    // gives a plain back. Otherwise the return screen is used if set, else a plain
                    // back.
                    var first: NavEffect = BackEffect
                    if (toRoot) {
                        first = BackToEffect(null)
                    } else if (pending !is RunAction) {
                        val returnScreen = auth.returnScreen
                        if (returnScreen != null) {
                            first = BackToEffect(returnScreen)
                        } else {
                            screenFactory(DefaultLoginParams)
                        }
                    }
                    // Auth is finished on the snapshot taken before validation, and the result
                    // replaces the stored state.
                    val newStack = current.finishAuth()
                    val exitCommands = buildList<NavEffect> {
                        add(first)
                        // The pending command runs after the navigation effect. For example, with
                        // pending OpenScreen(S) and return screen R, the router goes back to R and
                        // then S is opened.
                        if (pending != null) {
                            add(CommandEffect(pending))
                        }
                    }
                    state.update { newStack }
                    exitCommands
                }

                is OpenLogin -> {
                    val current = store.currentState()
                    val entry = current.authEntry
                    val auth = current.auth
                    var login = auth.config.login
                    // Resolves login params the same way registration params are resolved above.
                    if (login == DefaultLoginParams) {
                        login = auth.config.pendingLogin ?: DefaultLoginParams
                    }
                    val authorization = screenFactory(login) as Authorization?
                    val (newStack: NavState, authCommands: List<NavEffect>) = if (authorization == null) {
                        current to emptyList()
                    } else {
                        val mode = entry?.mode
                        when (authorization) {
                            is Authorization.Login.Screen -> {
                                val updated = current.copy(
                                    auth = auth.copy(config = auth.config.copy(login = login))
                                )
                                val entryScreen = entry?.holder?.screen()
                                // Login opened right over another login screen replaces it instead of stacking
                                var returnsToLogin = false
                                // Outside registration mode, this checks whether the screen just
                                // below the top is a login screen. It looks first at the
                                // second-to-last holder of a nested entry, then at the
                                // second-to-last entry of the stack with the auth entry appended.
                                if (mode != AuthMode.REGISTRATION) {
                                    val stack = current.stack
                                    val last = current.lastEntry()
                                    var previous = if (last is NestedStackEntry) {
                                        last.holders().getOrNull(last.holders().size - 2)
                                    } else {
                                        null
                                    }
                                    if (previous == null) {
                                        val entries = if (entry != null) stack + entry else stack
                                        previous = entries.getOrNull(entries.lastIndex - 1)?.top()
                                    }
                                    returnsToLogin = previous?.screen() is Authorization.Login
                                }
                                // The order is significant. A login just below the top means going
                                // back and then replacing the top, so logins never stack.
                                // Otherwise, an existing auth entry is returned to first, and
                                // failing both, only the top is replaced.
                                val list: List<NavEffect> = when {
                                    returnsToLogin -> listOf(
                                        CommandEffect(GoBack),
                                        CommandEffect(ReplaceScreen(authorization))
                                    )

                                    entryScreen != null -> listOf(
                                        CommandEffect(BackToScreen(entryScreen)),
                                        CommandEffect(ReplaceScreen(authorization))
                                    )

                                    else -> listOf(CommandEffect(ReplaceScreen(authorization)))
                                }
                                updated to list
                            }

                            is Authorization.Registration.Screen ->
                                current to listOf(CommandEffect(ReplaceScreen(authorization)))
                        }
                    }
                    // Registration screens and null results reach here with the state unchanged.
                    state.update { newStack }
                    authCommands
                }
            }
        }
        // Effects run strictly in list order. A CommandEffect is processed fully, with
        // DefaultRule, before the next effect starts.
        for (effect in commands) {
            when (effect) {
                is ForwardEffect -> execute(ForwardCommand(effect.screen))
                is ReplaceEffect -> execute(ReplaceCommand(effect.screen))
                is BackEffect -> execute(BackCommand())
                is BackToEffect -> execute(BackToCommand(effect.screen))
                is ResetEffect -> execute(BackToCommand(null), ReplaceCommand(effect.screen))
                is ResetToRootEffect -> execute(BackToCommand(null), BackCommand())
                is ShowModalEffect -> execute(ShowModalCommand(effect.screen))
                is CloseModalEffect -> execute(CloseModalCommand())
                is CustomEffect -> throw NullPointerException()
                is PaymentEffect -> execute(OpenPaymentCommand(effect.screen))
                is ForwardAllEffect -> effect.screens.forEach { target ->
                    execute(ForwardCommand(target))
                }
                is SystemEffect -> throw NullPointerException()
                is AuthCompleteEffect -> {
                    val options = effect.options
                    // Only the modal and closable flags of the options reach the router command.
                    execute(AuthCompleteCommand(options.isModal, options.canClose))
                }
                is RunEffect -> effect.action()
                is CommandEffect -> processCommand(DefaultRule, effect.command)
            }
        }
    }

    /**
     * The lambda only records commands on the ScreenRouter. Processing happens afterwards, one
     * pair at a time in recording order, each with its own rule.
     */
    fun executeCommands(commands: ScreenRouter.() -> Unit) {
        val router = ScreenRouter(this)
        commands(router)
        router.commands.forEach { pair ->
            val rule = pair.rule
            val command = pair.command
            router.executor.processCommand(
                item = rule,
                command = command
            )
        }
    }
}
