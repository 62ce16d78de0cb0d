/*
 * Immutable rules-screen snapshot, compared by all three fields.
 */
package app.core

internal data class RulesState(
    val loading: Boolean,
    val errorShow: Boolean,
    val rules: List<RulesUiModel>
)
