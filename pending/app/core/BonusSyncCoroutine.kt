/*
 * Fetches whether the bonus account is allowed, stores it in settings and diagnostics, and only
 * then sets isBonusChecked, one of the three flows that reloadBonusState combines and collects.
 */
package app.core

suspend fun BonusGameViewModel.syncBonusAccountAllowed() {
    val bonusAccountAllowed = signedRequester.fetchWithToken(appSettings.provider.currentId())
    bonusGiftBannerSpec.holder.settings.bonusAccountAllowed = bonusAccountAllowed
    DiagnosticKeys.put(bonusAccountAllowed, "bonusAccountAllowed")
    isBonusChecked.value = true
}

suspend fun BonusGameViewModel.reloadBonusState() {
    // Combines the three state flows and collects the result until cancelled
    val combined: FlowUpstream = CoroutineAwait.combine(
        isLoadingFlow, isBonusInProgress, isBonusChecked,
        ConditionalSyncHandler(this, null)
    )
    CoroutineAwait.collect(combined)
}
