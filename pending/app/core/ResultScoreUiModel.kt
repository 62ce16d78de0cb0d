/*
 * A UI model pairing a session result with the maximum place and score.
 */
package app.core

data class ResultScoreUiModel(
    val maxPlace: Int,
    val maxScore: Int,
    val resultModel: SessionResult,
) : UiModel
