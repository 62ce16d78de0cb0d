/*
 * Runs one suspend action per instance, picked by the integer kind given at construction; target
 * and captured are cast to whatever that branch expects, so pairing a kind with values of the
 * wrong types fails at the cast with ClassCastException. Only kinds 2 and 1 read the arg passed to
 * invoke; the others work solely on the constructor values. Most branches return Unit, while kinds
 * 8, 7, 1, 0 and the fallback return the result of their final call. Kind 13 builds and launches a
 * second instance of kind 16 to push loading state while it fetches, and any kind not listed falls
 * through to a search load.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.net.Uri

import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs one of several suspend bodies, chosen by [kind]. [target] and [captured] hold the
 * values that body works on; [count] is only used by kind 1.
 */
class SuspendTask2(
    private val kind: Int,
    private val captured: Any?,
    private val target: Any?,
    private val count: Int = 0,
) {
    suspend operator fun invoke(arg: Any?): Any? =
        when (kind) {
            // On success the body's own result is dropped and Unit is returned; only an Exception
            // reaches the catch, so an Error thrown by the body propagates instead of resuming the
            // continuation.
            28 -> {
                try {
                    (target as suspend () -> Any?).invoke()
                } catch (e: Exception) {
                    val param = captured as PendingCall
                    // The pending entry is removed by id before the continuation is resumed with
                    // the failure, so by the time the waiting side resumes the entry can no longer
                    // be found under that id.
                    param.client.pendingCalls.remove(param.id)
                    param.continuation.resumeWith(Result.failure(e))
                }
                Unit
            }
            27 -> {
                val viewModel = target as TokenViewModel
                // Token registration is skipped on this host
                if ("https://mobile-service.example" != apiHost) {
                    viewModel.tokenRepository.register(captured as String)
                }
                Unit
            }
            26 -> {
                val viewModel = target as PushViewModel
                val blocked = viewModel.permissions.checker.isBlocked()
                // When the system settings check is off, disabled is taken as false, so only the
                // other conditions decide the report in that case.
                val disabled = if (viewModel.remoteConfig.get().checkSystemSettings) {
                    viewModel.notifications.settings().isDisabled()
                } else {
                    false
                }
                // A report is sent only when the user is not a guest, not blocked and not
                // disabled; for example, a non-guest with notifications blocked sends nothing.
                if (!(viewModel.profile.get().isGuest || blocked || disabled)) {
                    // The report carries the current clock millis and the captured string.
                    viewModel.reporterHolder.value.report(viewModel.time.clock.millis(), captured as String)
                }
                Unit
            }
            25 -> {
                (target as MenuViewModel).actions.channel.send(captured as MenuAction)
                Unit
            }
            24 -> {
                (target as ShopViewModel).dialogState.emit(captured as ShopDialog)
                Unit
            }
            23 -> {
                val viewModel = captured as ShopViewModel
                // The loading flag is raised before the request so the UI shows progress during
                // the load; the request time comes from the use case's clock.
                viewModel.uiState.update { it.copy(isLoading = true) }
                val useCase = viewModel.coinGetterUseCase
                val time = useCase.clock.now()
                // The loaded data is stored before ShopLoaded is posted, so anything reacting to
                // the effect reads the new shopData.
                viewModel.shopData = useCase.source.api.load(time)
                viewModel.effects.post(ShopLoaded)
                Unit
            }
            22 -> {
                (target as ShopViewModel).router.navigate(captured as Destination)
                Unit
            }
            21 -> {
                (target as LinkViewModel).linkHandler.handle(captured as Uri)
                Unit
            }
            // Nothing happens when the chosen balance is already selected; otherwise the switch
            // either waits for the user through a dialog or happens at once, depending on the
            // confirmation setting.
            20 -> {
                val balance = captured as Balance
                val viewModel = target as LobbyViewModel
                val current = viewModel.balanceRepository.selected().get()
                if (current.id != balance.id) {
                    if (viewModel.settings.isConfirmationEnabled()) {
                        // The confirmation text is formatted with the balance title and amount,
                        // and the balance travels with the dialog so it can be applied once
                        // confirmed.
                        val message = viewModel.resources.getFormattedString(
                            R.string.change_balance_confirm_message_slots, balance.title, balance.amount
                        )
                        viewModel.showDialog(LobbyBalanceDialog(message, balance))
                    } else {
                        viewModel.changeBalance(balance)
                    }
                }
                Unit
            }
            19 -> {
                val mode = target as MoneyMode
                val viewModel = captured as LobbyViewModel
                val route = viewModel.challengesRoute
                val navigator = viewModel.navigator
                // Real-money mode goes through the secured navigation call, tagged "challenges";
                // any other mode opens the route directly.
                if (mode == MoneyMode.REAL_MONEY) {
                    navigator.openSecured(route, false, "challenges")
                } else {
                    navigator.open(route)
                }
                Unit
            }
            18 -> {
                (target as SecurityViewModel).errorHandler.handle(captured as Throwable)
                Unit
            }
            17 -> {
                // The 50 ms pause comes before CloseScreen, and the signal is completed with true
                // only after the event is sent, so whoever awaits it resumes after the close
                // request.
                delay(50L)
                (target as SecurityViewModel).eventSender.send(CloseScreen)
                (captured as CompletionSignal).complete(true)
                Unit
            }
            16 -> {
                (target as OfferViewModel).loadingState.emit(captured as OfferLoading)
                Unit
            }
            15 -> {
                (target as OfferViewModel).progressState.emit(captured as OfferProgress)
                Unit
            }
            14 -> {
                (target as OfferViewModel).dialogState.emit(captured as OfferDialog)
                Unit
            }
            13 -> {
                // Here the roles are swapped relative to most branches: captured is the view model
                // and target is the OfferRequest.
                val viewModel = captured as OfferViewModel
                val loading = OfferLoading
                // The loading emission runs as a separate kind-16 task in the view-model scope, so
                // it proceeds concurrently with the fetch below rather than before it.
                Launchers.launchSafely(
                    viewModel.viewModelScope,
                    ErrorCallback(16),
                    null,
                    null,
                    { SuspendTask2(16, loading, viewModel)(this) },
                    14
                )
                val useCase = viewModel.getOffer
                val repository = useCase.repository
                // With no current balance the fetch is skipped and BalanceException is thrown,
                // although the loading task has already been launched.
                val balance = useCase.balances.current() ?: throw BalanceException(2, false)
                val offer = repository.fetch(
                    balance.id,
                    useCase.localeProvider.get(),
                    useCase.regionProvider.get(),
                    target as OfferRequest
                )
                // The offer is kept on the view model so that kind 12 can later build its event
                // from it.
                viewModel.offer = offer
                viewModel.setState(OfferShown(offer))
                viewModel.eventSender.send(OfferOpened)
                Unit
            }
            12 -> {
                val viewModel = captured as OfferViewModel
                val offer = viewModel.offer
                // When no offer has been loaded yet, neither the event nor the hidden state is
                // produced.
                if (offer != null) {
                    val event = OfferEvent(
                        offer.id,
                        offer.name,
                        false,
                        offer.amount,
                        offer.currency,
                        viewModel.session.user().id,
                        offer.source
                    )
                    // The event is sent before the state switches to OfferHidden.
                    viewModel.eventSender.send(event)
                    viewModel.setState(OfferHidden)
                }
                Unit
            }
            11 -> {
                (target as OfferViewModel).errorHandler.handle(captured as Throwable)
                Unit
            }
            10 -> {
                (target as DepositViewModel).router.navigate(captured as Destination)
                Unit
            }
            9 -> {
                (target as EventBus).events().collect(DepositEventHandler(captured as DepositViewModel, 3))
                Unit
            }
            8 -> {
                val repository = target as AuthRepository
                // The request body combines the captured string, the temporary token read from
                // storage and the app platform.
                val body = ResetPasswordBody(
                    captured as String,
                    repository.storage.getString("USER_TEMPORARY_PASS_TOKEN"),
                    repository.appInfo.platform()
                )
                val response = repository.apiHolder.value.invoke().resetPassword("3.0", body)
                // Unlike most branches, this one returns the unwrapped outcome of the reset call
                // to the caller.
                Outcomes.unwrap(ResponseMappers.toOutcome(response))
            }
            7 -> {
                val credentials = captured as Credentials
                val repository = target as AuthRepository
                val hasher = repository.passwordHasher
                val deviceInfo = repository.deviceInfo
                val installation = repository.installation
                val appInfo = repository.appInfo
                // The time is taken in whole seconds, e.g. 12,345 ms gives 12, and that single
                // value is both fed to the hasher and sent as a string, so the hash and the body
                // always agree on it.
                val timestamp = System.currentTimeMillis() / 1000L
                val body: AuthBody = when (credentials) {
                    is PasswordCredentials -> {
                        val installationId = installation.id()
                        deviceInfo.model()
                        val platform = appInfo.platform()
                        val version = appInfo.version()
                        // Password logins hash the password together with the timestamp and also
                        // send the captcha token, key and method.
                        val hash = hasher.hash(timestamp, credentials.password)
                        PasswordAuthBody(
                            credentials.login,
                            hash,
                            credentials.captchaToken,
                            credentials.captchaKey,
                            credentials.method,
                            platform,
                            version,
                            installationId,
                            timestamp.toString()
                        )
                    }
                    is CodeCredentials -> {
                        val installationId = installation.id()
                        deviceInfo.model()
                        val platform = appInfo.platform()
                        val version = appInfo.version()
                        // Code logins hash the code instead and send the phone, without any
                        // captcha fields.
                        val hash = hasher.hash(timestamp, credentials.code)
                        CodeAuthBody(credentials.phone, hash, platform, version, installationId, timestamp.toString())
                    }
                }
                // The original credentials are passed along with the built body, and the result of
                // submitLogin becomes the return value.
                repository.submitLogin(body, credentials)
            }
            6 -> {
                val viewModel = target as GamesViewModel
                val games = viewModel.loadGames()
                val selection = captured as GameSelection
                // The first game whose id matches is opened; if none matches, no action is posted.
                val game = games.firstOrNull { it.id == selection.id }
                if (game != null) {
                    viewModel.actions.post(OpenGame(game))
                }
                Unit
            }
            5 -> {
                val store = (target as ProfileViewModel).store
                val update = captured as ProfileUpdate
                // The store update runs on the IO dispatcher, and withContext suspends until it
                // completes.
                withContext(store.dispatchers.io(), StoreTask(store, update, null, 19))
                Unit
            }
            4 -> {
                (target as BalanceViewModel).balanceSwitcher.switchTo(captured as BalanceChoice)
                Unit
            }
            3 -> {
                val balance = captured as Balance
                val viewModel = target as BalanceViewModel
                val current = viewModel.balanceRepository.selected().get()
                if (current.id != balance.id) {
                    if (viewModel.settings.isConfirmationEnabled()) {
                        val resources = viewModel.resources
                        // For a non-primary account the warning is appended after a blank line,
                        // e.g. "A" and "B" become "A\n\nB".
                        val message = resources.getString(R.string.change_balance_confirm_message_slots)
                        val text = if (!balance.accountType.isPrimary()) {
                            String.format("%s\n\n%s", message, resources.getString(R.string.account_change_warning2))
                        } else {
                            message
                        }
                        viewModel.showDialog(ConfirmBalanceDialog(text, balance))
                    } else {
                        viewModel.changeBalance(balance)
                    }
                }
                Unit
            }
            2 -> {
                val viewModel = captured as EventsViewModel
                // The caller must pass the running CoroutineScope as arg, because the collector is
                // built from it.
                val collector = EventsCollector(arg as CoroutineScope, viewModel)
                viewModel.interactor.repository.source.updates.collect(collector)
                Unit
            }
            1 -> {
                val scope = arg as PageScope
                (captured as PagerViewModel).partitionFilter.select(scope.state)
                PageStates.withPage(scope.state, count, null, 6)
            }
            0 -> {
                // The result of listen is returned as is.
                ChannelListening.listen(target as ChannelSource, captured as ChannelHandler)
            }
            else -> {
                (target as SearchViewModel).repository.load(captured as String, false)
            }
        }
}
