package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The security settings screen's view model (written from what `SecuritySectionFragment` calls; no file holds it):
 * the player's security state, read from the profile as one flag per [AuthLevel], and the rows the screen shows.
 */
class SecurityViewModel(
    private val authUseCase: AuthUseCase,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
    /** The app's root router: the password change screens run on it (their own graph exits and replaces there). */
    private val appRouter: AppRouter,
    private val passwordScreenFactory: PasswordScreenFactory,
) : ViewModel() {
    private val securityDataState = MutableStateFlow(SecurityDataState(true, SecurityData(emptyMap()), emptyList()))
    private var loadJob: Job? = null
    private val officeTypeClicks = MutableSharedFlow<OfficeTypeClickState>(extraBufferCapacity = 1)

    /** The clicked rows whose screens `SecurityNavigator` opens. */
    val officeTypeClickState: Flow<OfficeTypeClickState> = officeTypeClicks

    /** The screen's state; each new view of the screen loads the data again. */
    fun getSecurityDataState(): StateFlow<SecurityDataState> {
        if (loadJob == null) onRequestNewSecurityData()
        return securityDataState
    }

    /** Reloads the profile; a failed load only ends the loading state. */
    fun onRequestNewSecurityData() {
        loadJob?.cancel()
        securityDataState.update { it.copy(isLoading = true) }
        loadJob = viewModelScope.launch(dispatchers.io()) {
            val data = try {
                SecurityData(statesOf(authUseCase.getProfile(true)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            securityDataState.update { if (data == null) it.copy(isLoading = false) else SecurityDataState(false, data, ITEMS) }
        }
    }

    /** The authenticator's secret was reset: its state is read again (a choice). */
    fun onResetHashSecretKey() = onRequestNewSecurityData()

    fun onViewReleased() {
        loadJob?.cancel()
        loadJob = null
    }

    fun onBackClicked() = router.exit()

    /**
     * A row was clicked: the password row opens the password change from the personal area (the source the
     * first-commit `openSecurityScreen` gives); the other rows go to `SecurityNavigator` with their state.
     */
    fun onItemClicked(type: SecurityItemType) {
        if (type == SecurityItemType.CHANGE_PASSWORD) appRouter.navigateTo(passwordScreenFactory.getPasswordChangeFragment(NavigationEnum.PERSONAL_AREA))
        else officeTypeClicks.tryEmit(OfficeTypeClickState(type, type.isStateEnabled(securityDataState.value.data.states)))
    }

    private fun statesOf(profile: ProfileInfo): Map<AuthLevel, Boolean> {
        val phone = profile.activationType == ActivationType.PHONE || profile.activationType == ActivationType.PHONE_AND_MAIL
        val email = profile.activationType == ActivationType.MAIL || profile.activationType == ActivationType.PHONE_AND_MAIL
        // What sets the secret question, personal data and e-mail login is a choice: no file gives it.
        return mapOf(
            AuthLevel.LEVEL_PHONE to phone,
            AuthLevel.LEVEL_EMAIL to email,
            AuthLevel.LEVEL_PASSWORD to true,
            AuthLevel.LEVEL_QUESTION to profile.secure.isNotEmpty(),
            AuthLevel.LEVEL_TWO_FACTOR to profile.twoFactor,
            AuthLevel.LEVEL_PERSONAL_DATA to listOf(profile.name, profile.surname, profile.birthday).all { it.isNotEmpty() },
            AuthLevel.LEVEL_EMAIL_LOGIN to (email && !profile.blockEmailAuthorization),
        )
    }

    private companion object {
        /** The rows in the order the settings list (`Presenter.buildSettingsItems`) gives them. */
        val ITEMS = listOf(
            SecurityItemType.PHONE_NUMBER, SecurityItemType.EMAIL, SecurityItemType.CHANGE_PASSWORD,
            SecurityItemType.SECRET_QUESTION, SecurityItemType.TWO_FACTOR, SecurityItemType.PERSONAL_DATA,
            SecurityItemType.EMAIL_LOGIN, SecurityItemType.AUTH_HISTORY,
        )
    }
}
