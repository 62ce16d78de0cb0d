package app.core

import org.galtalin.rules.api.presentation.models.RuleData

/** The rules screen's arguments, as `RulesFragment` hands them to its graph. */
data class RuleArgs(val ruleData: RuleData, val fromGames: Boolean, val ruleName: Int, val showCustomToolbar: Boolean)
