package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The payments consultant's view model (no file held it; written from what `PaymentConsultantFragment` asks of it):
 * it asks the casino server for the signed-in player's consultant page and gives it as [ShowWebPage] in [actions].
 */
class PaymentConsultantViewModel(
    private val router: AppRouter,
    private val api: PaymentConsultantApi,
    private val session: UserSessionStore,
    private val country: () -> String,
    private val language: () -> String,
) : ViewModel() {

    val actions = MutableStateFlow<UiMarker2?>(null)

    fun loadPage() {
        viewModelScope.launch {
            runCatching { api.getPageUrl(session.provide(), language()).unwrap() }
                .onSuccess { actions.value = ShowWebPage(it, session.provide(), country(), language()) }
                .onFailure { Log.e("PaymentConsultant", "The consultant page failed", it) }
        }
    }

    fun onBackClicked() = router.exit()
}
