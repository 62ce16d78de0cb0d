/*
 * Serializable response carrying an optional list of stage items and the participant's current
 * stage number, each left null when its JSON key is absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockStageResponse(
    @SerialName("TContents") val items: List<BlockStageItem>? = null, // 스테이지 항목 목록
    @SerialName("CrmParticipantCurrentStage") val crmParticipantCurrentStage: Int? = null, // 현재 CRM 참가자 스테이지
) {
    companion object Companion

    override fun toString(): String = "BlockStageResponse(items=$items, crmParticipantCurrentStage=$crmParticipantCurrentStage)"
}
