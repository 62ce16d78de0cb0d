package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The jackpot screen's view model: the sums read once through [repository], and the sign-in state that shows Play: the
 * session's state as the first commit reads it (`StateHolder7`), which follows a sign-in made after the app started.
 */
class JackpotViewModel(
    private val repository: JackpotRepository,
    session: StateFlow<Settings2>,
    private val router: AppRouter,
    private val rulesScreen: Screen,
    private val playScreen: Screen,
    dispatchers: DispatcherProvider,
) : ViewModel() {
    val authState: StateFlow<AuthState> = session
        .map { if (it.active) AuthState.Authorized else AuthState.Unauthorized }
        .stateIn(viewModelScope, SharingStarted.Eagerly, if (session.value.active) AuthState.Authorized else AuthState.Unauthorized)

    val jackpotState = MutableStateFlow<JackpotLoadState>(JackpotLoadState.Loading)

    init {
        viewModelScope.launch(dispatchers.io()) {
            jackpotState.value = try {
                JackpotLoadState.Success(repository.getJackpot())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                JackpotLoadState.Error(e)
            }
        }
    }

    fun onRulesClicked() = router.navigateTo(rulesScreen)

    fun onPlayClicked() = router.navigateTo(playScreen)
}
