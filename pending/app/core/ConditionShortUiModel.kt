/*
 * Immutable display data for one tournament condition: tournament texts, one stage's dates, texts
 * and game titles, plus stage and expanded flags.
 */
package app.core

import java.util.Date

data class ConditionShortUiModel(
    override val id: Long,
    val stage: Boolean,
    val expanded: Boolean,
    val tournamentTitle: String,
    val tournamentContent: String,
    val stageStart: Date,
    val stageEnd: Date,
    val stageContent: String,
    val stageGamesTitle: List<String>,
    val stageSubContent: String,
    val stageTitle: String
) : Identifiable
