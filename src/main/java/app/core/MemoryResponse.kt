/*
 * Serializable memory game response in which every field is nullable with a null default.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys differ from property names: bonusBalance reads activationCount, rotationCount reads
 * rewardCount and gameMemory reads data.
 */
@Serializable
public data class MemoryResponse @OptIn(ExperimentalSerializationApi::class) constructor(
    @SerialName(value = "userId") public val userId: Long? = null,
    @SerialName(value = "activationCount") public val bonusBalance: Int? = null,
    @SerialName(value = "rewardCount") public val rotationCount: Int? = null,
    @SerialName(value = "data") public val gameMemory: MemoryGameResponse? = null,
    @SerialName(value = "AccountID") public val accountId: Long? = null,
    @SerialName(value = "NewBalance") public val balanceNew: Double? = null,
)
