package app.core

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galtalin.login.impl.presentation.auth_login.AuthLoginEvent
import org.galtalin.login.impl.presentation.auth_login.AuthLoginUiState
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.login.impl.navigation.ConfirmationNewPlaceScreen
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType
import org.galtalin.registration.api.presentation.RegistrationParams
import org.melvorix.slots.navigation.MainScreenProvider

/**
 * The login screen's view model: signs the user in with the typed login (or phone) and password
 * through [LoginRepository]; a refused sign-in keeps its data and error in the state and shows the
 * server's message, a successful one asks the screen to go on ([Authorization]), whose check opens the main screen.
 * A sign-in from a new place ([NewPlaceRequest]) opens the confirmation screen; once it confirms the place,
 * the sign-in is sent again ([handleNewPlaceConfirmationResult]).
 */
internal class AuthLoginViewModel(
    val stateStore: LoginStateStore,
    private val loginRepository: LoginRepository,
    private val userSession: UserSessionStore,
    private val router: AppRouter,
    private val mainScreenProvider: MainScreenProvider,
    private val appName: String,
) : BaseViewModel() {

    private val navigationEvents = Channel<AuthLoginEvent>(Channel.BUFFERED)

    /** Navigation for the screen to run: [Authorization] once signed in. */
    val navigationState: Flow<AuthLoginEvent> = navigationEvents.receiveAsFlow()

    /** What the screen shows of the state. */
    val viewModelState: Flow<AuthLoginUiState> =
        stateStore.state.map { AuthLoginUiState(it.fieldPhone.code.ifEmpty { null }, it.loginByPhone, it.loginByPhoneAvailable) }.distinctUntilChanged()

    private val messages = Channel<Any>(Channel.BUFFERED)

    /** The messages the screen shows, each once: [MessageErrorState] for a refused sign-in. */
    val messageState: Flow<Any> = messages.receiveAsFlow()

    /** Login button: by phone the login is the dialling code and the number's digits. */
    fun onAuthClick(login: String, password: String, phone: String) {
        stateStore.updatePhoneNumber(phone)
        val fields = stateStore.buildState()
        authorize(if (stateStore.state.value.loginByPhone) fields.copy(password = password) else fields.copy(login = login, password = password))
    }

    /** Registration button: opens the registration form (by e-mail; the type choice screen waits). */
    fun onRegistrationClick() = router.navigateTo(RegistrationScreenFactory().createRegistrationScreen(RegistrationParams(null, RegistrationType.FULL)))

    /** Restore button: opens the password restore screen. */
    fun onRestoreClick() = router.navigateTo(RestoreByEmailScreen())

    /** The phone field's digits as typed. */
    fun onPhoneNumberChanged(phone: String) = stateStore.updatePhoneNumber(phone)

    fun authorize(data: LoginCredentials) {
        stateStore.setEnabledState(true)
        viewModelScope.launch {
            try {
                loginRepository.login(RegistrationRequest(data.login, data.password, "", data.phoneBody))
            } catch (e: CancellationException) {
                throw e
            } catch (error: Exception) {
                showError(AuthDataErrorModel(error, AuthDataModel.User(data.login, data.password, data.phoneCode, data.phoneBody)))
                return@launch
            }
            stateStore.setEnabledState(false)
            navigationEvents.send(Authorization)
        }
    }

    /**
     * Keeps the refused sign-in's data and error in the state; a server refusal shows its text, a new
     * place opens its confirmation with the server's text.
     */
    fun showError(error: AuthDataErrorModel) {
        stateStore.state.update { it.copy(loading = false, authDataErrorModel = error) }
        (error.throwable as? ServerException)?.let { messages.trySend(MessageErrorState(it.message.orEmpty())) }
        (error.throwable as? NewPlaceRequest)?.let {
            router.navigateTo(ConfirmationNewPlaceScreen(ConfirmationNewPlaceScreenType.Simple(it.message, appName, false)))
        }
    }

    /**
     * The confirmation screen's answer: a confirmed place sends the kept sign-in again, only when the
     * stored error holds its data; a cancel only ends the waiting.
     */
    fun handleNewPlaceConfirmationResult(context: Context?, result: ConfirmationNewPlaceResultType?) {
        when (result) {
            is ConfirmationNewPlaceResultType.Success ->
                (stateStore.state.value.authDataErrorModel?.authDataModel as? AuthDataModel.User)?.let { sendConfirmationCode(it, result.value) }
            ConfirmationNewPlaceResultType.Canceled -> stateStore.setEnabledState(false)
            null -> Unit
        }
    }

    /** The place confirmed with [code], the kept sign-in [data] goes again. */
    fun sendConfirmationCode(data: AuthDataModel.User, @Suppress("UNUSED_PARAMETER") code: String) =
        authorize(LoginCredentials(data.login, data.password, data.phoneCode, data.phoneBody))

    /**
     * A signed-in user gets the main screen as the new root of the app's root router (the form may be shown
     * in a tab, by a link); queued commands run first.
     */
    fun checkAuthorization(context: Context?) {
        if (!userSession.hasValidSession()) return
        val root = org.melvorix.slots.presentation.application.ApplicationLoader.instance.cicerone.router
        val commands = commandQueueOf(root)
        commands.add(EventEntry(EventNames, NewRootCommand(mainScreenProvider.screen())))
        for (pending in commands) {
            root.processCommand(pending.name, pending.command)
        }
    }
}
