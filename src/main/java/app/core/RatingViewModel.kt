package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The player's rating in the loyalty program (level and cashback percent), read once from the
 * casino server; null until read or when the reading fails. (The pending `RatingViewModel.java`
 * is the support chat's rating, another class.)
 */
class RatingViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = MutableStateFlow<CashbackInfo?>(null)

    init {
        val graph = (application as ApplicationLoader).appComponent
        viewModelScope.launch {
            uiState.value = runCatching {
                graph.loyaltyApi.getCashbackInfo(graph.userSession.getToken(), graph.appSettings.language).unwrap()
            }.getOrNull()
        }
    }
}
