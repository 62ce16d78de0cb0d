package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ResidentMakeActionRequest(
    val whence: Int,
    val lng: String,
    val actionStep: Int,
    val choicePosition: Int?,
    val gameId: String
) {
    // Builds a request with the fixed whence value 42
    constructor(actionStep: Int, choicePosition: Int?, lng: String, gameId: String) :
        this(42, lng, actionStep, choicePosition, gameId)
}
