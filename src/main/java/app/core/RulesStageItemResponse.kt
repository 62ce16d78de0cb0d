/*
 * Serializable rules stage entry; any field missing from the input decodes as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RulesStageItemResponse(
    val content: String? = null,
    val crmStageId: Long? = null,
    val stageEndAt: Long? = null,
    val stageStartAt: Long? = null,
    val subContent: String? = null,
)
