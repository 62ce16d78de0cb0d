package app.core

/**
 * Content of the rules section.
 */
data class RulesContent(
    val rules: RulesList,
    val ruleButtonConfig: RuleButtonConfig?,
    val bottomBarModel: BottomBarModel?,
    val title: String,
    val show: Boolean,
) : RulesScreenContent(title, show)
