package app.core

import kotlinx.serialization.Serializable

/** The bonus a game round is played with; [EMPTY] when none is chosen. */
@Serializable
data class BonusInfo(val bonusId: Long = 0, val bonusType: Int = 0, val accountId: Long = 0) {
    companion object {
        val EMPTY = BonusInfo()
    }
}
