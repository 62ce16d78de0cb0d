/*
 * Serializable action request for a game step holding user, step number, chosen column position,
 * language and game-type list, each nullable and defaulting to null. Its toString, hashCode and
 * equals are written out by hand over all five fields.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EasternNightsActionRequest(
    val userId: Long? = null,
    val actionStep: Int? = null,
    val choiceColumnPosition: Int? = null,
    val lng: String? = null,
    val gameType: List<*>? = null
) {

    override fun toString(): String {
        return "EasternNightsActionRequest(userId=" + this.userId + ", actionStep=" + this.actionStep + ", choiceColumnPosition=" + this.choiceColumnPosition + ", lng=" + this.lng + ", gameType=" + this.gameType + ")"
    }

    /**
     * Multiply-by-31 chain with 0 for nulls; for example, with only lng = "a" (hash 97), hashCode3
     * is 97 and the result is 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var userIdHash = userId?.hashCode() ?: 0
        val userIdPart = userIdHash * 31
        val hashCode = userIdPart + (actionStep?.hashCode() ?: 0)
        val hashCode2 = (hashCode * 31) + (choiceColumnPosition?.hashCode() ?: 0)
        val hashCode3 = ((hashCode2 * 31) + (lng?.hashCode() ?: 0))
        val gameTypeHash = gameType?.hashCode() ?: 0
        return (hashCode3 * 31) + gameTypeHash
    }

    /**
     * Null fields match only null in the other request, and gameType lists compare element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EasternNightsActionRequest) return false
        val that = other
        if (userId != that.userId) return false
        if (actionStep != that.actionStep) return false
        if (choiceColumnPosition != that.choiceColumnPosition) return false
        if (lng != that.lng) return false
        if (gameType != that.gameType) return false
        return true
    }
}
