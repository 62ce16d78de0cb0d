/*
 * Request payload with user, bonus, wallet, bet sum, whence code, language and game-type list,
 * where only bonusId is non-null. The hand-written equals and hashCode both cover all seven
 * fields, so requests with equal values also hash alike.
 */
package app.core

@Serializable2
data class AppleFortuneRequest(
    val userId: Long?,
    val bonusId: Long,
    val walletId: Long?,
    val betSum: Double?,
    val whence: Int?,
    val lng: String?,
    val gameType: List<*>?
) {

    override fun toString(): String {
        return "AppleFortuneRequest(userId=" + this.userId + ", bonusId=" + this.bonusId + ", walletId=" + this.walletId + ", betSum=" + this.betSum + ", whence=" + this.whence + ", lng=" + this.lng + ", gameType=" + this.gameType + ")"
    }

    /**
     * Hashes in declaration order with multiply-by-31 steps and 0 for each null field; bonusId is
     * not nullable and is mixed in through BundleHelper.hashLong.
     */
    override fun hashCode(): Int {
        val userIdHash = userId?.hashCode() ?: 0
        val hashCode = (BundleHelper.hashLong(userIdHash * 31, 31, bonusId) + (walletId?.hashCode() ?: 0))
        val hashCode2 = ((hashCode * 31) + (betSum?.hashCode() ?: 0))
        val hashCode3 = (hashCode2 * 31) + (whence?.hashCode() ?: 0)
        val hashCode4 = ((hashCode3 * 31) + (lng?.hashCode() ?: 0))
        val gameTypeHash = gameType?.hashCode() ?: 0
        return (hashCode4 * 31) + gameTypeHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppleFortuneRequest) return false
        val that = other
        // Nullable fields match when both sides are null.
        if (userId != that.userId) return false
        if (bonusId != that.bonusId) return false
        if (walletId != that.walletId) return false
        if (betSum != that.betSum) return false
        if (whence != that.whence) return false
        if (lng != that.lng) return false
        if (gameType != that.gameType) return false
        return true
    }
}
