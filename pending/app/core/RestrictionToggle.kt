/*
 * Reads and writes one remote restriction setting. getRemoteValue queries it with the session id.
 * applyToggle sends the new mode along with the profile's country id. Only if the server returns
 * true does it copy the new mode into the locally held profile.
 */
package app.core

class RestrictionToggle(
    val settingsApi: SettingsApiHolder,
    val sessionHolder: SessionHolder,
    val preferenceSource: AuthUseCase,
    val sessionIdProvider: DeviceInfoProvider
) {

    suspend fun getRemoteValue(): Boolean {
        val sessionId = this.sessionIdProvider.sessionId()
        return this.settingsApi.api.invoke().getRoleplayingBonus(this.settingsApi.tokenProvider.token(), sessionId).body()
    }

    suspend fun applyToggle(i: Boolean) {
        val pi = preferenceSource
            .loadProfile(true)
        val value = if (i) TurnMode.TURN_ON else TurnMode.TURN_OFF
        val ordinal = value.ordinal
        // Ordinal 0 maps to 2 and ordinal 1 maps to 0; any other ordinal throws
        // NoWhenBranchMatchedException.
        val reVal = when (ordinal) {
            0 -> 2
            1 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        // An idCountry that is not numeric, such as "abc", is sent as 0.
        val displayId = pi.idCountry.toIntOrNull() ?: 0
        val x2: Boolean = this.settingsApi.updateSetting(reVal, displayId)
        if (x2) {
            val mode = if (i) TurnMode.TURN_ON else TurnMode.TURN_OFF
            val ordinal2 = mode.ordinal
            // The same mapping is applied again so the stored restrictionMode matches the value
            // that was sent.
            val turnMode = when (ordinal2) {
                0 -> 2
                1 -> 0
                else -> throw NoWhenBranchMatchedException()
            }
            val profileInfoHolder2 =
                this.sessionHolder.profileHolder.profileStore
            val profile = profileInfoHolder2.currentProfile()
            // With no current profile, the server is updated but local state stays as it was.
            if (profile == null) {
                return
            }
            val updateTeamSequence = profile
                .copy(
                restrictionMode = turnMode,
            )
            // Only restrictionMode changes in the copy; every other profile field is kept.
            profileInfoHolder2.state.value = updateTeamSequence
        }
    }
}
