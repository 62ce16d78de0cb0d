/*
 * Display state for a web game balance control, made of enable, visibility and chevron flags plus
 * the control model and its colours. toString is overridden with its own label but lists the
 * fields in declaration order.
 */
package app.core

data class WebGameBalanceUiModel(
    val enable: Boolean,
    val visible: Boolean,
    val withChevron: Boolean,
    val accountControlDsModel: AccountControlDsModel,
    val webGamesAccountControlColors: WebGamesAccountControlColors,
) {
    override fun toString(): String {
        return "OneXGamesWebGameBalanceUiModel(enable=$enable, visible=$visible, withChevron=$withChevron" +
            ", accountControlDsModel=$accountControlDsModel" +
            ", webGamesAccountControlColors=$webGamesAccountControlColors)"
    }
}
