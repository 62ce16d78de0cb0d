/*
 * Two settings coroutines: one ends the other sessions, emits SessionsTerminated and reloads; the
 * other clears the shimmer and reload flags, then puts the listed devices into state.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun BonusListCoroutine(owner: SettingsViewModel2) {
    owner.sessionsInteractor.terminateOtherSessions()
    owner.sendEvent(SessionsTerminated)
    owner.loadData()
}

suspend fun BonusListCoroutine_1(owner: SettingsViewModel2) {
    (owner.uiState.flow as MutableStateFlow<AuthSessionHistoryState>).update {
        it.copyWith(showShimmers = false, showReload = false)
    }
    // Both casts require uiState.flow to be a MutableStateFlow and resourceProvider.instance a
    // DeviceRepositoryImpl; otherwise a ClassCastException is thrown.
    val sessions = (owner.resourceProvider.instance as DeviceRepositoryImpl).listDevices()
    (owner.uiState.flow as MutableStateFlow<AuthSessionHistoryState>).update {
        it.copyWith(sessionsItems = sessions)
    }
}
