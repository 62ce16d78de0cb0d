/*
 * Wraps the bonus account UI model, which may be null.
 */
package app.core

import com.evvelio.wallet.presentation.model.BonusAccountUiModel

data class BonusAccountState(
    val account: BonusAccountUiModel?,
)
