package app.core

import androidx.lifecycle.ViewModel
import com.xslots.client.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The personal-data screen's model (`ProfileFragment`; the fragment's own descriptors name it
 * `ProfileViewModel`, its field type reads `BalanceManagementViewModel`, whose pending file is the balance
 * screen's model): the player's personal data as the profile holds it. Written from the fragment's calls.
 */
class ProfileViewModel(private val authUseCase: AuthUseCase, val dispatchers: DispatcherProvider) : ViewModel() {
    /** The rows shown: a title's string id and the profile's value. */
    val contentState = MutableStateFlow(PersonalDataUiState(emptyList()))
    /** Whether a load is running (the spinner). */
    val screenState = MutableStateFlow(true)

    /** Loads the profile ([force] asks the server again rather than the cached one) and shows its data. */
    suspend fun loadPersonalData(force: Boolean) {
        screenState.value = true
        val profile = authUseCase.getProfile(force)
        contentState.value = PersonalDataUiState(listOf(
            R.string.user_id to profile.id.toString(),
            R.string.name to "${profile.name} ${profile.surname}".trim(),
            R.string.phone to profile.phone,
            R.string.email_address to profile.email,
        ))
        screenState.value = false
    }

    /** A failed load stops the spinner; the rows shown stay. */
    fun onLoadError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        screenState.value = false
    }
}

/** The personal data the screen lists: (title string id, value) pairs. */
data class PersonalDataUiState(val fields: List<Pair<Int, String>>)
